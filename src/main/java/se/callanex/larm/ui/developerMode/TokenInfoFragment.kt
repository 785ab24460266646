/*
 * Shows the stored session tokens on a developer screen. It reads them from the user's prefs into
 * viewModel.tokenInfo when the view is built and hands the layout to the TokenInfoContent
 * composable. It reads them again each time sessionCounter emits while the view is alive.
 */
package se.callanex.larm.ui.developerMode

import app.ui.onboarding.TaggedSupplier
import androidx.lifecycle.ViewModelStoreOwner
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import databinding.FragmentTokenInfoBinding
import developer.DeveloperViewModel
import developer.TokenInfoContent
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import se.callanex.larm.R
import se.callanex.larm.core.data.models.TokenInfo

class TokenInfoFragment : Fragment(R.layout.fragment_token_info) {

    private val viewModel: DeveloperViewModel by activityViewModel(ownerProducer = TaggedSupplier(18, this) as () -> ViewModelStoreOwner)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binder = FragmentTokenInfoBinding.bind(view)
        viewModel.tokenInfo.value = getTokenInfo()
        binder.tokenInfoRoot.setContent { TokenInfoContent(findNavController()) }
        with(viewModel.sessionCounter) {
            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and a recreated view registers a new one.
            observe(viewLifecycleOwner) {
                viewModel.tokenInfo.value = getTokenInfo()
            }
        }
    }

    private fun getTokenInfo() = viewModel.user.run {
        val sharedPreferences = prefs
        // Missing tokens become empty strings and a missing expiration becomes "0", so none of the
        // three values passed to TokenInfo is null.
        TokenInfo(
            accessToken = sharedPreferences.getString("accessToken", null).orEmpty(),
            refreshToken = sharedPreferences.getString("refreshToken", null).orEmpty(),
            expiresIn = sharedPreferences.getString("tokenExpiration", null) ?: "0"
        )
    }
}
