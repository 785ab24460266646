// The R8 names of the position picker's classes in map/ (its restart blocks, label, camera effects and
// projection effect), under which app/util3/AppHelpers.kt builds them.
package s8

typealias a_2 = map.MapOverlayContent
typealias c_2 = map.CameraAnimationJob
typealias e_2 = map.ProjectionUpdate
typealias g_2 = map.CameraAnimationLauncher
typealias h_2 = map.MapMarkerContent
typealias i_2 = map.ErrorMessageContent
