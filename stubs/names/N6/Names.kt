// Hands on to kotlinx.serialization.descriptors (1.8.1): the serial kinds and a descriptor's elements, under the
// R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package N6

object j {
    val e: kotlinx.serialization.descriptors.SerialKind = kotlinx.serialization.descriptors.SerialKind.ENUM
}
fun kotlinx.serialization.descriptors.SerialDescriptor.c(): Int = elementsCount
fun kotlinx.serialization.descriptors.SerialDescriptor.d(index: Int): String = getElementName(index)
fun kotlinx.serialization.descriptors.SerialDescriptor.g(index: Int): List<Annotation> = getElementAnnotations(index)
