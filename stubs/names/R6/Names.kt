// Hands on to kotlinx.serialization.json.internal (1.8.1): the JSON names map's naming strategy and its private
// put, under the R8 names the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package R6

import kotlinx.serialization.json.internal.namingStrategy

object f_2 {
    fun k(json: kotlinx.serialization.json.Json, descriptor: kotlinx.serialization.descriptors.SerialDescriptor) =
        descriptor.namingStrategy(json)
    /** buildDeserializationNamesMap's putOrThrow, private to JsonNamesMap.kt. */
    fun c(map: MutableMap<String, Int>, descriptor: kotlinx.serialization.descriptors.SerialDescriptor, name: String, index: Int) {
        Class.forName("kotlinx.serialization.json.internal.JsonNamesMapKt").getDeclaredMethod("buildDeserializationNamesMap\$putOrThrow", Map::class.java, kotlinx.serialization.descriptors.SerialDescriptor::class.java, String::class.java, Int::class.javaPrimitiveType).apply { isAccessible = true }.invoke(null, map, descriptor, name, index)
    }
}
