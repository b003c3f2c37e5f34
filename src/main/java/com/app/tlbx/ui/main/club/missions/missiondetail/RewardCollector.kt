/*
 * Handles the claim-reward flow for the view model, toggling the reward-specific loading flag. On
 * Success it posts the reward captured when the claim began, which opens the reward sheet; on
 * Error it posts a one-shot failure event.
 */
package com.app.tlbx.ui.main.club.missions.missiondetail

import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.club.missions.MissionRewardModel
import com.app.tlbx.domain.model.remote.ApiModel
import app.resource.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class RewardCollector(
    private val viewModel: MissionDetailsViewModel,
    private val reward: MissionRewardModel?
): FlowCollector<Resource<ApiModel<Any?>?>> {

    override suspend fun emit(value: Resource<ApiModel<Any?>?>) = handleResult(value)

    suspend fun handleResult(result: Resource<ApiModel<Any?>?>) {
        when(result) {
            is Resource.Success -> {
                viewModel._isGetRewardLoading.postValue(false)
                // The response body is never read; the sheet shows the snapshot passed in by
                // getReward, not server data.
                viewModel._navigateToGetRewardBottomSheetEvent.postValue(reward)
            }
            is Resource.Error -> {
                viewModel._isGetRewardLoading.postValue(false)
                viewModel._getRewardFailureEvent.postValue(Event(result))
            }
            is Resource.Loading -> {
                viewModel._isGetRewardLoading.postValue(true)
            }
            else -> Unit
        }
    }
}
