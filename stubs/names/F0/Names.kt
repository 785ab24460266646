// Hands on to androidx.core.provider.FontRequest (AndroidX core).
package F0

typealias o_2 = androidx.core.provider.FontRequest
