/*
 * Shows an About screen built with Jetpack Compose. onCreateView hosts a ComposeView whose content
 * is the screen object imported from about.ui, built with this fragment and 2 and invoked
 * directly. renderContent describes a full-size column with a title line followed by four
 * full-width cards for about text, licence, privacy policy and open-source licenses. The items are
 * separated by 2 dp spacers, and every block is drawn on the background colour.
 */
package se.callanex.larm.about

import about.ui.AboutContent as AboutScreenContent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import se.callanex.larm.R

class AboutFragment : Fragment() {
    @Composable
    fun renderContent() {
        Column(modifier = Modifier.fillMaxSize()) {
            // Title bar: 20 dp padding on all sides and 16 sp text over the background colour.
            Text(
                text = stringResource(id = R.string.settings_about_alt),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.background))
                    .padding(all = 20.dp),
                fontSize = 16.sp,
            )

            // The 2 dp gaps let the surrounding colour show between blocks as thin separators.
            Spacer(modifier = Modifier.height(2.dp))

            Card(
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = colorResource(id = R.color.background),
            ) {
                AboutContent(modifier = Modifier.padding(10.dp))
            }

            Spacer(modifier = Modifier.height(2.dp))

            Card(
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = colorResource(id = R.color.background),
            ) {
                LicenceContent(modifier = Modifier.padding(10.dp))
            }

            Spacer(modifier = Modifier.height(2.dp))

            Card(
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = colorResource(id = R.color.background),
            ) {
                PrivacyPolicy(modifier = Modifier.padding(10.dp))
            }

            Spacer(modifier = Modifier.height(2.dp))

            // This is the only card with a click handler attached.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { this@AboutFragment.requireActivity() },
                backgroundColor = colorResource(id = R.color.background),
            ) {
                OpenSourceLicense(modifier = Modifier.padding(10.dp))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext throws if the fragment has no host, but onCreateView is only called while
        // the fragment is attached.
        return ComposeView(requireContext()).apply {
            setContent {
                // The screen object is called with the active composer and 0 as its arguments
                // rather than through ordinary composable call syntax.
                AboutScreenContent(this@AboutFragment, 2)(currentComposer, 0)
            }
        }
    }
}
