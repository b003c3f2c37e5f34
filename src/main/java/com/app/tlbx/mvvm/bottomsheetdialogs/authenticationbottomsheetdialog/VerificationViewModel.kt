/*
 * Drives a phone verification screen: it reads the phone number from saved state, runs a resend
 * countdown, submits entered codes and requests new ones. The countdown LiveData is lazy, so the
 * first read of timerState starts the timer. verifyCode and resendVerificationCode each collect a
 * flow of Resource values and publish every emission to LiveData. A successful resend restarts the
 * countdown, and onCleared stops it.
 */
package com.app.tlbx.mvvm.bottomsheetdialogs.authenticationbottomsheetdialog

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.usecase.VerifyUseCase
import com.app.tlbx.infrastructure.util.CoroutineDispatchers
import com.app.tlbx.mvvm.base.BaseViewModel2
import config.MarketConstants
import extensions.nameOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.ResendRequest
import model.VerifyRequest
import model.VerifyResponse
import repository.AuthenticationRepository
import repository.ProfileRepository
import resource.Resource

class VerificationViewModel(
    private val profileRepository: ProfileRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val verifyUseCase: VerifyUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel2() {
    private var timerJob: Job? = null

    /**
     * Emits Idle first, then one Tick per second and finally Finished; because each Tick follows
     * its delay, Tick(60) appears one second after start and Finished after 61 delays.
     */
    private val verificationTimer: MutableLiveData<TimerState> by lazy {
        MutableLiveData<TimerState>(TimerState.Idle).also {
            startVerificationTimer()
        }
    }

    private val verificationResult: MutableLiveData<Resource<VerifyResponse>> =
        MutableLiveData<Resource<VerifyResponse>>()

    private val errorMessage: MutableLiveData<Resource<String>> = MutableLiveData<Resource<String>>()
    private val errorMessages: LiveData<Resource<String>> = errorMessage

    private val verifyEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>(true)
    private val verifyEnabledState: LiveData<Boolean> = verifyEnabled

    private val resendInProgress: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    private val resendInProgressState: LiveData<Boolean> = resendInProgress

    /**
     * Throws on first use if the handle has no value under PHONE_NUMBER.
     */
    private val phoneNumber: String by lazy { savedStateHandle.get<String>(PHONE_NUMBER)!! }

    val timerState: LiveData<TimerState>
        get() = verificationTimer

    fun loadPhoneNumber(): String {
        return phoneNumber
    }

    // Counts down from 60 to 0 once per second, then allows the code to be resent.
    fun startVerificationTimer() {
        // Cancelling the previous job keeps two countdowns from writing ticks to the same
        // LiveData.
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            for (i in 60 downTo 0) {
                // Only the wait runs on the IO dispatcher; the value writes below run back on
                // viewModelScope's main dispatcher, where LiveData.value must be set.
                withContext(coroutineDispatchers.ioDispatcher) {
                    delay(1000)
                }
                verificationTimer.value = TimerState.Tick(i.toLong())
            }
            verificationTimer.value = TimerState.Finished
            // resendInProgress becomes true once the countdown ends.
            resendInProgress.value = true
        }
    }

    override fun onCleared() {
        timerJob?.cancel()
        super.onCleared()
    }

    val verifyEnabledStates
        get() = verifyEnabledState
    val resendInProgressStates
        get() = resendInProgressState
    val verificationResultState: LiveData<Resource<VerifyResponse>>
        get() = verificationResult

    fun verifyCode(verificationCode: String) {
        viewModelScope.launch {
            // Only complete four-digit codes are sent for verification.
            if (verificationCode.length == 4) {
                verifyUseCase(
                    VerifyRequest(
                        phoneNumber,
                        verificationCode,
                        Build.VERSION.SDK_INT,
                        60002010,
                        MarketConstants.MARKET.nameOf(),
                        "com.example.toolkit_demo",
                    )
                ).collect {
                    // Loading and error results are published too; the number is saved only on
                    // Success.
                    verificationResult.value = it
                    if (it is Resource.Success)
                        profileRepository.savePhoneNumber(phoneNumber)
                }
            }
        }
    }

    fun resendVerificationCode() {
        viewModelScope.launch {
            authenticationRepository.requestVerificationCode(
                ResendRequest(
                    phoneNumber
                )
            ).collect {
                // Every resend state, not just failures, goes to errorMessage.
                errorMessage.value = it
                // For example, Loading disables verify and sets resendInProgress to true; Success
                // enables verify, sets it to false and restarts the timer; an error enables verify
                // and leaves it true.
                verifyEnabled.value = it !is Resource.Loading
                resendInProgress.value = it !is Resource.Success
                if (it is Resource.Success) {
                    startVerificationTimer()
                }
            }
        }
    }

    val errorMessagesState
        get() = errorMessages

    companion object {
        /**
         * The screen must store the phone number under this key before phoneNumber is first read.
         */
        const val PHONE_NUMBER = "number"
    }
}
