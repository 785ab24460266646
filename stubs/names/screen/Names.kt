// Hands on to play-services-maps' Projection under the name the decompiled code uses.
package screen

typealias MapProjection = com.google.android.gms.maps.Projection
