// Hands on to androidx.compose.ui.platform.ViewCompositionStrategy (Compose UI).
package viewstrategy

import androidx.compose.ui.platform.ViewCompositionStrategy

object CompositionStrategies {
    val disposeStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
