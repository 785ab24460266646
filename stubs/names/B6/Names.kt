// Hands on to kotlinx.coroutines (kotlinx-coroutines-core).
package B6

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object I_2 {
    val b: CoroutineDispatcher get() = Dispatchers.IO
}
