// Hands on to androidx.work.impl.constraints (WorkManager 2.11): a constraint controller's tracker and the
// tracker's lock and listeners (private, read through reflection) and its stopTracking, under the R8 names the
// decompiled code uses.
package z2

import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.controllers.BaseConstraintController
import androidx.work.impl.constraints.trackers.ConstraintTracker

typealias d_2 = BaseConstraintController<*>
typealias b_2 = ConstraintListener<*>

val BaseConstraintController<*>.a: ConstraintTracker<*> get() = BaseConstraintController::class.java.getDeclaredField("tracker").apply { isAccessible = true }.get(this) as ConstraintTracker<*>
val ConstraintTracker<*>.c: Any get() = ConstraintTracker::class.java.getDeclaredField("lock").apply { isAccessible = true }.get(this)!!
@Suppress("UNCHECKED_CAST")
val ConstraintTracker<*>.d: LinkedHashSet<Any?> get() = ConstraintTracker::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(this) as LinkedHashSet<Any?>
fun ConstraintTracker<*>.d() = stopTracking()
