/*
 * Handles the flow produced when a mission is started. It uses its own start loading flag,
 * separate from the initial load flag, so the two spinners stay independent. Success replaces the
 * current mission with the returned one, and Error posts a one-shot start failure event.
 */
package com.app.tlbx.ui.main.club.missions.missiondetail

import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.club.missions.MissionModel
import com.app.tlbx.domain.model.remote.ApiModel
import app.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class StartMissionCollector(
    private val viewModel: MissionDetailsViewModel
): FlowCollector<Resource<ApiModel<MissionModel?>?>> {

    override suspend fun emit(value: Resource<ApiModel<MissionModel?>?>) = handleResult(value)


    suspend fun handleResult(result: Resource<ApiModel<MissionModel?>?>) {
        when(result) {
            is Resource.Success -> {
                // A null payload here clears the mission that was shown before the start attempt.
                viewModel._mission.postValue(result.data?.data)
                viewModel._isMissionStartLoading.postValue(false)
            }
            is Resource.Error -> {
                viewModel._startMissionFailureEvent.postValue(Event(result))
                viewModel._isMissionStartLoading.postValue(false)
            }
            is Resource.Loading -> {
                viewModel._isMissionStartLoading.postValue(true)
            }
            else -> Unit
        }
    }
}
