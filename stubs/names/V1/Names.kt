// Hands on to androidx.navigation (Navigation 2.9): NavArgument's nullability and default-value
// flags; NavArgs; NavInflater; NavDeepLinkBuilder's private PermissiveNavigatorProvider and DeepLinkDestination.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package V1

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavArgument
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider

typealias i_2 = NavArgument

typealias g_2 = NavArgs

val NavArgument.b: Boolean get() = isNullable
val NavArgument.c: Boolean get() = isDefaultValuePresent

typealias K = NavInflater

fun NavInflater.b(graphResId: Int): NavGraph = inflate(graphResId)

/** The provider NavDeepLinkBuilder inflates its graph with: any navigator name is accepted. */
fun C_2(): NavigatorProvider = Class.forName("androidx.navigation.NavDeepLinkBuilder\$PermissiveNavigatorProvider")
    .getDeclaredConstructor().apply { isAccessible = true }.newInstance() as NavigatorProvider

/** A NavDeepLinkBuilder destination: its id (a) and arguments (b), as F0's NavDeepLinkBuilder.b reads them. */
class A_2(val a: Int, val b: Bundle?)

/** The lifecycle observer a navigation component registers. */
typealias o_2 = androidx.lifecycle.LifecycleObserver
typealias p_2 = androidx.navigation.NavigatorState
typealias m_2 = androidx.navigation.NavBackStackEntry
/** NavController's navigator state pops [entry] as its base state does (its private pop lambda), without saving its state. */
fun androidx.navigation.NavigatorState.e(entry: androidx.navigation.NavBackStackEntry) {
    javaClass.getDeclaredMethod("pop\$lambda\$0", javaClass, androidx.navigation.NavBackStackEntry::class.java, Boolean::class.javaPrimitiveType).apply { isAccessible = true }.invoke(null, this, entry, false)
}

typealias J_2 = androidx.navigation.NavController

/** Navigation.findNavController's steps: a view's parent, and the controller set on a view. */
object c_2 {
    val v: (android.view.View) -> android.view.View? = { it.parent as? android.view.View }
    val w: (android.view.View) -> androidx.navigation.NavController? = { view ->
        view.getTag(androidx.navigation.R.id.nav_controller_view_tag).let { (it as? java.lang.ref.WeakReference<*>)?.get() ?: it } as androidx.navigation.NavController?
    }
}
