/*
 * Drives the login screen from viewModel.uiState. Two LaunchedEffects act on one-shot fields of
 * that state and then clear them in the view model. The body shows the error line and then one of
 * three things, in this order of priority: the QR code, a progress indicator or the municipality
 * picker. Each picker callback wraps a LoginRequest for viewModel.login, and navigation goes
 * through the view's NavController. QrCode encodes its string with ZXing once per content and
 * paints the dark modules on a white canvas.
 */
package app.login

import app.util3.createBankIdIntent
import P.composeWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.login.state.LoginRequest
import app.ui.UiHelpers
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import se.callanex.larm.R
import se.callanex.larm.login.data.models.LoginType

/**
 * The login screen: the login methods in the municipality picker (BankID on this device or another
 * one, or a municipality's e-ID); while a login is under way its QR code, or a progress indicator.
 * A password login is reached from its footer.
 */
@Composable
fun LoginScreen(viewModel: LoginViewModel) {
    val state = viewModel.uiState
    val context = LocalContext.current
    val view = LocalView.current
    // The effect is keyed on the token, so it runs again when a new token arrives. Clearing the
    // token afterwards makes a later run return early, so BankID is not opened twice.
    LaunchedEffect(state.autoStartToken) {
        val token = state.autoStartToken ?: return@LaunchedEffect
        // The BankID app hand-off.
        context.startActivity(createBankIdIntent(token))
        // uiState is read again here rather than the captured state, so fields changed since this
        // composition survive the copy.
        viewModel.uiState = viewModel.uiState.copy(autoStartToken = null)
    }
    LaunchedEffect(state.next) {
        val from = state.next ?: return@LaunchedEffect
        // The from value reaches the phone number step under the "from" key.
        view.findNavController().navigate(R.id.registerPhoneNumberOnBoardingFragment, bundleOf("from" to from))
        viewModel.uiState = viewModel.uiState.copy(next = null)
    }
    // Material's own colours, its dark ones in Dark, so that the login methods read on either background.
    MaterialTheme(if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The app name takes its colour from the app's resources, not from the colour scheme
            // chosen above.
            Text(stringResource(R.string.app_name), color = colorResource(R.color.text_primary), style = MaterialTheme.typography.headlineMedium)
            // error is a string resource ID and is resolved here.
            state.error?.let { Text(stringResource(it), color = MaterialTheme.colorScheme.error) }
            when {
                // A QR code outranks isLoading, so the progress indicator shows only while no code
                // exists.
                state.qrCode != null -> QrCode(state.qrCode)
                state.isLoading -> CircularProgressIndicator()
                else -> UiHelpers.MunicipalityPicker(
                    Modifier.fillMaxWidth(),
                    state.loginMethod,
                    e8.c_2 { viewModel.login(LoginRequest(LoginType.mobilebankid)) },
                    e8.c_2 { viewModel.login(LoginRequest(LoginType.mobilebankid, otherDevice = true)) },
                    e8.e_2 { viewModel.login(LoginRequest(LoginType.municipality, it)) },
                    state.municipalities,
                    { composer, _ ->
                        composeWith(composer as Composer) {
                            // The footer slot passed to the picker opens the password login.
                            TextButton(onClick = { view.findNavController().navigate(R.id.demoLoginFragment) }) {
                                Text(stringResource(R.string.login_with_password))
                            }
                        }
                    },
                    currentComposer,
                    0,
                )
            }
        }
    }
}

/** The BankID QR code, drawn module by module. */
@Composable
private fun QrCode(content: String) {
    // Width and height of 0 let the encoder pick the smallest matrix, including its quiet-zone
    // margin. remember is keyed on content, so encoding happens again only when the string
    // changes.
    val matrix = remember(content) { QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 0, 0) }
    Canvas(Modifier.size(240.dp).background(Color.White)) {
        // Whole pixels per module, so no seams show between them.
        val cell = (size.width / matrix.width).toInt().toFloat()
        // For example, a 37-module matrix on a 240 dp canvas at density 2.0 (480 px) gives cell =
        // 12. The code then covers 444 px and leaves 36 px of white at the right and bottom.
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            // A true entry is a dark module. Only dark modules are drawn, and the white background
            // shows through for the rest.
            if (matrix[x, y]) drawRect(Color.Black, Offset(x * cell, y * cell), Size(cell, cell))
        }
    }
}
