/*
 * Turns each Resource from a mission load into view model state. Loading raises the loading flag,
 * Success publishes the inner mission and clears the flag, and Error posts a one-shot failure
 * event and clears it. Writes use postValue, so emission may come from a background dispatcher.
 */
package com.app.tlbx.ui.main.club.missions.missiondetail

import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.club.missions.MissionModel
import com.app.tlbx.domain.model.remote.ApiModel
import app.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class MissionLoadCollector(
    private val viewModel: MissionDetailsViewModel
): FlowCollector<Resource<ApiModel<MissionModel?>?>> {

    override suspend fun emit(value: Resource<ApiModel<MissionModel?>?>) = handleResult(value)

    suspend fun handleResult(result: Resource<ApiModel<MissionModel?>?>) {
        when(result) {
            is Resource.Success -> {
                // A null outer or inner payload publishes a null mission, which leaves the start
                // and reward actions inert.
                viewModel._mission.postValue(result.data?.data)
                viewModel._isLoading.postValue(false)
            }
            is Resource.Error -> {
                viewModel._getMissionFailureEvent.postValue(Event(result))
                viewModel._isLoading.postValue(false)
            }
            is Resource.Loading -> {
                viewModel._isLoading.postValue(true)
            }
            else -> Unit
        }
    }
}
