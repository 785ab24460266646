/*
 * Binds either a form state or a banner onto the phone registration layout, chosen by index: 0
 * treats the value as BannerContent, and any other index treats it as RegisterPhoneState. The
 * banner path sets colours, text, Compose content and click listeners per banner type, then
 * decides which sections are visible. Banner clicks go to RegisterPhoneItemClickListener, which
 * dismisses the banner.
 */
package app.ui.onboarding

import android.graphics.PorterDuff
import android.text.method.LinkMovementMethod
import android.view.View
import banner.AboutBanner
import banner.BannerContent
import banner.CustomBanner
import banner.VersionBanner
import compose.ComposableBlock
import c8.RegisterPhoneBinding
import se.callanex.larm.ui.onBoarding.RegisterPhoneNumberOnBoardingFragment
import ui.IndexedComposable

class RegisterPhoneStateBinder(
    val binding: RegisterPhoneBinding,
    val fragment: RegisterPhoneNumberOnBoardingFragment,
    val index: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        if (index != 0) {
            val state = value as RegisterPhoneState
            // When showError is true the input gets a string-resource error message, and when it
            // is false, null clears it.
            binding.phoneInput.error = if (state.showError) {
                fragment.getString(2131951883)
            } else {
                null
            }
            binding.progressBar.visibility = if (state.isLoading) {
                View.VISIBLE
            } else {
                View.GONE
            }
            val button = binding.submitButton
            // With isLoading true the progress bar is VISIBLE, the button is disabled and the
            // label is empty, and false reverses all three.
            button.isEnabled = state.isLoading.not()
            val label = binding.submitLabel
            val text = if (state.isLoading) {
                ""
            } else {
                fragment.getString(2131952309)
            }
            label.text = text
        } else {
            val banner = value as BannerContent
            // The divider gets a resource colour first, and an AboutBanner later overrides it with
            // its own colour.
            binding.footerDivider.setBackgroundColor(fragment.requireContext().getColor(2131034900))
            val isCustomBanner = banner is CustomBanner
            if (isCustomBanner) {
                binding.bannerContainer.setBackgroundColor((banner as CustomBanner).backgroundColor)
                binding.bannerText.text = banner.text
                binding.bannerText.setTextColor(banner.contentColor)
                // LinkMovementMethod makes links in the banner text clickable.
                binding.bannerText.movementMethod = LinkMovementMethod.getInstance()
                binding.actionIcon.setColorFilter(
                    banner.contentColor,
                    PorterDuff.Mode.SRC_IN,
                )
                binding.actionIcon.setOnClickListener(
                    RegisterPhoneItemClickListener(fragment, banner, 0)
                )
            } else if (banner is VersionBanner) {
                val content = IndexedComposable(5, fragment)
                binding.composeView.setContent(ComposableBlock(1549610806, content, true))
                binding.bannerIcon.setOnClickListener(
                    RegisterPhoneItemClickListener(fragment, banner, 1)
                )
            }
            // Visibility is set after the type branches: the container shows only for a
            // CustomBanner, and the divider only for a VersionBanner.
            binding.bannerContainer.visibility = if (isCustomBanner) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.footerDivider.visibility = if (banner is VersionBanner) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // This runs last so it can turn the divider back on and recolour it, even though the
            // previous step hid it for non-version banners.
            if (banner is AboutBanner) {
                binding.footerDivider.visibility = View.VISIBLE
                binding.footerDivider.setBackgroundColor(banner.backgroundColor)
                val aboutLambda = AboutBannerLambda(banner, 3)
                binding.composeView.setContent(ComposableBlock(-598153445, aboutLambda, true))
                binding.bannerIcon.setColorFilter(
                    banner.contentColor,
                    PorterDuff.Mode.SRC_IN,
                )
                binding.bannerIcon.setOnClickListener(
                    RegisterPhoneItemClickListener(fragment, banner, 2)
                )
            }
        }
        return Unit
    }
}
