package se.callanex.larm.about

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import se.callanex.larm.R

// The cards of the about screen (AboutFragment): each a header and its rows; a link row opens its
// address.

@Composable
private fun Section(@StringRes header: Int, modifier: Modifier, rows: @Composable () -> Unit) {
    Column(modifier) {
        Text(stringResource(header), fontSize = 16.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(2.dp))
        rows()
    }
}

@Composable
private fun LinkRow(label: String, url: String) {
    val uriHandler = LocalUriHandler.current
    Text(label, Modifier.clickable { uriHandler.openUri(url) }, color = colorResource(R.color.accent), fontSize = 14.sp)
}

/** Contact: support and the website, then the app's version. */
@Composable
fun AboutContent(modifier: Modifier) = Section(R.string.about_contact_header, modifier) {
    Text(stringResource(R.string.about_support_title), fontSize = 14.sp)
    LinkRow(stringResource(R.string.about_support_label), stringResource(R.string.about_support_url))
    Spacer(Modifier.height(8.dp))
    LinkRow(stringResource(R.string.about_website_label), stringResource(R.string.about_website_url))
    Spacer(Modifier.height(10.dp))
    Text(stringResource(R.string.version_text, "2.31.0"), color = colorResource(R.color.text_secondary), fontSize = 14.sp)
}

/** The maps' attribution: the part of the attribution in front of " Google", then the link to Google. */
@Composable
fun LicenceContent(modifier: Modifier) = Section(R.string.about_maps_header, modifier) {
    Text(stringResource(R.string.about_maps_attribution).substringBefore(" Google"), fontSize = 14.sp)
    LinkRow(stringResource(R.string.about_maps_link), "http://www.google.com")
}

@Composable
fun PrivacyPolicy(modifier: Modifier) = Section(R.string.about_privacy_header, modifier) {
    Text(stringResource(R.string.about_privacy_label), fontSize = 14.sp)
    LinkRow(stringResource(R.string.about_privacy_url), stringResource(R.string.about_privacy_url))
}

@Composable
fun OpenSourceLicense(modifier: Modifier) = Section(R.string.about_open_source_header, modifier) {
    Text(stringResource(R.string.about_open_source_text), fontSize = 14.sp)
}
