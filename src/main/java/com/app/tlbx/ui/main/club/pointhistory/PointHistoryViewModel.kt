/*
 * Decides, when created and on each retry, whether to load the user's paged point history.
 * Offline, it only sets isUserOnline to false. Online but logged out, it fires a one-shot login
 * dialog event. Online and logged in, it attaches a paging stream. The stream is cached in
 * viewModelScope and relayed through a MediatorLiveData, so observers keep one LiveData while each
 * retry swaps the stream behind it. onUserLogin marks the user as logged in and then runs the same
 * checks again. The loading and has-points flags are set from outside through setLoading and
 * isPointExist.
 */
package com.app.tlbx.ui.main.club.pointhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.provider.AuthenticationStatusProvider
import app.provider.PointHistoryPagingUseCase
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.pointhistory.PointHistoryModel
import com.app.tlbx.core.util.NetworkSettingsRepository

class PointHistoryViewModel(
    private val getPointHistoryUseCase: PointHistoryPagingUseCase,
    private val isUserLoggedInUseCase: AuthenticationStatusProvider,
    private val networkSettingsRepository: NetworkSettingsRepository,
) : ToolBoxViewModel() {
    private val pagingConfig = PagingConfig(pageSize = 20)
    /**
     * Observers hold this one LiveData, and the paging streams are attached to it and removed from
     * it behind the scenes.
     */
    private val _pointHistoryList:MediatorLiveData<PagingData<PointHistoryModel>> = MediatorLiveData()
    /**
     * Holds the currently attached stream so the next load can remove it from the mediator.
     */
    private var pointHistorySource: LiveData<PagingData<PointHistoryModel>>? = null
    val isLoading = MutableLiveData(false)
    val isUserOnline = MutableLiveData(true)

    private val _isThereAnyPoint = MutableLiveData(false)

    private val _showLoginDialogEvent = MutableLiveData<Event<Boolean>>()


    private val _isUserLoggedIn = MutableLiveData<Boolean>()

    init {
        // Login state is read only here. After this, only onUserLogin changes it, so a logout
        // elsewhere never reaches this LiveData.
        _isUserLoggedIn.value = isUserLoggedInUseCase.invoke()
        if (networkSettingsRepository.isOnline()) {
            isUserOnline.value = true
            if (isUserLoggedInUseCase.invoke()) {
                getUserPointHistory()
            }else {
                _showLoginDialogEvent.value = Event(true)
            }
        }else {
            isUserOnline.value = false
        }
    }

    private fun getUserPointHistory() {
        // cachedIn comes before asLiveData so the loaded pages are kept in viewModelScope and
        // shared, instead of being fetched again for each new collector.
        val flow = getPointHistoryUseCase.invoke(pagingConfig).cachedIn(viewModelScope).asLiveData()
        // A retry detaches the previous stream first, so only the latest one posts.
        pointHistorySource?.let { _pointHistoryList.removeSource(it) }
        pointHistorySource = flow
        _pointHistoryList.addSource(flow) {
            _pointHistoryList.postValue(it)
        }
    }

    fun getPointHistoryList():LiveData<PagingData<PointHistoryModel>> = _pointHistoryList

    fun getShowLoginDialogEvent(): LiveData<Event<Boolean>> = _showLoginDialogEvent

    fun isPointExist(point:Boolean) {
        _isThereAnyPoint.value = point
    }
    fun isThereAnyPoint() :LiveData<Boolean> = _isThereAnyPoint


    // Get current user login status
    fun isUserLoggedIn(): LiveData<Boolean> = _isUserLoggedIn



    /**
     * Repeats the checks from init, so a retry while logged in replaces the old stream with a new
     * one.
     */
    fun onRetryClick() {
        if (networkSettingsRepository.isOnline()) {
            isUserOnline.value = true
            if (isUserLoggedInUseCase.invoke()) {
                getUserPointHistory()
            }else {
                _showLoginDialogEvent.value = Event(true)
            }
        }else {
            isUserOnline.value = false
        }
    }

    fun onUserLogin() {
        // Set before the retry so the logged-in state shows even when the device is offline and
        // nothing loads.
        _isUserLoggedIn.value = true
        onRetryClick()
    }

    fun setLoading(loading:Boolean) {
        this.isLoading.value = loading
    }

}
