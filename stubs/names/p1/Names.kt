// Hands on to android.os.Bundle (Android API 21): putSize and putSizeF.
package p1

import android.os.Bundle
import android.util.Size
import android.util.SizeF

object a_2 {
    fun a(bundle: Bundle, key: String, value: Size) = bundle.putSize(key, value)
    fun b(bundle: Bundle, key: String, value: SizeF) = bundle.putSizeF(key, value)
}
