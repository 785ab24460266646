// Hands on to androidx.compose.runtime (Compose 1.7.6): the Composer and remembered composable lambdas
// under the names the decompiled code uses.
package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

typealias UiComposer = Composer
typealias UiComposerImpl = Composer

fun Composer.isSkipping(): Boolean = skipping
fun Composer.skipToEnd() = skipToGroupEnd()

object ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block). */
    fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
