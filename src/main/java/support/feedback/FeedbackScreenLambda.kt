/*
 * Provides the Compose header of the feedback form. It is a column padded 20 dp on each side,
 * holding a title row whose trailing warning is about sensitive information, then a privacy notice
 * shown through TaskAwaiter. PREVIEW wraps FeedbackPreviewContentLambda.CONTENT in AppScaffold,
 * and that lambda only calls CONTENT here, so the preview shows the same header. @JvmField lets
 * Java read each lambda as a static field.
 */
package support.feedback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.AppScaffold
import app.ui.components.IconLabelText
import app.ui.components.TaskAwaiter
import app.ui.models.WarningMessage
import se.callanex.larm.R

object FeedbackScreenLambda {

    @JvmField
    val CONTENT: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(
                start = 20.dp,
                end = 20.dp,
            ),
        ) {
            // The 20 dp bottom padding separates the title row from the notice below it.
            Row(
                modifier = Modifier.padding(bottom = 20.dp),
            ) {
                IconLabelText(
                    text = stringResource(R.string.share_your_feedback),
                    trailing = WarningMessage(
                        stringResource(R.string.all_warning_big),
                        stringResource(R.string.be_mindful_of_any_sensitive_information_when_writing_your_report)
                    ),
                )
            }

            TaskAwaiter(
                text = stringResource(R.string.we_value_the_safety_and_privacy_of_your_information),
            )
        }
    }

    @JvmField
    val PREVIEW: @Composable () -> Unit = {
        AppScaffold(false, FeedbackPreviewContentLambda.CONTENT)
    }
}

/** The form's header as the preview shows it. */
object FeedbackPreviewContentLambda {
    @JvmField
    val CONTENT: @Composable () -> Unit = { FeedbackScreenLambda.CONTENT() }
}
