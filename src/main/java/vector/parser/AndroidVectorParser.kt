/*
 * Wraps an XmlResourceParser to read float attributes from a TypedArray, falling back to the given
 * default when the parser lacks the named attribute. Every read ORs the array's
 * changing-configurations mask into config, even when it returns the default, so bits build up
 * across calls. Equality and hash use the parser and this mask.
 */
package vector.parser

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import androidx.core.content.res.TypedArrayUtils
import com.google.firebase.concurrent.h_2

internal class AndroidVectorParser(val xmlParser: XmlResourceParser) {

    var config = 0

    fun readFloat(
        typedArray: TypedArray,
        name: String,
        index: Int,
        default: Float
    ) = (if (TypedArrayUtils.hasAttribute(xmlParser, name)) typedArray.getFloat(index, default) else default)
        .also { addChangingConfigurations(typedArray.changingConfigurations) }

    internal val buffer = h_2('\u0000', 20).apply { b = FloatArray(64) }

    fun addChangingConfigurations(value: Int) {
        // A bitwise OR only adds bits and nothing here clears them; for example, 0x1 followed by
        // 0x4 gives 0x5.
        config = config or value
    }

    override fun equals(other: Any?) = (other is AndroidVectorParser) &&
            xmlParser == other.xmlParser &&
            config == other.config

    override fun hashCode(): Int = xmlParser.hashCode() * 31 + config.hashCode()

    override fun toString(): String = "AndroidVectorParser(xmlParser=$xmlParser, config=$config)"
}
