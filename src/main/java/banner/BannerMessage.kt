package banner

import androidx.annotation.StringRes

/**
 * A system-issue banner: its message and the label of the button that leads to the setting.
 */
data class BannerMessage(
    @StringRes val message: Int,
    @StringRes val buttonLabel: Int,
) : BannerContent()
