// Hands on to com.google.android.datatransport's schedule callback: Firebase Messaging's ([kind] 25)
// ignores the result. d_2: constraintlayout-compose's (1.1.1) references holder of a layout scope.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package A5

/**
 * kind is not read and the error is dropped, so every instance acts as Firebase Messaging's
 * callback, which ignores the result.
 */
class b_2(private val kind: Int) : com.google.android.datatransport.TransportScheduleCallback {
    override fun onSchedule(error: Exception?) {}
}
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
typealias d_2 = androidx.compose.foundation.text.selection.MouseSelectionObserver
/** The text field selection manager's mouse observer: its manager and its mouse selection update. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
val androidx.compose.foundation.text.selection.MouseSelectionObserver.a: androidx.compose.foundation.text.selection.TextFieldSelectionManager
    get() = javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(this) as androidx.compose.foundation.text.selection.TextFieldSelectionManager
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")
fun androidx.compose.foundation.text.selection.MouseSelectionObserver.A(value: androidx.compose.ui.text.input.TextFieldValue, position: Long, isStartOfSelection: Boolean, adjustment: androidx.compose.foundation.text.selection.SelectionAdjustment) {
    javaClass.getMethod("updateMouseSelection", androidx.compose.ui.text.input.TextFieldValue::class.java, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, androidx.compose.foundation.text.selection.SelectionAdjustment::class.java).invoke(this, value, position, isStartOfSelection, adjustment)
}

fun d_2(scope: androidx.constraintlayout.compose.ConstraintLayoutScope) = scope.ConstrainedLayoutReferences()
