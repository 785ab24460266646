package app.login.state

import se.callanex.larm.login.data.models.LoginType
import se.callanex.larm.ui.onBoarding.ToRegisterPhoneFrom

/**
 * What the login screen shows: the login methods (BankID and the municipalities), the stored
 * method the picker starts on, and a login under way with its QR code or error.
 */
data class LoginUiState(
    val municipalities: List<String> = emptyList(),
    val loginMethod: String? = null,
    val isLoading: Boolean = false,
    val qrCode: String? = null,
    // Set when BankID runs on this device, until its app has been opened.
    val autoStartToken: String? = null,
    val error: Int? = null,
    // Set once signed in, until the phone number step has been opened with it.
    val next: ToRegisterPhoneFrom? = null,
)

/**
 * A login the user started: BankID or a municipality's e-ID, BankID on this device or on another
 * one (by QR code). Not a data class, so the same choice made again is a new message.
 */
class LoginRequest(
    val loginType: LoginType,
    val municipality: String? = null,
    val otherDevice: Boolean = false,
)
