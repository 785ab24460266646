// Hands on to androidx.compose.runtime.internal (Compose 1.7.6): a composable lambda made from a
// (Composer, Int) function, as the compiler makes it for a ComposeView's content.
@file:Suppress("UNCHECKED_CAST")

package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

fun ComposableBlock(key: Int, block: Any, tracked: Boolean) =
    composableLambdaInstance(key, tracked, block) as @Composable () -> Unit
