// Hands on to firebase-encoders-json (18.0.1): the JSON data encoder's settings and its package-private object
// encoder context, under the R8 names the decompiled code uses. Package-private and private members go through
// reflective hand-ons.
package a5

import com.google.firebase.encoders.DataEncoder

/** The data encoder JsonDataEncoderBuilder.build() returns; a, b, c and d are its builder's settings. */
typealias d_2 = DataEncoder

private fun DataEncoder.setting(name: String): Any? = javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(this)
    .let { builder -> builder.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(builder) }
val DataEncoder.a: Any? get() = setting("objectEncoders")
val DataEncoder.b: Any? get() = setting("valueEncoders")
val DataEncoder.c: Any? get() = setting("fallbackEncoder")
val DataEncoder.d: Any? get() = setting("ignoreNullValues")

private val contextClass = Class.forName("com.google.firebase.encoders.json.JsonValueObjectEncoderContext")

/** JsonValueObjectEncoderContext(writer, objectEncoders, valueEncoders, fallbackEncoder, ignoreNullValues). */
fun e_2(writer: java.io.Writer, objectEncoders: Any?, valueEncoders: Any?, fallbackEncoder: Any?, ignoreNullValues: Any?): e_2 =
    e_2(contextClass.declaredConstructors.first { it.parameterCount == 5 }.apply { isAccessible = true }
        .newInstance(writer, objectEncoders, valueEncoders, fallbackEncoder, ignoreNullValues))

/** The encoder context: h adds the value at the top level, j closes it, b is its JsonWriter. */
class e_2(private val context: Any) {
    fun h(value: Any?) {
        contextClass.getDeclaredMethod("add", Any::class.java, Boolean::class.java).apply { isAccessible = true }.invoke(context, value, false)
    }
    fun j() {
        contextClass.getDeclaredMethod("close").apply { isAccessible = true }.invoke(context)
    }
    val b: android.util.JsonWriter get() = contextClass.getDeclaredField("jsonWriter").apply { isAccessible = true }.get(context) as android.util.JsonWriter
}
