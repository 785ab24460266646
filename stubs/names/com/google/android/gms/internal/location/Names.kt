// Hands on to play-services-location (21.3) under the R8 name the decompiled Koin modules use for the fused
// location client.
package com.google.android.gms.internal.location

typealias a_2 = com.google.android.gms.location.FusedLocationProviderClient
