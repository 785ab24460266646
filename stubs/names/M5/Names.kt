// Hands on to Gson's ObjectConstructor (com.google.gson.internal) under the R8 name the decompiled code uses.
package M5

import com.google.gson.internal.ObjectConstructor

/** ObjectConstructor, its construct under the R8 name l. */
interface n_2 : ObjectConstructor<Any> {
    fun l(): Any
    override fun construct(): Any = l()
}
