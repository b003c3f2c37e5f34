/*
 * Tracks whether the user is signed in and records the point-history tap. Each check runs the
 * injected boolean function on ioDispatcher and posts its result to isUserLoggedIn; onLoginSuccess
 * just reruns that check.
 */
package com.app.tlbx.ui.main.club.myclub

import analytics.AnalyticsEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.AnalyticsTracker
import com.app.tlbx.mvvm.base.BaseViewModel2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/** The login check is the app's AuthenticationStatusProvider, the event AnalyticsEvent's. */
class MyClubViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val isUserLoggedInUseCase: () -> Boolean,
    private val analyticsRepository: AnalyticsTracker,
) : BaseViewModel2() {
    /**
     * Starts empty, so observers get nothing until the first check posts a value.
     */
    private val _isUserLoggedIn = MutableLiveData<Boolean>()
    val isUserLoggedIn: LiveData<Boolean> get() = _isUserLoggedIn

    fun checkUserLoginStatus() {
        viewModelScope.launch(ioDispatcher) {
            val isLoggedIn = isUserLoggedInUseCase()
            // postValue is used because this runs on ioDispatcher rather than the main thread.
            _isUserLoggedIn.postValue(isLoggedIn)
        }
    }

    fun onPointHistoryButtonClicked() {
        viewModelScope.launch(ioDispatcher) {
            analyticsRepository.recordEvent(AnalyticsEvent.PointHistoryButtonClicked)
        }
    }

    fun onLoginSuccess() {
        checkUserLoginStatus()
    }
}
