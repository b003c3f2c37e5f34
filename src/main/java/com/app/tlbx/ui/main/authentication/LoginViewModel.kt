/*
 * Drives the phone-number login screen. It keeps the chosen country and mobile number and
 * re-validates the pair whenever either changes, which sets whether the login button is enabled.
 * Sending the code either opens the Google sign-in dialog or runs the repository login flow.
 * Separate collector classes handle that flow's emissions and write straight into this model's
 * internal LiveData. Link clicks record analytics in the background and emit one-shot navigation
 * events that carry a URL.
 */
package com.app.tlbx.ui.main.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import app.repository.AnalyticsTracker
import app.repository.AuthRepository
import app.repository.CountryRepository
import app.repository.LanguageRepository
import app.repository.ServerUrlProvider
import app.resource.Resource
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.authentication.LoginInfoModel
import com.app.tlbx.domain.model.authentication.VerificationProvider
import com.app.tlbx.domain.model.country.CountryModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

open class LoginViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val authenticationRepository: AuthRepository,
    private val languageRepository: LanguageRepository,
    private val analyticsRepository: AnalyticsTracker,
    private val generalLinksRepository: ServerUrlProvider,
    private val countryRepository: CountryRepository,
) : ToolBoxViewModel() {
    /**
     * These are internal rather than private so that PhoneValidityCollector and
     * VerificationResultCollector, which receive this instance, can post into them.
     */
    internal val _navigateToVerificationDialog = MutableLiveData<Event<LoginInfoModel>>()
    private val _navigateToGoogleSignInDialog = MutableLiveData<Event<Unit>>()
    private val _navigateToPrivacyFragmentEvent = MutableLiveData<Event<String>>()
    private val _navigateToTermsAndConditionsFragmentEvent = MutableLiveData<Event<String>>()
    internal val _sendVerificationCodeError = MutableLiveData<Event<Resource.Error>>()
    internal val _isLoadingButton = MutableLiveData(false)
    internal val _isLoginButtonEnabled = MutableLiveData(false)

    val isLoadingButton: LiveData<Boolean> = _isLoadingButton

    private var country: CountryModel? = null
    private var mobile = ""
    /**
     * This stays TOOLBOX unless the lookup started in init succeeds, and a send made before that
     * lookup finishes also sees TOOLBOX.
     */
    private var verificationProvider = VerificationProvider.TOOLBOX

    init {
        checkVerificationProvider()
    }

    private fun checkVerificationProvider() {
        viewModelScope.launch(ioDispatcher) {
            val result = authenticationRepository.getVerificationProvider()
            if (result is Resource.Success) {
                verificationProvider = result.data!!
            }
        }
    }

    /**
     * Only one leading zero is dropped, so "0123" becomes "123" and "00123" becomes "0123".
     */
    private fun removePhoneNumberInitialZero(phoneNumber: String): String =
        if (phoneNumber.startsWith("0")) phoneNumber.drop(1) else phoneNumber

    private fun checkIfPhoneNumberIsValid() {
        viewModelScope.launch(ioDispatcher) {
            // With no country nothing is validated and the button keeps its last state. The flow
            // runs on ioDispatcher, which is why the collector posts its values rather than
            // setting them.
            countryRepository.validatePhoneNumber(mobile, country ?: return@launch)
                .collect(PhoneValidityCollector(this@LoginViewModel))
        }
    }

    fun countryChanged(country: CountryModel?) {
        this.country = country
        checkIfPhoneNumberIsValid()
    }

    val navigateToGoogleSignInDialog: LiveData<Event<Unit>>
        get() = _navigateToGoogleSignInDialog

    val navigateToPrivacyFragmentEvent: LiveData<Event<String>>
        get() = _navigateToPrivacyFragmentEvent

    val navigateToTermsAndConditionsFragmentEvent: LiveData<Event<String>>
        get() = _navigateToTermsAndConditionsFragmentEvent

    val navigateToVerificationDialog: LiveData<Event<LoginInfoModel>>
        get() = _navigateToVerificationDialog

    val sendVerificationCodeError: LiveData<Event<Resource.Error>>
        get() = _sendVerificationCodeError

    val userLanguage: String
        get() = languageRepository.getLanguage().orEmpty()

    val isLoginButtonEnabled: LiveData<Boolean>
        get() = _isLoginButtonEnabled

    /**
     * The number is stored in normalised form, so both validation and login see it without the
     * leading zero.
     */
    fun mobileChanged(phoneNumber: String) {
        mobile = removePhoneNumberInitialZero(phoneNumber)
        checkIfPhoneNumberIsValid()
    }

    /**
     * The analytics call runs on ioDispatcher and is not awaited, while the navigation event is
     * set synchronously on the caller's thread.
     */
    fun onPrivacyTextClick() {
        viewModelScope.launch(ioDispatcher) { analyticsRepository.recordEvent(AnalyticsEvent.PrivacyPolicyClick) }
        _navigateToPrivacyFragmentEvent.value =
            Event(generalLinksRepository.getSecondaryUrl())
    }

    /**
     * This works like onPrivacyTextClick but uses the primary URL instead of the secondary one.
     */
    fun onTermsAndConditionsTextClick() {
        viewModelScope.launch(ioDispatcher) { analyticsRepository.recordEvent(AnalyticsEvent.TermsAndConditionsClick) }
        _navigateToTermsAndConditionsFragmentEvent.value =
            Event(generalLinksRepository.getPrimaryUrl())
    }

    fun sendVerificationCode() {
        // This runs on viewModelScope's default main dispatcher, which lets
        // VerificationResultCollector set LiveData values directly.
        viewModelScope.launch {
            analyticsRepository.recordEvent(AnalyticsEvent.SendVerificationCodeClick)
            // The click is recorded before this check, so it is counted even when no country is
            // selected and nothing else happens.
            val model = country ?: return@launch

            // With the Google provider, countries that don't qualify are sent to the Google sign-in dialog instead
            if (
                verificationProvider == VerificationProvider.GOOGLE &&
                !model.isGoogleSignInSupported()
            ) {
                _navigateToGoogleSignInDialog.postValue(Event(Unit))
                return@launch
            }

            // This sends the stored mobile and country, and VerificationResultCollector maps the
            // loading, success and error emissions to UI state.
            authenticationRepository.login(LoginInfoModel(mobile, model))
                .collect(VerificationResultCollector(this@LoginViewModel))
        }
    }
}
