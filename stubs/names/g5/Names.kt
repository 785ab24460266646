// Hands on to com.google.firebase.installations (firebase-installations 18.0.0) under the R8 names the
// decompiled code uses.
package g5

typealias e_2 = com.google.firebase.installations.FirebaseInstallationsApi
typealias d_2 = com.google.firebase.installations.FirebaseInstallationsApi

fun com.google.firebase.installations.FirebaseInstallationsApi.c() = id
