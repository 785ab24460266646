// Hands on to com.google.android.datatransport's schedule callback: Firebase Messaging's ([kind] 25)
// ignores the result.
package A5

class b_2(private val kind: Int) : com.google.android.datatransport.TransportScheduleCallback {
    override fun onSchedule(error: Exception?) {}
}
