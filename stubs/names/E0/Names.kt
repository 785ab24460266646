// Hands on to androidx.compose.ui.semantics (Compose 1.7.6): Modifier.semantics.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package E0

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object k_2 {
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Any): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}

typealias j = androidx.compose.ui.semantics.SemanticsConfiguration
var androidx.compose.ui.semantics.SemanticsConfiguration.b: Boolean
    get() = isMergingSemanticsOfDescendants
    set(value) { isMergingSemanticsOfDescendants = value }
var androidx.compose.ui.semantics.SemanticsConfiguration.d: Boolean
    get() = isClearingSemantics
    set(value) { isClearingSemantics = value }
@Suppress("UNCHECKED_CAST")
fun a_2(label: String?, action: Any?) = androidx.compose.ui.semantics.AccessibilityAction(label, action as Function<Boolean>?)
object r {
    val n: androidx.compose.ui.semantics.SemanticsPropertyKey<Float> = androidx.compose.ui.semantics.SemanticsProperties.TraversalIndex
}
@Suppress("UNCHECKED_CAST")
fun androidx.compose.ui.semantics.SemanticsPropertyKey<*>.a(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver, value: Any?) =
    receiver.set(this as androidx.compose.ui.semantics.SemanticsPropertyKey<Any?>, value)
object t_2 {
    fun d(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver, description: String) {
        receiver[androidx.compose.ui.semantics.SemanticsProperties.ContentDescription] = listOf(description)
    }
}
object i_2 {
    val b = androidx.compose.ui.semantics.SemanticsActions.OnClick
}
@Suppress("UNCHECKED_CAST")
fun androidx.compose.ui.semantics.SemanticsConfiguration.f(key: androidx.compose.ui.semantics.SemanticsPropertyKey<*>, value: Any?) =
    set(key as androidx.compose.ui.semantics.SemanticsPropertyKey<Any?>, value)
