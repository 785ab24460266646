// Hands on to com.google.android.gms.common.api (Play services): the API exceptions.
package m3

typealias j = com.google.android.gms.common.api.ResolvableApiException
typealias d_2 = com.google.android.gms.common.api.ApiException
