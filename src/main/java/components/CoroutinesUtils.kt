package components

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.FragmentActivity
import app.review.ReviewContent
import app.ui.AppScaffold
import se.callanex.larm.R

/** The modal's composables. */
object CoroutinesUtils {
    @Composable
    fun AppTheme(content: @Composable () -> Unit) = AppScaffold(false, content)

    /**
     * The display-name editor of [activity] (ReviewContent kind 1): the name, saved with [onSave] when it has 1 to 40
     * characters, and the alert groups [names] it is shown in.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun showEditNameDialog(activity: FragmentActivity, name: String, names: List<Any?>, onSave: (String) -> Unit) {
        val nameState = rememberSaveable { mutableStateOf(name) } as SnapshotMutableState<Any?>
        val accent = colorResource(R.color.accent)
        ReviewContent(activity, TextSelectionColors(accent, accent.copy(alpha = 0.4f)), nameState, onSave, names)(currentComposer, 0)
    }
}
