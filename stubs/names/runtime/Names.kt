// Hands on to androidx.compose.runtime (Compose 1.7.6): the Composer under the names the archive screen uses.
package runtime

import androidx.compose.runtime.Composer

typealias ComposeContext = Composer
typealias ComposeContextImpl = Composer

fun Composer.isSkipping(): Boolean = skipping
