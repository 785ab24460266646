// Hands on to kotlinx.serialization.json (1.8.1): Json, its configuration and JsonNames, under the R8 names the
// decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)

package Q6

typealias a_2 = kotlinx.serialization.json.Json
typealias m_2 = kotlinx.serialization.json.JsonNames
val kotlinx.serialization.json.Json.a: kotlinx.serialization.json.JsonConfiguration get() = configuration
val kotlinx.serialization.json.JsonConfiguration.m: Boolean get() = decodeEnumsCaseInsensitive
