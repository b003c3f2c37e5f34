/*
 * Backs a profile screen by collecting login status on an IO dispatcher and republishing it,
 * together with the user's phone number, as LiveData. Link buttons become Event-wrapped URLs for
 * the view to act on. Each click handler starts an analytics log in a coroutine it does not wait
 * for, then sets the URL event right away.
 */
package com.app.tlbx.mvvm.fragmentprofile

import analytics.AnalyticsAction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.usecase.GetUserPhoneNumberUseCase
import com.app.tlbx.infrastructure.util.CoroutineDispatchers
import com.app.tlbx.mvvm.base.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import data.AnalyticsRepository
import data.GeneralLinksRepository
import data.LoginStatusDataStore
import events.Event
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val ioDispatcher: CoroutineDispatcher,
    loginStatusDataStore: LoginStatusDataStore,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val generalLinksRepository: GeneralLinksRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val getUserPhoneNumberUseCase: GetUserPhoneNumberUseCase,
) : BaseViewModel2() {

    /**
     * Each link click stores a new Event holding that link's URL from the repository, so every
     * click produces a fresh emission even when the URL is unchanged.
     */
    private val _aboutUsEvent = MutableLiveData<Event<String>>()
    val aboutUsEvent: LiveData<Event<String>> get() = _aboutUsEvent

    private val _contactUsEvent = MutableLiveData<Event<String>>()
    val contactUsEvent: LiveData<Event<String>> get() = _contactUsEvent

    private val _privacyEvent = MutableLiveData<Event<String>>()
    val privacyEvent: LiveData<Event<String>> get() = _privacyEvent

    private val _termsEvent = MutableLiveData<Event<String>>()
    val termsEvent: LiveData<Event<String>> get() = _termsEvent

    private val _isLoggedIn = MutableLiveData<Boolean>()
    val isLoggedIn: LiveData<Boolean> get() = _isLoggedIn

    private val _phoneNumber = MutableLiveData<String>()
    val phoneNumber: MutableLiveData<String> get() = _phoneNumber

    init {
        // Refresh the login state and phone number whenever the login status changes
        viewModelScope.launch(coroutineDispatchers.getIoDispatcher()) {
            // Collection lasts as long as viewModelScope. Each login-status emission posts the
            // flag first and then fetches and posts the phone number, so observers can briefly see
            // the new login state alongside the previous number.
            loginStatusDataStore.isLoggedInFlow().collect {
                _isLoggedIn.postValue(it)
                _phoneNumber.postValue(getUserPhoneNumberUseCase.invoke())
            }
        }
    }

    fun onAboutUsButtonClick() {
        // Logging runs concurrently, and the event on the next line is set without waiting for it.
        // Because that line uses value rather than postValue, these handlers must be called on the
        // main thread.
        viewModelScope.launch(ioDispatcher) {
            analyticsRepository.logEvent(AnalyticsAction.AboutUs)
        }
        _aboutUsEvent.value = Event(generalLinksRepository.getAboutUsUrl())
    }

    /**
     * Rating only records analytics and emits no event.
     */
    fun onClickRating() {
        viewModelScope.launch(ioDispatcher) {
            analyticsRepository.logEvent(AnalyticsAction.Rating)
        }
    }

    fun onContactUsButtonClick() {
        viewModelScope.launch(ioDispatcher) {
            analyticsRepository.logEvent(AnalyticsAction.ContactUs)
        }
        _contactUsEvent.value = Event(generalLinksRepository.getContactUsUrl())
    }

    fun onPrivacyButtonClick() {
        viewModelScope.launch(ioDispatcher) {
            analyticsRepository.logEvent(AnalyticsAction.Privacy)
        }
        _privacyEvent.value = Event(generalLinksRepository.getPrivacyUrl())
    }

    fun onTermsAndConditionsButtonClick() {
        viewModelScope.launch(ioDispatcher) {
            analyticsRepository.logEvent(AnalyticsAction.Terms)
        }
        _termsEvent.value = Event(generalLinksRepository.getTermsUrl())
    }

}
