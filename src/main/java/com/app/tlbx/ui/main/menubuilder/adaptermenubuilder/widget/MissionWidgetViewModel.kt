/*
 * Fetches the mission list once, when the view model is created and only if the network repository
 * reports online, and exposes it with a loading flag as LiveData. Results arrive from the use
 * case's flow on the injected dispatcher and are posted, so main-thread observers receive them.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.provider.MissionsUseCase
import app.resource.Resource
import com.app.tlbx.core.util.NetworkSettingsRepository
import com.app.tlbx.domain.model.club.missions.MissionModel
import com.app.tlbx.mvvm.base.BaseViewModel2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class MissionWidgetViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val getMissionsUseCase: MissionsUseCase,
    private val networkSettingsRepository: NetworkSettingsRepository,
) : BaseViewModel2() {

    private val missions = MediatorLiveData<List<MissionModel>>()
    private val loading = MutableLiveData(true)

    private val networkAvailable = MutableLiveData(true)
    private val emptyState = MutableLiveData<Boolean?>()

    /**
     * When offline, no request is made, so loading keeps its initial true and missions never gets
     * a value.
     */
    init {
        if (networkSettingsRepository.isOnline()) {
            networkAvailable.value = true
            getMissions()
        } else {
            networkAvailable.value = false
        }
    }

    fun getMissionList(): LiveData<List<MissionModel>> = missions

    fun getLoading(): MutableLiveData<Boolean> = loading

    private fun getMissions() {
        // Collection runs on ioDispatcher, off the main thread, so every update goes through
        // postValue rather than setValue. The job is cancelled with viewModelScope.
        viewModelScope.launch(ioDispatcher) {
            getMissionsUseCase.fetchMissionList().collect {
                when (it) {
                    // Error clears loading, so a failed request stops the shimmer.
                    Resource.Loading -> loading.postValue(true)
                    is Resource.Error -> loading.postValue(false)
                    is Resource.Success -> {
                        loading.postValue(false)
                        // A success whose payload is missing at any level posts an empty list, so
                        // observers still receive a value.
                        missions.postValue(it.data?.data?.missions ?: ArrayList())
                    }
                }
            }
        }
    }
}
