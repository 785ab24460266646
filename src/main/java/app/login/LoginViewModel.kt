package app.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alarm.ui.SessionStore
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
import larm.repository.Success
import se.callanex.larm.login.data.LoginRepository
import se.callanex.larm.login.data.models.CollectResponse

/**
 * Holds the login screen state and drives login through the repository, polling the collect call
 * while its status stays "pending".
 */
class LoginViewModel(
    private val apiRepository: AssignmentRepository,
    private val loginRepository: LoginRepository,
    private val user: SessionStore,
) : ViewModel() {

    private val _uiState: MutableState<LoginUiState> = mutableStateOf(LoginUiState())
    var uiState: LoginUiState
        get() = _uiState.value
        set(uiState) {
            _uiState.value = uiState
        }


    private val qrCodeFlow = MutableStateFlow<String?>(null)
    private val retrySignal = MutableStateFlow<List<Any>>(emptyList())
    private val messageFlow = MutableStateFlow<Any?>(null)


    /**
     * These run as two separate coroutines, so a slow or failing token registration never holds
     * back the start of login.
     */
    init {
        viewModelScope.launch {
            loginWithFcmToken(this@LoginViewModel)
        }

        viewModelScope.launch {
            startLogin()
        }
    }

    private var job: Job? = null

    /**
     * Each message launches a fresh login job. The chain only emits once both flows hold a value,
     * and both start with one. On an error it resubscribes up to 5 times, cancelling the last job
     * first.
     */
    private suspend fun startLogin() {
        messageFlow.onEach {

            job = viewModelScope.launch {
                loginRepository.startLogin(it)
            }
        }
            .combine(retrySignal) { messageFlow, retrySignal ->

                messageFlow

            }.retry(retries = 5) {
                job?.cancel()
                true
            }.collect {}
    }

    suspend fun pollLoginStatus(
        token: String,
        retries: Int,
        delaySeconds: Int,
    ): ApiResult<CollectResponse> {
        val collectResponseWrapper =
            loginRepository.collectLogin(token)
        when (collectResponseWrapper) {
            is Success -> {
                // Only a "pending" status with retries left polls again. Any other status, a
                // missing object or a failed call is returned as is. Example: retries = 3 allows
                // up to 4 collect calls. Every wait after the first lasts 1 second.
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

                    // The current code is emitted before waiting, so collectors see each new code
                    // while status is pending.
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

    companion object {
        /**
         * Any exception from fetching the token or registering it is caught here and passed on, so
         * it never escapes the launched coroutine.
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
