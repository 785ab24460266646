// Hands on to material's SwipeDismissBehavior (material 1.12): canSwipeDismissView, its swipe direction, its
// dismiss listener and onDismiss, under the R8 names the decompiled code uses.
package com.google.android.material.behavior

fun SwipeDismissBehavior<*>.r(view: android.view.View): Boolean = canSwipeDismissView(view)
val SwipeDismissBehavior<*>.e: Int get() = swipeDirection
val SwipeDismissBehavior<*>.b: SwipeDismissBehavior.OnDismissListener? get() = listener
fun SwipeDismissBehavior.OnDismissListener.y(view: android.view.View) = onDismiss(view)
