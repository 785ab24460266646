// Hands on to androidx.collection's MutableObjectIntMap: a scope's reads with their tokens.
package app.collection

typealias ReadCountMap = androidx.collection.MutableObjectIntMap<Any>
/** An interaction list (androidx.collection's MutableObjectList) and its backing array, internal to the library. */
typealias ItemBuffer = androidx.collection.MutableObjectList<androidx.compose.foundation.interaction.Interaction>
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
val androidx.collection.ObjectList<*>.items: Array<Any?> get() = content
