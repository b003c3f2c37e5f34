package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.club.missions.MissionModel
import usecase.GetMissionsUseCase
import state.DataState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import network.NetworkSettingsRepository
import base.BaseViewModel

/**
 * Loads the mission list once at creation, and only when the network is connected at that moment.
 */
class MissionWidgetViewModel(
    private val ioDispatcher: CoroutineDispatcher,
    private val getMissionsUseCase: GetMissionsUseCase,
    private val networkSettingsRepository: NetworkSettingsRepository,
) : BaseViewModel() {

    private val missions = MediatorLiveData<List<MissionModel>>()
    /**
     * Starts true so the shimmer shows until the first Success arrives.
     */
    private val loading = MutableLiveData(true)

    private val networkAvailable = MutableLiveData(true)
    private val emptyState = MutableLiveData<Boolean?>()

    init {
        // When offline no request is made, so loading stays true and the mission list never emits.
        if (networkSettingsRepository.isNetworkConnected()) {
            networkAvailable.p(true)
            getMissions()
        } else {
            networkAvailable.p(false)
        }
    }

    fun getMissionList(): LiveData<List<MissionModel>> = missions

    fun getLoading(): MutableLiveData<Boolean> = loading

    private fun getMissions() {
        viewModelScope.launch(ioDispatcher) {
            getMissionsUseCase.execute().collect {
                when (it) {
                    // Error also keeps loading true, so a failed request leaves the shimmer
                    // showing instead of an empty list.
                    DataState.Loading -> loading.m(true)
                    is DataState.Error -> loading.m(true)
                    is DataState.Success -> {
                        loading.m(false)
                        // A missing payload at any level becomes an empty list, so observers
                        // always receive a non-null list.
                        missions.m(it.data?.data?.missions ?: ArrayList())
                    }
                }
            }
        }
    }
}
