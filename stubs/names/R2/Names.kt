// Hands on to coil.size (Coil 2.7): Size, Dimension.Pixels and SizeResolver under the R8 names the decompiled
// code uses.
package R2

import coil.size.Dimension
import coil.size.Size
import coil.size.SizeResolver
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias e_2 = Size
typealias a_2 = Dimension.Pixels

val Size.a: Dimension get() = width
val Size.b: Dimension get() = height
val Size.Companion.c: Size get() = Size.ORIGINAL
val Dimension.Pixels.c: Int get() = px

/** SizeResolver, its suspending size under the R8 name i, which takes its continuation. */
interface f_2 : SizeResolver {
    fun i(continuation: Continuation<Any?>): Any?
    @Suppress("UNCHECKED_CAST")
    override suspend fun size(): Size = suspendCoroutineUninterceptedOrReturn<Any?> { i(it) } as Size
}
