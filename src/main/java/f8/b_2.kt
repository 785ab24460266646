package f8

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The login screen's composable singletons: [a] the municipality button's content after its label (none). */
object b_2 {
    val a: ComposableLambda = composableLambdaInstance(-1, false) { _: RowScope, _: androidx.compose.runtime.Composer, _: Int -> }
}
