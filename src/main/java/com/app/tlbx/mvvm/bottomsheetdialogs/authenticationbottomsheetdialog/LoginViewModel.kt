/*
 * Drives the phone-login sheet: it tracks whether the typed number is valid, turns privacy and
 * terms clicks into one-shot link events, and runs the verification-code request. Views observe
 * the read-only LiveData, each backed by a private MutableLiveData written only here, and
 * sendResult and loading are both fed from one collected flow.
 */
package com.app.tlbx.mvvm.bottomsheetdialogs.authenticationbottomsheetdialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import event.Event
import analytics.AnalyticsAction
import repository.AnalyticsRepository
import repository.AuthenticationRepository
import repository.GeneralLinksRepository
import repository.LanguageRepository
import request.VerificationRequest
import resource.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import com.app.tlbx.mvvm.base.BaseViewModel2

class LoginViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val authenticationRepository: AuthenticationRepository,
    languageRepository: LanguageRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val generalLinksRepository: GeneralLinksRepository
) : BaseViewModel2() {

    private val _privacyEvent = MutableLiveData<Event<String>>()
    val privacyEvent: LiveData<Event<String>>
        get() = _privacyEvent

    private val _termsEvent = MutableLiveData<Event<String>>()
    val termsEvent: LiveData<Event<String>>
        get() = _termsEvent

    private val sendResultMutable = MutableLiveData<Resource<String>>()
    val sendResult: LiveData<Resource<String>>
        get() = sendResultMutable

    /**
     * Starts false, so observers see an invalid number before any input.
     */
    private val phoneValidMutable = MutableLiveData(false)
    val phoneValid: LiveData<Boolean>
        get() = phoneValidMutable

    private val loadingMutable = MutableLiveData(false)
    val loading: LiveData<Boolean>
        get() = loadingMutable

    private var phoneNumber: String = ""

    /**
     * Analytics is logged on ioDispatcher without being awaited, while the link event is set at
     * once, so opening the link never waits for logging.
     */
    fun onPrivacyTextClick() {
        viewModelScope.launch(ioDispatcher) {
            analyticsRepository.logAction(AnalyticsAction.PrivacyTextClick)
        }
        _privacyEvent.value = Event(generalLinksRepository.getPrivacyPolicyLink())
    }

    fun onTermsAndConditionsTextClick() {
        viewModelScope.launch(ioDispatcher) {
            analyticsRepository.logAction(AnalyticsAction.TermsAndConditionsTextClick)
        }
        _termsEvent.value = Event(generalLinksRepository.getTermsAndConditionsLink())
    }

    fun onPhoneNumberChanged(phoneNumber: String) {
        this.phoneNumber = phoneNumber
        // Only the length is checked: "0912345678" (10 characters) gives true, a 9-character
        // string gives false, and digits are not verified.
        phoneValidMutable.value = phoneNumber.length == 10
    }

    fun sendVerificationCode(phoneNumber: String) {
        // Runs on viewModelScope's main dispatcher rather than ioDispatcher, so collect can assign
        // LiveData values directly; logging finishes before the request starts.
        viewModelScope.launch {
            analyticsRepository.logAction(AnalyticsAction.SendVerificationCode)
            authenticationRepository.sendVerificationCode(VerificationRequest(phoneNumber)).collect {
                sendResultMutable.value = it
                // True only while the latest Resource is Loading, so a Success or Error clears it.
                loadingMutable.value = it is Resource.Loading
            }
        }
    }
}
