package se.callanex.larm.about

import about.ui.AboutContent as AboutSectionContent
import about.ui.AboutSections
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.findFragment
import se.callanex.larm.R
import widgets.Headers

// The cards of the about screen (AboutFragment): the sections of about.ui (contact and version, the
// maps' attribution, the privacy policy), then the open-source licences.

/** Contact: support and the website, then the app's version. */
@Composable
fun AboutContent(modifier: Modifier) = Box(modifier) { AboutSections.VERSION_SECTION(currentComposer, 0) }

/** The maps' attribution: the part of the attribution in front of " Google", then the link to Google. */
@Composable
fun LicenceContent(modifier: Modifier) {
    val fragment = LocalView.current.findFragment<AboutFragment>()
    Box(modifier) { AboutSectionContent(fragment, 0)(currentComposer, 0) }
}

@Composable
fun PrivacyPolicy(modifier: Modifier) = Box(modifier) { AboutSections.LINKS_SECTION(currentComposer, 0) }

@Composable
fun OpenSourceLicense(modifier: Modifier) = Column(modifier) {
    Headers.sectionHeader(R.string.about_open_source_header, 6, currentComposer, null)
    Spacer(Modifier.height(2.dp))
    Text(stringResource(R.string.about_open_source_text), fontSize = 14.sp)
}
