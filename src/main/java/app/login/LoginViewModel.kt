/*
 * Drives the login screen: it registers the device's push token, feeds the offered municipalities,
 * the stored login method and the current QR code into one LoginUiState, and runs each requested
 * login to a sign-in or an error message. A request goes from login() into messageFlow, where
 * startLogin launches a job that starts the login through LoginRepository and hands the result to
 * collectLogin. collectLogin polls the collect call once a second while the status is pending,
 * then signs the agent in through AssignmentRepository and sets either the next step or an error
 * string. Every state change replaces uiState with a copy, so each collector changes only its own
 * field.
 */
package app.login

import K4.b
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alarm.ui.AppSettings
import app.alarm.ui.SessionStore
import app.login.state.LoginRequest
import app.login.state.LoginUiState
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import larm.repository.ApiResult
import larm.repository.AssignmentRepository
import larm.repository.EmptyResult
import larm.repository.ErrorResult
import larm.repository.Success
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import se.callanex.larm.R
import se.callanex.larm.login.data.LoginRepository
import se.callanex.larm.login.data.models.AuthenticateResponse
import se.callanex.larm.login.data.models.CollectResponse
import se.callanex.larm.ui.onBoarding.ToRegisterPhoneFrom

class LoginViewModel(
    private val apiRepository: AssignmentRepository,
    private val loginRepository: LoginRepository,
    private val user: SessionStore,
) : ViewModel() {

    /**
     * Backed by Compose MutableState, so composables that read uiState recompose on each
     * assignment; writers replace the whole value with a copy.
     */
    private val _uiState: MutableState<LoginUiState> = mutableStateOf(LoginUiState())
    var uiState: LoginUiState
        get() = _uiState.value
        set(uiState) {
            _uiState.value = uiState
        }


    /**
     * Holds the QR code of the latest pending response while polling for another device;
     * collectLogin sets it back to null once polling ends.
     */
    private val qrCodeFlow = MutableStateFlow<String?>(null)
    private val retrySignal = MutableStateFlow<List<Any>>(emptyList())
    /**
     * Carries the latest request to startLogin; it starts as null, which startLogin ignores.
     */
    private val messageFlow = MutableStateFlow<Any?>(null)

    // The sign-in after an SSO login sends this device's id; the settings tell whether it is the
    // first login.
    private val deviceId: String by KoinJavaComponent.inject(String::class.java, named("deviceId"))
    /**
     * Both delegates resolve from Koin on first access, not when the view model is built.
     */
    private val settings: AppSettings by KoinJavaComponent.inject(AppSettings::class.java)


    init {
        // Push token registration runs in its own coroutine, so the login pipeline does not wait
        // for the Firebase token.
        viewModelScope.launch {
            loginWithFcmToken(this@LoginViewModel)
        }

        viewModelScope.launch {
            // startLogin keeps collecting messageFlow and does not return, so it needs its own
            // coroutine.
            startLogin()
        }

        // The screen shows the methods the server offers, starts on the stored one, and shows each
        // QR code the polling emits.
        viewModelScope.launch {
            loginRepository.municipalities.collect { uiState = uiState.copy(municipalities = it) }
        }
        viewModelScope.launch {
            loginRepository.storedLoginMethod.collect { uiState = uiState.copy(loginMethod = it) }
        }
        viewModelScope.launch {
            qrCodeFlow.collect { uiState = uiState.copy(qrCode = it) }
        }
    }

    /** Starts the login the user chose; its message runs it (see startLogin). */
    fun login(request: LoginRequest) {
        // Loading is set and the previous error is cleared before the request is posted, so the
        // screen shows progress until collectLogin writes the outcome.
        uiState = uiState.copy(isLoading = true, error = null)
        messageFlow.value = request
    }

    private var job: Job? = null

    private suspend fun startLogin() {
        // Each value from messageFlow launches a separate job, and only LoginRequest values start
        // a login, so the initial null does nothing; job keeps only the latest launch.
        messageFlow.onEach {

            job = viewModelScope.launch {
                if (it is LoginRequest) collectLogin(it, loginRepository.startLogin(it.loginType, it.municipality))
            }
        }
            .combine(retrySignal) { messageFlow, retrySignal ->

                messageFlow

            }.retry(retries = 5) {
                // If the upstream throws, the last login job is cancelled and collection restarts,
                // up to five times; returning true makes every exception retryable.
                job?.cancel()
                true
            }.collect {}
    }

    /**
     * Calls collect and, while the result is a Success with status pending and retries remain,
     * waits and calls itself again; only the first wait uses delaySeconds, and later waits are one
     * second. With retries 180 and delay 1 there are at most 181 collect calls, and the last
     * result is returned as it is, whether pending, finished or an error.
     */
    suspend fun pollLoginStatus(
        token: String,
        retries: Int,
        delaySeconds: Int,
    ): ApiResult<CollectResponse> {
        val collectResponseWrapper =
            loginRepository.collectLogin(token)
        when (collectResponseWrapper) {
            is Success -> {
                if (collectResponseWrapper.data.sessionResponse.grandIdObject?.message?.status == "pending" && retries > 0) {
                    delay(delaySeconds.toDuration(DurationUnit.SECONDS))
                    return pollLoginStatus(token, retries - 1, 1) // Retry if status is pending
                } else {

                    return collectResponseWrapper
                }

            }

            else -> return collectResponseWrapper
        }
    }

    /**
     * Same recursion as pollLoginStatus, but each pending response first publishes its QR code, so
     * the code on screen refreshes every second.
     */
    suspend fun pollLoginWithQrCode(
        token: String,
        retries: Int,
        delaySeconds: Int,
    ): ApiResult<CollectResponse> {
        val collectResponseWrapper =
            loginRepository.collectLogin(token)
        when (collectResponseWrapper) {
            is Success -> {
                if (collectResponseWrapper.data.sessionResponse.grandIdObject?.message?.status == "pending" && retries > 0) {

                    // qrCode is read without a null check because the status comparison above has
                    // already shown that grandIdObject is non-null.
                    qrCodeFlow.emit(collectResponseWrapper.data.sessionResponse.grandIdObject.qrCode)
                    delay(delaySeconds.toDuration(DurationUnit.SECONDS))
                    return pollLoginWithQrCode(token, retries - 1, 1) // Retry if status is pending
                } else {

                    return collectResponseWrapper
                }

            }

            else -> return collectResponseWrapper
        }
    }

    /**
     * Follows a started login to its end: BankID on this device gets its app opened with the
     * autostart token, on another device the QR code is shown while pending. With the tokens stored
     * (LoginRepository.collectLogin), the agent signs in and the phone number step comes next, as
     * after a password login.
     */
    private suspend fun collectLogin(request: LoginRequest, started: ApiResult<AuthenticateResponse>) {
        // Start results other than Success skip polling and go straight to the outcome mapping
        // below.
        val collected = when (started) {
            is Success -> if (request.otherDevice) {
                pollLoginWithQrCode(started.data.referenceId, POLL_RETRIES, 1)
            } else {
                // The autostart token reaches the screen before polling begins, so the app can be
                // opened while collect is still pending.
                uiState = uiState.copy(autoStartToken = started.data.autoStartToken)
                pollLoginStatus(started.data.referenceId, POLL_RETRIES, 1)
            }
            is ErrorResult -> started
            EmptyResult -> started
        }
        // Cleared whatever the outcome, so a stale QR code does not stay on screen after polling.
        qrCodeFlow.value = null
        val response = (collected as? Success<CollectResponse>)?.data
        // signIn is called only when the collect result carries an access token, because the &&
        // short-circuits on a failed or pending collect; a missing name becomes an empty string.
        val signedIn = response?.tokenExtended?.access_token != null &&
            apiRepository.signIn(response.sessionResponse.userAttributes?.getFullName().orEmpty(), deviceId) is Success
        // An EmptyResult from the start or collect call maps to the no-connection message. Any
        // other failure, including a Success without a token or a failed signIn, maps to the
        // generic login error.
        uiState = when {
            // A firstTime flag that was never stored counts as true, so the phone step opens in
            // the onboarding flow.
            signedIn -> uiState.copy(
                isLoading = false,
                next = if (settings.prefs.getBoolean("firstTime", true)) ToRegisterPhoneFrom.Onboarding else ToRegisterPhoneFrom.Login,
            )
            collected == EmptyResult -> uiState.copy(isLoading = false, error = R.string.error_login_no_connection)
            else -> uiState.copy(isLoading = false, error = R.string.error_login)
        }
    }

    companion object {
        // A BankID order lives about three minutes; the collect call is made once a second.
        private const val POLL_RETRIES = 180

        /**
         * Sits in the companion and takes the view model so it can reach the repository. It awaits
         * the Firebase messaging token and registers it; any Exception from either step is caught
         * and passed to K4.c_2, so it does not escape the init coroutine.
         */
        private suspend fun loginWithFcmToken(
            viewModel: LoginViewModel,
        ) {
            try {
                val awaitingTask =
                    FirebaseMessaging.getInstance().token.await()
                val awaitingTaskVal = awaitingTask

                viewModel.apiRepository.registerNotificationInstallation(awaitingTaskVal)
            } catch (e: java.lang.Exception) {
                K4.c_2.a().b(e)
            }
        }
    }
}
