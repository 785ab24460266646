/*
 * Holds token values as strings and turns them into localized, labeled lines for Compose.
 */
package se.callanex.larm.core.data.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import se.callanex.larm.R

data class TokenInfo(
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: String
) {
    /**
     * Must be called from a composition, since stringResource reads resources there; the output
     * order is access token, refresh token, then expiry.
     */
    @Composable
    fun asList(): List<String> {
        return listOf(
            stringResource(R.string.access_token_label, accessToken),
            stringResource(R.string.refresh_token_label, refreshToken),
            stringResource(R.string.expires_in_label, expiresIn)
        )
    }
}
