package map

import app.util3.MarkerLabel
import resources.StringResources
import resources.load
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.*
import se.callanex.larm.R

/**
 * Shows a title with the error text or the failure text.
 */
class ErrorMessageContent(
    val isError: Boolean // if true the error text is shown
) : (ComposeContext, Int) -> Unit {

    override fun invoke(composer: ComposeContext, changed: Int) {
        // Skips only when the change bits masked with 0xb equal 2 and the composer reports it may
        // skip.
        if ((changed and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // choose text based on whether it's an error or failure message
            val text = if (isError) {
                val impl = composer as ComposeContextImpl
                // Each branch loads its string inside its own group with a distinct key, so
                // toggling isError replaces one group with the other instead of reusing a slot.
                impl.startGroup(-911052749)
                val value = StringResources.load(impl, R.string.map_error_text)
                impl.endGroup(false)
                value
            } else {
                val impl = composer as ComposeContextImpl
                impl.startGroup(-911050187)
                val value = StringResources.load(impl, R.string.map_failure_text)
                impl.endGroup(false)
                value
            }
            MarkerLabel(text, composer, 0)
        }
    }
}
