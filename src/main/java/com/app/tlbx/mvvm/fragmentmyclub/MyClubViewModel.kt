package com.app.tlbx.mvvm.fragmentmyclub

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.usecase.IsUserLoggedInUseCase
import com.app.tlbx.mvvm.base.BaseViewModel2
import f3.AnalyticsAction
import f5.AnalyticsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class MyClubViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val analyticsRepository: AnalyticsRepository,
) : BaseViewModel2() {
    /**
     * There is no initial value, so neither layout is changed until the first check posts a value.
     */
    private val _isUserLoggedIn = MutableLiveData<Boolean>()
    val isUserLoggedIn: LiveData<Boolean> get() = _isUserLoggedIn

    fun checkUserLoginStatus() {
        viewModelScope.launch(ioDispatcher) {
            val isLoggedIn = isUserLoggedInUseCase()
            // postValue is used because this runs off the main thread, and quick repeated posts
            // may be merged into the latest value.
            _isUserLoggedIn.postValue(isLoggedIn)
        }
    }

    fun onPointHistoryButtonClicked() {
        viewModelScope.launch(ioDispatcher) {
            analyticsRepository.track(AnalyticsAction.PointHistoryButtonClicked)
        }
    }

    /**
     * The login state is read again from the use case rather than set to true directly.
     */
    fun onLoginSuccess() {
        checkUserLoginStatus()
    }
}
