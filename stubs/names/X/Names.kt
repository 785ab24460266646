// Hands on to androidx.compose.runtime.internal (Compose 1.7.6): composable lambdas.
package X

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

typealias a_2 = ComposableLambda

object b_2 {
    /** rememberComposableLambda(key, tracked = true, block). */
    fun c(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}

/** ComposableLambda's invoke(p1, p2, composer, changed), as a restart calls it. */
fun ComposableLambda.c(p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? = invoke(p1, p2, composer, changed)
/** composableLambda(composer, key, tracked = true, block), arguments in 1.0's order. */
fun b_2.b(block: Any, composer: Composer, key: Int): ComposableLambda = c(key, block, composer)
