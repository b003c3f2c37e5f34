/*
 * Holds the state of the one-time-code screen: the login info read from saved state, a resend
 * countdown that starts when the view model is built, code resending and code verification through
 * AuthRepository. The countdown, the resend button's visibility and enablement, and the verify
 * result are LiveData the screen observes; results are wrapped in Events so each is handled once.
 * startTimer is the only place that shows the resend button, and a successful resend restarts it.
 * verify picks the domestic or foreign request by the country and stores the number on success.
 */
package com.app.tlbx.ui.main.authentication

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.market.Market
import app.device.nameWithLowerFirst
import app.prefs.AppPreferences
import app.repository.AuthRepository
import app.resource.Resource
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.authentication.ForeignVerifyRequestModel
import com.app.tlbx.domain.model.authentication.LoginInfoModel
import com.app.tlbx.domain.model.authentication.TokenModel
import com.app.tlbx.domain.model.authentication.VerifyRequestModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The verification sheet's state: the number the code went to (the
 * sheet's loginInfo argument), the resend countdown, the resend button, and the verify result. A
 * domestic number is verified on v1, a foreign one on v2 with its dial code; once verified the
 * number is kept as the user's (as the mvvm version keeps it).
 */
class VerificationViewModel(
    private val authenticationRepository: AuthRepository,
    private val preferences: AppPreferences,
    private val market: Market,
    private val appVersion: Int,
    private val packageName: String,
    savedStateHandle: SavedStateHandle,
) : ToolBoxViewModel() {
    /**
     * The !! throws while the view model is built if the saved state has no loginInfo entry, so
     * the screen must be opened with that argument.
     */
    val loginInfo: LoginInfoModel = savedStateHandle.get<LoginInfoModel>(LOGIN_INFO)!!

    /**
     * Idle until the first tick, then Running with the seconds left, then Stopped.
     */
    private val verificationTimer = MutableLiveData<TimerState>(TimerState.Idle)
    private val visibleResendButton = MutableLiveData(false)
    /**
     * False only while a resend request reports Loading.
     */
    private val enableResendButton = MutableLiveData(true)
    private val _verificationResult = MutableLiveData<Event<Resource<TokenModel>>>()
    val verificationResult: LiveData<Event<Resource<TokenModel>>> = _verificationResult
    /**
     * Kept so that a new countdown can cancel the old one; otherwise two loops would write the
     * timer at once.
     */
    private var timerJob: Job? = null

    init {
        startTimer()
    }

    fun getVerificationTimerStatus(): LiveData<TimerState> = verificationTimer
    fun isVisibleResendVerificationButton(): LiveData<Boolean> = visibleResendButton
    fun isEnableResendVerificationButton(): LiveData<Boolean> = enableResendButton

    /** Counts down from 60 seconds; when it ends the code may be sent again. */
    private fun startTimer() {
        timerJob?.cancel()
        visibleResendButton.value = false
        timerJob = viewModelScope.launch {
            // With TIMER_SECONDS = 60 this posts Running(60) down to Running(1), one per second,
            // then Stopped, all on viewModelScope's main dispatcher.
            for (left in TIMER_SECONDS downTo 1) {
                verificationTimer.value = TimerState.Running(left)
                delay(1000)
            }
            verificationTimer.value = TimerState.Stopped
            visibleResendButton.value = true
        }
    }

    fun reSendCode() {
        viewModelScope.launch {
            authenticationRepository.login(loginInfo).collect {
                // Set again on every emission: Loading turns the button off, and Success or Error
                // turns it back on.
                enableResendButton.value = it !is Resource.Loading
                // A sent code restarts the countdown, which hides the resend button again.
                if (it is Resource.Success) startTimer()
                // Resend failures go through the verify result, so the screen shows them on the
                // code field.
                if (it is Resource.Error) _verificationResult.value = Event(it)
            }
        }
    }

    /** Only a whole four-digit code is sent. */
    fun verify(code: String) {
        // Any other length is ignored and no result is posted; "123" does nothing.
        if (code.length != CODE_LENGTH) return
        val country = loginInfo.countryModel
        val mobile = loginInfo.formattedMobile
        val marketName = market.nameWithLowerFirst()
        val request = if (country.isDomestic) {
            authenticationRepository.verifyCredentials(
                VerifyRequestModel(mobile, code, Build.VERSION.SDK_INT, appVersion, marketName, packageName))
        } else {
            authenticationRepository.verifyRegistration(
                ForeignVerifyRequestModel(mobile, country.dialCode, code, Build.VERSION.SDK_INT, appVersion, marketName, packageName))
        }
        viewModelScope.launch {
            request.collect {
                // The number is stored before the result is posted, so it is saved by the time the
                // screen reacts to Success.
                if (it is Resource.Success) preferences.saveUserPhoneNumber(mobile)
                // Loading is posted too; the screen uses it to show progress on the confirm
                // button.
                _verificationResult.value = Event(it)
            }
        }
    }

    companion object {
        const val LOGIN_INFO = "loginInfo"
        const val CODE_LENGTH = 4
        const val TIMER_SECONDS = 60L
    }
}
