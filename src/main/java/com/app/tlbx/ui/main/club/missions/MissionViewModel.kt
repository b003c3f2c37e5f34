/*
 * Exposes a paged mission list and one pending mission to the missions screen as LiveData. At
 * construction it checks connectivity: when online it attaches the paged stream to the list
 * mediator, and otherwise it marks the user offline. In both cases it then fetches the mission
 * whose id came in through the saved state. onRetryClick repeats the connectivity branch. The
 * loading and mission-presence flags are set from outside through setLoading and isMissionExist,
 * not derived here.
 */
package com.app.tlbx.ui.main.club.missions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.app.tlbx.core.util.NetworkSettingsRepository
import app.provider.MissionsUseCase
import app.resource.Resource

import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.club.missions.MissionModel
import com.app.tlbx.domain.model.remote.ApiModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class MissionViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val getMissionsUseCase: MissionsUseCase,
    private val networkSettingsRepository: NetworkSettingsRepository,
    savedStateHandle: SavedStateHandle
) : ToolBoxViewModel() {

    /**
     * Each page request asks the use case for 20 missions.
     */
    private val pagingConfig = PagingConfig(pageSize = 20)
    /**
     * Null when the "mission_id" key is absent; getPendingMission then fetches nothing.
     */
    private val missionId: Int? = savedStateHandle.get<Int>("mission_id")

    val isLoading = MutableLiveData<Boolean>(true)
    private val _missionList = MediatorLiveData<PagingData<MissionModel>>()
    val missionList: LiveData<PagingData<MissionModel>> = _missionList
    private val _getMissionsFailureEvent = MutableLiveData<Event<Resource.Error>>()
    val getMissionsFailureEvent: LiveData<Event<Resource.Error>> = _getMissionsFailureEvent
    private val _isUserOnline: MutableLiveData<Boolean> = MutableLiveData(true)
    val isUserOnline: LiveData<Boolean> = _isUserOnline
    private val _isUserLoggedIn = MutableLiveData<Boolean>()
    val isUserLoggedIn: LiveData<Boolean> = _isUserLoggedIn
    private val _isThereAnyMission: MutableLiveData<Boolean> = MutableLiveData(false)
    val isThereAnyMission: LiveData<Boolean> = _isThereAnyMission

    private val _purchasePendingMission = MutableLiveData<Event<ApiModel<MissionModel?>>>()
    val purchasePendingMission: LiveData<Event<ApiModel<MissionModel?>>> = _purchasePendingMission
    private val _pendingMissionError = MutableLiveData<Event<Resource.Error>>()
    val pendingMissionError: LiveData<Event<Resource.Error>> = _pendingMissionError

    init {
        // When offline at startup, no paged source is attached until onRetryClick finds a
        // connection.
        if (networkSettingsRepository.isOnline()) {
            _isUserOnline.value = true
            getMissions()
        } else _isUserOnline.value = false
        // Runs whether or not the device is online.
        getPendingMission()
    }

    private fun getMissions() {
        // cachedIn keeps the loaded pages in viewModelScope, so a screen that observes again gets
        // the cached data rather than a fresh load; the mediator forwards each PagingData it
        // receives.
        _missionList.addSource(
            getMissionsUseCase.invoke(pagingConfig)
                .cachedIn(viewModelScope)
                .asLiveData()
        ) { _missionList.postValue(it) }
    }

    private fun getPendingMission() {
        viewModelScope.launch(ioDispatcher) {
            missionId?.let {
                // postValue is needed because this collector runs on ioDispatcher, off the main
                // thread.
                getMissionsUseCase.fetchMission(it).collect { resource ->
                    when (resource) {
                        // Loading states are ignored, so this fetch never changes isLoading.
                        Resource.Loading -> Unit
                        is Resource.Success -> _purchasePendingMission.postValue(Event(resource.data!!))
                        is Resource.Error -> _pendingMissionError.postValue(Event(resource))
                    }
                }
            }
        }
    }

    fun isMissionExist(boolean: Boolean) {
        _isThereAnyMission.value = boolean
    }

    fun onRetryClick() {
        if (networkSettingsRepository.isOnline()) {
            _isUserOnline.value = true
            getMissions()
        } else _isUserOnline.value = false
    }

    fun setLoading(boolean: Boolean) {
        isLoading.value = boolean
    }
}
