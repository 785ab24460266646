// Hands on to androidx.compose.runtime.internal (Compose 1.7.6): remembered composable lambdas.
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object ComposableLambdaFactory {
    /** rememberComposableLambda(key, tracked = true, block). */
    fun create(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
