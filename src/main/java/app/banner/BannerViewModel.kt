/*
 * Holds the banner currently offered to the user in bannerState and decides which one it should
 * be. refreshBanners reads remote config and compares it with keys stored in preferences. Its
 * checks run in a fixed order and each match overwrites the last, so a custom banner wins over an
 * about banner, which wins over a version banner. Dismissing a banner stores its key so it stays
 * hidden, then refreshes. Permission grants and every value from the network-lost time flow rerun
 * computeBannerState, which may swap in a permission message or fall back to refreshBanners.
 */
package app.banner

import android.graphics.Color
import androidx.core.content.edit
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alarm.ui.AppSettings
import app.alarm.ui.PermissionManager
import app.alarm.ui.SessionStore
import app.alarm.ui.TimestampHolder
import app.position.PositionRepository
import banner.AboutBanner
import banner.BannerContent
import banner.CustomBanner
import banner.RemoteBannerRepository
import banner.VersionBanner
import kotlinx.coroutines.launch
import version.VersionParser

class BannerViewModel(
    val permissionManager: PermissionManager,
    val user: SessionStore,
    val settings: AppSettings,
    val networkLostListener: TimestampHolder,

    val bannerRepository: RemoteBannerRepository,
    val positionRepository: PositionRepository,
) : ViewModel() {

    /**
     * Null means no banner is shown; refreshBanners, dismissBanner, handled and computeBannerState
     * all write here on the main thread.
     */
    val bannerState = MutableLiveData<BannerContent?>()

    init {

        // Remote-config banners are shown right away, before any permission check has run.
        refreshBanners()

        viewModelScope.launch {

            networkLostListener.time.collect {

                // Each emission starts its own coroutine, so collecting the next value does not
                // wait for computeBannerState to finish.
                viewModelScope.launch {
                    computeBannerState(this@BannerViewModel)
                }
            }
        }
    }


    /** Clears an action (BannerAction) once its screen has carried it out. */
    fun handled() {
        bannerState.value = null
    }

    fun dismissBanner(banner: BannerContent) {
        bannerState.value = null

        // Any other kind of BannerContent, such as a permission message, stores no key and only
        // clears and refreshes.
        when (banner) {
            is CustomBanner -> with(banner) {
                settings.prefs.edit {
                    putString("seenCustomBannerVersion", key)
                }
            }

            is AboutBanner -> with(banner) {
                settings.prefs.edit {
                    putString("seenAboutBannerVersion", key)
                }
            }

            is VersionBanner -> with(banner) {
                settings.prefs.edit {
                    putString("seenNewBannerVersion", key)
                }
            }
        }

        // Refreshing after storing the key lets the next unseen banner, if any, take the place of
        // the dismissed one.
        refreshBanners()
    }

    /** A permission asked for during onboarding was granted, so the banner is worked out again. */
    fun onNotificationPermissionGranted(alternativeActionId: Int?) =
        viewModelScope.launch { computeBannerState(this@BannerViewModel) }

    fun onLocationPermissionGranted(alternativeActionId: Int?) =
        viewModelScope.launch { computeBannerState(this@BannerViewModel) }


    fun refreshBanners() {

        val latestAndroidVersion = bannerRepository.config.getString(
            "androidVersion"
        )

        // A version banner appears only when the remote version is newer than 2.31.0; for example
        // "2.32.0" qualifies while "2.31.0" does not. It also must not equal the version already
        // dismissed.
        if (!latestAndroidVersion.isBlank() && VersionParser.parse(
                latestAndroidVersion
            )
                .compareVersion(VersionParser.parse("2.31.0")) > 0
        ) {

            if (settings.prefs.getString("seenNewBannerVersion", null) != latestAndroidVersion) {
                this.bannerState.value = VersionBanner(latestAndroidVersion)
            }
        }

        val aboutBannerConfig =
            bannerRepository.getRemoteConfigValue("newFeaturesInfo")

        if (aboutBannerConfig != null) {

            // The about banner is tied to this exact release: its key must parse equal to 2.31.0,
            // not merely be newer.
            if (!aboutBannerConfig.key.isBlank() && VersionParser.parse(aboutBannerConfig.key) == VersionParser.parse(
                    "2.31.0"
                )
            ) {
                if (settings.prefs.getString(
                        "seenAboutBannerVersion",
                        null
                    ) != aboutBannerConfig.key
                ) {

                    // Color.parseColor throws IllegalArgumentException for a color string it
                    // cannot read, so bad config fails here.
                    this.bannerState.value = AboutBanner(
                        HtmlCompat.fromHtml(
                            aboutBannerConfig.text,
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        ),
                        aboutBannerConfig.key,
                        Color.parseColor(aboutBannerConfig.backgroundColor),
                        Color.parseColor(aboutBannerConfig.contentColor),
                    )
                }
            }
        }

        val bannerConfig = bannerRepository.getRemoteConfigValue("banner")
        if (bannerConfig != null) {

            // Unlike the other two, the custom banner has no version check; any key that differs
            // from the dismissed one shows it.
            if (settings.prefs.getString("seenCustomBannerVersion", null) != bannerConfig.key) {

                this.bannerState.value = CustomBanner(
                    HtmlCompat.fromHtml(
                        bannerConfig.text,
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    ),
                    bannerConfig.key,
                    Color.parseColor(bannerConfig.backgroundColor),
                    Color.parseColor(bannerConfig.contentColor)
                )
            }
        }
    }
}
