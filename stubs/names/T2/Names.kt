// Hands on to coil.util (Coil 2.7): whether a request allows an inexact size, under the R8 names the decompiled
// code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package T2

import coil.request.ImageRequest
import coil.util.allowInexactSize

object e_2 {
    fun a(request: ImageRequest): Boolean = request.allowInexactSize
}
