// Hands on to androidx.compose.runtime.internal (Compose 1.7.6): a remembered composable lambda.
package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = lambdas.Lambdas.remembered(key, block, composer)
}

/** ComposableLambdaImpl(key, tracked, block): a composable lambda restarting under [key]. */
@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
fun ComposableBlock(key: Int, block: Any, tracked: Boolean): ComposableLambda =
    androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, block)
