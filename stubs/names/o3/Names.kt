// Hands on to transport-runtime's repackaged dagger Preconditions under the R8 name the decompiled code uses.
package o3

import com.google.android.datatransport.runtime.dagger.internal.Preconditions

object t_2 {
    fun g(instance: Any?): Any? = Preconditions.checkNotNull(instance, "instance cannot be null")
}
