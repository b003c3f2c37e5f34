package com.app.tlbx.ui.main.profile.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.prefs.AppPreferences
import app.repository.AuthRepository
import app.repository.GeneralLinksRepository
import app.repository.HealthProfileRepository
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import com.app.tlbx.mvvm.base.BaseViewModel2
import kotlinx.coroutines.launch

/**
 * The profile drawer's state: who is logged in, their profile, and the web pages its items open. The session
 * and settings sources set it through the setters; whether a user is signed in follows the kept access token,
 * and a signed-in user is named by the number they signed in with. The signed-in user's own health profile
 * (is_self, from the health profile repository the component passes) is the drawer's and the profile screen's
 * userHealthProfile: its name stands for the user once one is saved.
 */
class DrawerViewModel(
    private val authenticationRepository: AuthRepository,
    private val preferences: AppPreferences,
    links: GeneralLinksRepository,
    healthProfileRepository: HealthProfileRepository,
) : BaseViewModel2() {
    private var ownHealthProfile: HealthProfileModel? = null

    private val _userHealthProfile = MutableLiveData<HealthProfileModel?>()
    val userHealthProfile: LiveData<HealthProfileModel?> get() = _userHealthProfile

    private val _isSpecialUserExist = MutableLiveData(false)
    val isSpecialUserExist: LiveData<Boolean> get() = _isSpecialUserExist

    private val _isUserPersian = MutableLiveData(false)
    val isUserPersian: LiveData<Boolean> get() = _isUserPersian

    private val _isUserLoggedIn = MutableLiveData(false)
    val isUserLoggedIn: LiveData<Boolean> get() = _isUserLoggedIn

    private val _userIdentifier = MutableLiveData<String>()
    val userIdentifier: LiveData<String> get() = _userIdentifier

    // the pages' addresses, on the app's server
    var aboutUsLink: String = links.getAboutUsUrl()
    var contactUsLink: String = links.getContactUsUrl()
    var privacyLink: String = links.getPrivacyUrl()
    var termsAndConditionsLink: String = links.getTermsUrl()

    private val _navigateToAboutUsFragmentEvent = MutableLiveData<Event<String>>()
    val navigateToAboutUsFragmentEvent: LiveData<Event<String>> get() = _navigateToAboutUsFragmentEvent
    private val _navigateToContactUsFragmentEvent = MutableLiveData<Event<String>>()
    val navigateToContactUsFragmentEvent: LiveData<Event<String>> get() = _navigateToContactUsFragmentEvent
    private val _navigateToPrivacyFragmentEvent = MutableLiveData<Event<String>>()
    val navigateToPrivacyFragmentEvent: LiveData<Event<String>> get() = _navigateToPrivacyFragmentEvent
    private val _navigateToTermsAndConditionsFragmentEvent = MutableLiveData<Event<String>>()
    val navigateToTermsAndConditionsFragmentEvent: LiveData<Event<String>> get() = _navigateToTermsAndConditionsFragmentEvent

    init {
        viewModelScope.launch {
            authenticationRepository.observeLoginState().collect {
                _isUserLoggedIn.value = it
                refreshUserIdentifier()
            }
        }
        viewModelScope.launch {
            healthProfileRepository.observeHealthProfiles().collect { profiles ->
                ownHealthProfile = profiles.firstOrNull { it.isMainProfile }
                postOwnHealthProfile()
            }
        }
    }

    // how often the user opened the store page to rate the app
    var ratingClicks = 0
        private set

    fun setUser(loggedIn: Boolean, identifier: String?, persian: Boolean, special: Boolean, profile: HealthProfileModel?) {
        _isUserLoggedIn.value = loggedIn
        identifier?.let { _userIdentifier.value = it }
        _isUserPersian.value = persian
        _isSpecialUserExist.value = special
        _userHealthProfile.value = profile
    }

    /** The signed-in user's number, read again each time the drawer opens (it is kept after the tokens), then the own profile. */
    fun refreshUserIdentifier() {
        _userIdentifier.value = if (_isUserLoggedIn.value == true) preferences.getUserPhoneNumber().orEmpty() else ""
        postOwnHealthProfile()
    }

    private fun postOwnHealthProfile() {
        _userHealthProfile.value = ownHealthProfile.takeIf { _isUserLoggedIn.value == true }
    }

    fun onAboutUsButtonClick() { _navigateToAboutUsFragmentEvent.value = Event(aboutUsLink) }
    fun onContactUsButtonClick() { _navigateToContactUsFragmentEvent.value = Event(contactUsLink) }
    fun onPrivacyButtonClick() { _navigateToPrivacyFragmentEvent.value = Event(privacyLink) }
    fun onTermsAndConditionsButtonClick() {
        _navigateToTermsAndConditionsFragmentEvent.value = Event(termsAndConditionsLink)
    }

    fun onClickRating() { ratingClicks++ }
}
