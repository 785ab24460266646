/*
 * Builds the "more" menu as a Compose screen and acts on its rows. The row list is filtered by
 * build type and developer mode. Each row is drawn by settingsItem, reached through wrappers that
 * take an explicit Composer, as a Surface with click and long-click handlers around either an icon
 * and title or, for logout, an outlined button. onSettingsTypeClicked maps a row type to a
 * navigation action, an external link, or the logout, which sets isLoading so the button disables
 * while viewModel.logout runs. Events from viewModel.settings are handled in onViewCreated.
 */
package se.callanex.larm.ui.more

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.more.LambdaContent
import app.more.MoreEventHandler
import app.more.MoreItem
import app.compose.content.MultiActionLambda
import app.more.MoreScreenContent
import app.more.MoreScreenContent3
import app.more.SettingsAction
import app.more.MoreViewModel
import components.AppText
import developer.DeveloperViewModel
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import reporting.ErrorReporter
import se.callanex.larm.R
import theme.appFontFamily

class MoreFragment : Fragment() {

    private val viewModel: MoreViewModel by viewModel()

    /** The screen's view model, as the logout's dialogs and actions reach it. */
    val moreViewModel: MoreViewModel get() = viewModel

    /** The developer view model, lazily, as SettingsAction reads it. */
    internal val settingsViewModel = activityViewModel<DeveloperViewModel>()
    private val developerViewModel by settingsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            setContent(P.unchecked(MoreScreenContent3(1, this@MoreFragment)))
        }
        return composeView
    }

    @Composable
    private fun SettingsList() {
        // The filter below compares with != true, so a null value hides the developer row just as
        // false does.
        val isDeveloperModeEnabled by developerViewModel.developerModeEnabled.collectAsState()

        // Only the exact text "release" in the build_type resource counts as production; any other
        // build type can show the developer row.
        val isProduction = getString(R.string.build_type) == "release"

        // The developer mode entry is only shown outside release builds with developer mode enabled
        val settings = listOf(
            MoreItem(SettingsType.SETTINGS, R.string.settings, R.drawable.ic_cog),
            MoreItem(SettingsType.CONTACT_OPERATOR, R.string.contact_operator, R.drawable.ic_phone),
            MoreItem(SettingsType.SUPPORT_FEEDBACK, R.string.feedback, R.drawable.ic_email),
            MoreItem(SettingsType.TUTORIAL_VIDEOS, R.string.tutorial_videos, R.drawable.ic_youtube),
            MoreItem(SettingsType.FAQ, R.string.faq, R.drawable.ic_frequently_asked_questions),
            MoreItem(SettingsType.NEWS_ARCHIVE, R.string.newsArchive, R.drawable.ic_newspaper),
            MoreItem(SettingsType.ABOUT_SERVICE, R.string.about_service, R.drawable.ic_information_outline),
            MoreItem(SettingsType.DEVELOPER_MODE, R.string.developer_mode, R.drawable.ic_developer_mode),
            MoreItem(SettingsType.LOGOUT, R.string.logout, null)
        ).filter {
            // For example, a debug build with developer mode true keeps the developer row, a
            // release build drops it whatever the flag, and a null or false flag drops it in any
            // build.
            if ((isProduction || isDeveloperModeEnabled != true) && it.first == SettingsType.DEVELOPER_MODE) return@filter false
            return@filter true
        }

        Column(modifier = Modifier.fillMaxSize()) {
            // One interval of the rows, each MoreItemContent (MultiActionLambda 1).
            LazyColumn(
                contentPadding = PaddingValues(10.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                content = P.unchecked(MultiActionLambda(settings, 1, this@MoreFragment)),
            )
        }
    }

    /** The settings list with an explicit composer, as MoreScreenContent3 draws it inside the app's scaffold. */
    @JvmName("SettingsListComposed")
    fun SettingsList(composer: Composer, changed: Int) = P.composeWith(composer) { SettingsList() }

    /** A settings row that MoreScreenContent (1) restarts, as MoreItemContent calls it. */
    fun SettingsItem(item: MoreItem, composer: Composer, changed: Int) =
        restartable(composer, 1207419004, MoreScreenContent(this, item, changed, 1)) { settingsItem(item) }

    /** A row's icon and title, which MoreScreenContent (0) restarts. */
    fun SettingsRowLabel(item: MoreItem, composer: Composer, changed: Int) =
        restartable(composer, 1207419005, MoreScreenContent(this, item, changed, 0)) { SettingsItemLabel(item) }

    /**
     * Wraps content in a restart group under the caller's key, and each wrapper passes its own
     * key. endRestartGroup returns a scope only when the group read state that can change, and
     * updateScope gives that scope the restart lambda, which the runtime calls to recompose this
     * group alone. The start and end calls must pair, or the composer's group stack is left
     * unbalanced.
     */
    private fun restartable(composer: Composer, key: Int, restart: (Composer, Int) -> Unit, content: @Composable () -> Unit) {
        composer.startRestartGroup(key)
        P.composeWith(composer, content)
        composer.endRestartGroup()?.updateScope(restart)
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun settingsItem(item: MoreItem) {
        // Collected for every row, but only the logout row uses it, passing it to LogoutButton.
        val isLoading by viewModel.isLoading.collectAsState()

        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .combinedClickable(
                    onLongClick = { developerViewModel.onSettingsLongClicked(item.first) },
                    onClick = SettingsAction(this, item, 0)
                ),
            color = colorResource(id = R.color.backgroundColor)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The logout row gets a button instead of a label; every other row draws its icon
                // and title through the restartable SettingsRowLabel, with the current composer
                // and a changed value of 0.
                if (item.first == SettingsType.LOGOUT) LogoutButton(item, isLoading) else SettingsRowLabel(item, currentComposer, 0)
            }
        }

        // The 40 dp gap follows the feedback row outside its Surface, so it sits below that row
        // and takes no clicks.
        if (item.first == SettingsType.SUPPORT_FEEDBACK) Spacer(modifier = Modifier.height(40.dp))
    }

    @Composable
    private fun SettingsItemLabel(item: MoreItem) {
        // A row whose third value is null draws no icon, but the 16 dp spacer below still comes
        // before its title.
        val icon = item.third?.let { painterResource(id = it) }
        if (icon != null) {
            Icon(
                painter = icon,
                contentDescription = item.first.name,
                modifier = Modifier.size(40.dp),
                tint = colorResource(id = R.color.primaryColor)
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        // Locale.ROOT keeps the upper-casing the same on every device locale, so for example a
        // Turkish locale does not turn "i" into a dotted capital.
        val title = stringResource(id = item.second).uppercase(Locale.ROOT)
        AppText(
            title,
            {},
            "",
            fontFamily = appFontFamily(),
            style = TextStyle(fontSize = 14.sp, lineHeight = 18.sp)
        )
    }

    @Composable
    private fun LogoutButton(item: MoreItem, isLoading: Boolean?) {
        // Enabled only when isLoading is exactly false: null and true both disable it, so the
        // button stays off until the view model reports false.
        OutlinedButton(
            onClick = SettingsAction(this, item, 2),
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(start = 5.dp, top = 4.dp, end = 16.dp, bottom = 4.dp),
            enabled = isLoading == false,
            shape = RoundedCornerShape(20),
            border = BorderStroke(1.dp, colorResource(id = R.color.primaryColor)),
            // A spinner while logging out, else the item's label (LambdaContent 0).
            content = P.unchecked(LambdaContent(isLoading, 0, item))
        )
    }

    companion object {
        /** The logout button of [item], which ComposeLambdaWrapper (0) restarts. */
        fun SettingsRow(fragment: MoreFragment, item: MoreItem, isLoading: Boolean?, composer: Composer, changed: Int) =
            P.composeWith(composer) { fragment.LogoutButton(item, isLoading) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The logout's states emitted by the view model: signed out, the warning or the check's error.
        viewModel.settings.observe(viewLifecycleOwner) { MoreEventHandler(1, this)(it) }
    }

    /**
     * Receives the clicked row's type. Screen rows navigate with an empty Bundle, except tutorial
     * videos, which marks that it is not opened from onboarding.
     */
    internal fun onSettingsTypeClicked(type: SettingsType) {
        when (type) {
            SettingsType.SETTINGS -> findNavController().navigate(R.id.toSettings, Bundle())
            SettingsType.CONTACT_OPERATOR -> findNavController().navigate(R.id.toContactOperator, Bundle())
            SettingsType.SUPPORT_FEEDBACK -> findNavController().navigate(R.id.toFeedback, Bundle())
            SettingsType.TUTORIAL_VIDEOS -> findNavController().navigate(
                R.id.toTutorialVideos,
                Bundle().apply { putBoolean("isFromOnboarding", false) }
            )
            // startActivity throws when no app can open the link; the catch reports the exception,
            // and the click then does nothing visible.
            SettingsType.FAQ -> try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.faq_url))))
            } catch (e: Exception) {
                ErrorReporter.getInstance().recordException(e)
            }
            SettingsType.NEWS_ARCHIVE -> try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.news_url))))
            } catch (e: Exception) {
                ErrorReporter.getInstance().recordException(e)
            }
            SettingsType.ABOUT_SERVICE -> findNavController().navigate(R.id.toAboutService, Bundle())
            SettingsType.DEVELOPER_MODE -> findNavController().navigate(R.id.toDeveloperMode, Bundle())
            SettingsType.LOGOUT -> {
                // isLoading goes true before the coroutine starts, so the logout button disables
                // at once; the coroutine runs in viewModelScope, so its life is tied to the view
                // model rather than to the view.
                viewModel.isLoading.value = true
                viewModel.viewModelScope.launch { viewModel.logout() }
            }
            else -> Unit
        }
    }
}
