// Hands on to androidx.compose.runtime.internal (Compose 1.7.6): remembered composable lambdas, and
// ComposeView.setContent (compose-ui) given one.
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView

object ComposableLambdaFactory {
    /** rememberComposableLambda(key, tracked = true, block). */
    fun create(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}

object Lambdas {
    /** rememberComposableLambda(key, tracked = true, block). */
    fun remembered(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}

/** composableLambdaInstance(key, tracked, block). */
fun ComposableBlock(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

fun ComposeView.setContent(content: ComposableLambda) = setContent { content(currentComposer, 0) }

typealias NoArgFunction<R> = () -> R
typealias TwoArgFunction<A, B, R> = (A, B) -> R
