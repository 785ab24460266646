// Hands on to androidx.navigation.NavController (Navigation 2.9) under the R8 names the decompiled code uses.
package androidx.navigation

import android.os.Bundle

fun NavController.o(directions: NavDirections) = navigate(directions)

fun NavController.m(resId: Int, args: Bundle?, navOptions: NavOptions?) = navigate(resId, args, navOptions)

fun NavController.p() = popBackStack()
