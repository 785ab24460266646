// Hands on to kotlin.text.Regex: the first match of Regex.findAll, under the R8 name the decompiled code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package P6

/** { regex.find(input, startIndex) }, the seed of Regex.findAll. */
fun t_2(regex: Regex, input: CharSequence, startIndex: Int): () -> MatchResult? = { regex.find(input, startIndex) }

typealias v_2 = kotlinx.serialization.internal.EnumSerializer<*>
typealias u_2 = kotlinx.serialization.internal.EnumDescriptor
/** The serializer's enum values, private to it. */
val kotlinx.serialization.internal.EnumSerializer<*>.a: Array<Enum<*>> get() = javaClass.getDeclaredField("values").apply { isAccessible = true }.get(this) as Array<Enum<*>>
fun kotlinx.serialization.internal.PluginGeneratedSerialDescriptor.j(name: String, isOptional: Boolean) = addElement(name, isOptional)
