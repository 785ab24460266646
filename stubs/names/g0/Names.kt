// Hands on to androidx.compose.ui.focus (Compose 1.7.6): the focus target node, under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package g0

typealias v_2 = androidx.compose.ui.focus.FocusTargetNode
fun androidx.compose.ui.focus.FocusTargetNode.L0(): androidx.compose.ui.focus.FocusProperties = fetchFocusProperties()
typealias h_2 = androidx.compose.ui.focus.FocusManager
