// Hands on to androidx.compose.runtime.collection (Compose 1.7.6): MutableVector, under the R8 name the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package R

typealias d_2 = androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node>
/** MutableVector(content, 0). */
fun d_2(content: Array<androidx.compose.ui.Modifier.Node?>): d_2 = androidx.compose.runtime.collection.MutableVector(content, 0)
fun d_2.b(node: androidx.compose.ui.Modifier.Node) = add(node)
