// Hands on to androidx.compose.runtime.internal (Compose 1.7.6): a remembered composable lambda.
package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = lambdas.Lambdas.remembered(key, block, composer)
}
