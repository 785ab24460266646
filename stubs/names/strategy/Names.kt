// Hands on to androidx.compose.ui.text.font.FontLoadingStrategy (ui-text 1.7.6): 0 blocking, 1 optional local,
// 2 async.
package strategy

object StrategyValues {
    fun same(strategy: androidx.compose.ui.text.font.FontLoadingStrategy, raw: Int): Boolean = strategy.value == raw
}
