// Hands on to com.google.android.datatransport's schedule callback: Firebase Messaging's ([kind] 25)
// ignores the result. d_2: constraintlayout-compose's (1.1.1) references holder of a layout scope.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package A5

class b_2(private val kind: Int) : com.google.android.datatransport.TransportScheduleCallback {
    override fun onSchedule(error: Exception?) {}
}

fun d_2(scope: androidx.constraintlayout.compose.ConstraintLayoutScope) = scope.ConstrainedLayoutReferences()
