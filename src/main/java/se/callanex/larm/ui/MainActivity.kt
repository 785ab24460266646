/*
 * Hosts the app's navigation graph and connects its screens to shared view models. On creation it
 * applies the stored theme, inflates the layout, sets up the toolbar and bottom navigation, and
 * observes badge counts, authorization failures, session expiry, login results and banner state.
 * Banner content flows from the banner view model into updateStateViews, and the choice of what a
 * banner's button opens is made in openBannerSetting. onStart records the last active time and
 * signals session expiry after fourteen idle days, which the sessionExpired observer turns into a
 * storage wipe and a move to login, while onResume asks for fresh banners.
 */
package se.callanex.larm.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.n
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.g
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import auth.AuthInterceptor
import banner.AboutBanner
import banner.BannerContent
import banner.BannerMessage
import banner.CustomBanner
import banner.NetworkBanner
import banner.VersionBanner
import app.alarm.ui.AppSettings
import app.alarm.ui.BadgeCounter
import app.alarm.ui.ViewIdSets
import databinding.ActivityMainBinding
import developer.DeveloperViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import se.callanex.larm.R
import se.callanex.larm.core.utils.Theme
import session.BottomNavigationDestinationListener
import session.MainDestinationListener
import session.PinViewModel
import app.banner.BannerViewModel
import A.u0_2
import app.ui.components.showSpannedText
import compose.ComposableBlock
import java.util.concurrent.TimeUnit

class MainActivity : AppCompatActivity() {
    /**
     * The nav host fragment is looked up on first read, so this must not be read before
     * setContentView in onCreate has inflated the layout that holds it.
     */
    val navController: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController
    }
    val sessionViewModel: PinViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[PinViewModel::class.java] }
    val mainViewModel: BannerViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[BannerViewModel::class.java] }
    private val inboxViewModel: DeveloperViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[DeveloperViewModel::class.java] }
    /**
     * Read before super.onCreate, both to clear the mock flag and to choose the night mode.
     */
    private val preferenceStore: AppSettings by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppSettings.getInstance(this) }
    private val assignmentViewModel: BadgeCounter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ViewModelProvider(this)[BadgeCounter::class.java] }

    /**
     * Its unauthorized signal is forwarded to the session view model in onCreate, which decides
     * what a failed authorization means for the session.
     */
    private val networkViewModel: AuthInterceptor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)[AuthInterceptor::class.java]
    }

    // The activity's view models, badge counter and interceptor are the ones Koin holds, so the
    // activity observes the same instances the rest of the app uses.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        // Each requested class is resolved from Koin by its Kotlin class, and ViewModelProvider
        // keeps the result in this activity's store, so later lookups of the same class return
        // that instance.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = getKoin().get(modelClass.kotlin)
    }

    /**
     * Called from the bannerState observer. While the mock flag is set, the method returns early
     * and the banner views stay as they were.
     */
    fun updateStateViews(content: BannerContent?, binding: ActivityMainBinding) {
        // A developer mock assignment controls the banners on its own
        if (preferenceStore.preferences.getBoolean("developer_mock_assignment", false)) return

        // Every flag follows the content's type, so null hides all banners and only one banner
        // view is ever shown. The update banner serves both the version and the about content.
        binding.networkBanner.isVisible = content is NetworkBanner
        binding.messageBanner.isVisible = content is BannerMessage
        binding.messageBannerButton.isVisible = content is BannerMessage
        binding.customBanner.isVisible = content is CustomBanner
        binding.updateBanner.isVisible = (content is VersionBanner || content is AboutBanner)
        // The shown banner carries its content: the system issue's message, the remote texts, or
        // the notice of a newer version.
        when (content) {
            is BannerMessage -> {
                binding.messageBanner.setText(content.message)
                // buttonLabel is a string resource id, and the same id is the key that
                // openBannerSetting switches on.
                binding.messageBannerButton.setText(content.buttonLabel)
                // The listener captures this content, and each new BannerMessage replaces it.
                binding.messageBannerButton.setOnClickListener { openBannerSetting(content) }
            }
            is CustomBanner -> binding.linkText.text = content.text
            is AboutBanner -> binding.updateBanner.setContent { showSpannedText(content.text) }
            // The newer version's banner: its text with the update button, which opens the app's store page.
            is VersionBanner -> binding.updateBanner.setContent(ComposableBlock(0, u0_2(28, this), true))
        }
    }

    /**
     * The system issue's button leads to its setting: several issues to the app's settings, the
     * rest to the system screen that grants what is missing.
     */
    private fun openBannerSetting(content: BannerMessage) {
        // Example: with button_fix and exact alarms not allowed, the exact-alarm request screen
        // opens, and once they are allowed the battery-optimization list opens instead. The
        // settings label navigates in-app and returns without starting any intent.
        val action = when (content.buttonLabel) {
            R.string.settings -> return navController.navigate(R.id.settingsFragment)
            R.string.grant_permission_e_n_d_n_d_pri_set -> Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS
            R.string.button_fix -> if (!mainViewModel.permissionManager.canScheduleExactAlarms()) {
                Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
            } else Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
            else -> Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
        }
        val intent = Intent(action)
        // Only the exact-alarm request gets the package URI, so that screen opens for this app.
        if (action == Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM) intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
    }

    override fun onCreate(bundle: Bundle?) {
        // The mock flag is cleared on every creation, so banners follow the banner state again
        // until the flag is set once more.
        preferenceStore.preferences.edit { putBoolean("developer_mock_assignment", false) }
        // The mode is set before super.onCreate so that AppCompat applies it to this activity's
        // first inflation.
        val nightMode = when (preferenceStore.theme) {
            Theme.Dark -> AppCompatDelegate.MODE_NIGHT_YES
            Theme.Light -> AppCompatDelegate.MODE_NIGHT_NO
            Theme.Default -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        AppCompatDelegate.setDefaultNightMode(nightMode)
        super.onCreate(bundle)

        // The binding is not kept in a field, so each observer and listener below captures this
        // instance.
        val binding = ActivityMainBinding.inflate(layoutInflater).apply { setContentView(this.root) }
        // Two observers set this inbox badge's visibility: the badge counter here and the unread
        // count at the end of onCreate. Whichever of them fires last decides.
        val badge = binding.bottomNavigation.getOrCreateBadge(R.id.inboxFragment).apply {
            backgroundColor = getColor(R.color.alarm_secondary)
            badgeTextColor = getColor(R.color.alarm_text_on_secondary)
        }
        assignmentViewModel.badgeCount.observe(this) { count: Int ->
            badge.number = count
            badge.isVisible = count > 0
        }

        // Close the duplicate instance started again from the launcher
        if (!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && (intent.action.equals(
                Intent.ACTION_MAIN
            ))
        ) {
            finish()
        }
        binding.sosButton.setOnClickListener {
            // ACTION_VIEW on a tel: URI built from the sos_phone resource hands the number to a
            // dialer.
            ContextCompat.startActivity(
                this,
                Intent(Intent.ACTION_VIEW, Uri.parse("tel:".plus(getString(R.string.sos_phone)))),
                null
            )
        }
        networkViewModel.unauthorized.observe(this) {
            sessionViewModel.onUnauthorized()
        }
        // Local storage is wiped before the move to login, so the login screen starts without the
        // old session's data.
        sessionViewModel.sessionExpired.observe(this) { sessionViewModel.wipeLocalStorage(); navController.navigate(R.id.action_to_login) }
        // If the graph has no destination for the schedule deep link, navigate throws
        // IllegalArgumentException and the login deep link is used instead.
        sessionViewModel.loginResult.observe(this) {
            try {
                navController.navigate(Uri.parse("larm://schedule"))
            } catch (e: IllegalArgumentException) {
                navController.navigate(Uri.parse("larm://login"))
            }
        }
        binding.linkText.movementMethod = LinkMovementMethod.getInstance()
        // A tap on the message banner reaches the developer screen only in debug builds. Otherwise
        // the tap is ignored.
        binding.messageBanner.setOnClickListener {
            if (preferenceStore.isDebug) {
                navController.navigate(Uri.parse("larm://developer"))
            }
        }
        mainViewModel.bannerState.observe(this) { content: BannerContent? -> updateStateViews(content, binding) }
        setSupportActionBar(binding.toolbar)
        // The same servicePolicy configuration is passed to navigateUp, so toolbar Up and
        // onSupportNavigateUp treat the same destinations as top level.
        setupActionBarWithNavController(navController, ViewIdSets.servicePolicy)
        binding.bottomNavigation.setupWithNavController(navController)
        supportActionBar?.n()
        // Both listeners receive every destination change, in the order they were added.
        navController.addOnDestinationChangedListener(MainDestinationListener(binding, this))
        navController.addOnDestinationChangedListener(BottomNavigationDestinationListener(binding))
        // Reselecting the current tab does nothing
        binding.bottomNavigation.setOnItemReselectedListener { }
        inboxViewModel.unreadCount.observe(this) { count: Int ->
            binding.bottomNavigation.getOrCreateBadge(R.id.inboxFragment).isVisible = count > 0
        }
    }

    override fun onResume() {
        super.onResume()

        // The refresh runs in the view model's scope rather than the activity's, and each resume
        // starts a new one.
        mainViewModel.viewModelScope.launch { mainViewModel.refreshBanners() }
    }

    override fun onStart() {
        super.onStart()

        val viewModel = sessionViewModel
        // Logged out, the stamp is set to now. Logged in, a missing stamp defaults to now, giving
        // an idle time near zero. Example: a stamp 15 days old exceeds 14 days and signals expiry
        // without renewing the stamp, while one 3 days old is renewed.
        val loggedIn = viewModel.authRepository.isLoggedIn()
        val settings = viewModel.settings
        if (!loggedIn) {
            settings.preferences.edit { putLong("sinceLastActive", System.currentTimeMillis()) }
        } else if (System.currentTimeMillis() - settings.preferences.getLong(
                "sinceLastActive",
                System.currentTimeMillis()
            ) > TimeUnit.DAYS.toMillis(14L)
        ) {
            // The session ends after 14 days without activity
            viewModel.sessionExpired.g(Unit)
        } else {
            // Renewing the stamp on each start means the fourteen days count from the last start
            // while logged in.
            settings.preferences.edit { putLong("sinceLastActive", System.currentTimeMillis()) }
        }
    }

    /**
     * Up is handled by the nav controller first, and the default handling is used only when it
     * cannot go up.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(ViewIdSets.servicePolicy) || super.onSupportNavigateUp()
    }
}
