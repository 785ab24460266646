// Hands on to com.google.android.gms.maps.CameraUpdateFactory (play-services-maps).
package cameraupdate

typealias AssignmentList = com.google.android.gms.maps.CameraUpdateFactory
