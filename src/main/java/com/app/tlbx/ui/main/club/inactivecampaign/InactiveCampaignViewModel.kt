/*
 * Loads a single campaign by id and exposes it, its winners sorted by order, and one-shot errors
 * as LiveData. getCampaign(id) collects the provider's Resource flow in viewModelScope. Loading
 * raises the loading flag, Success clears it and feeds applyCampaign, and Error clears it and
 * wraps the error in an Event.
 */
package com.app.tlbx.ui.main.club.inactivecampaign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.CampaignProvider
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.club.campaigns.CampaignModel
import com.app.tlbx.domain.model.club.campaigns.CampaignWinnerModel
import kotlinx.coroutines.launch

/**
 * An ended campaign and its winners (the list is the campaign's winners).
 */
class InactiveCampaignViewModel(
    private val getCampaignUseCase: CampaignProvider,
) : ViewModel() {
    val loading = MutableLiveData(false)
    private val campaign = MutableLiveData<CampaignModel>()
    private val campaignList = MutableLiveData<List<CampaignWinnerModel>>()
    private val error = MutableLiveData<Event<Resource.Error>>()

    /**
     * The no-argument overload only exposes the current campaign, while the overload that takes an
     * id starts the load.
     */
    fun getCampaign(): LiveData<CampaignModel> = campaign

    fun getCampaign(id: Long) {
        viewModelScope.launch {
            getCampaignUseCase.loadCampaign(id).collect {
                when (it) {
                    is Resource.Loading -> loading.value = true
                    is Resource.Success -> {
                        loading.value = false
                        // A Success with null data clears loading but keeps whatever campaign and
                        // winners were published before.
                        it.data?.let { data -> applyCampaign(data) }
                    }
                    is Resource.Error -> {
                        loading.value = false
                        error.value = Event(it)
                    }
                    null -> Unit
                }
            }
        }
    }

    private fun applyCampaign(campaign: CampaignModel) {
        this.campaign.value = campaign
        // Null winners become an empty list, and any others are sorted ascending by order; for
        // example, orders 3, 1, 2 become 1, 2, 3.
        this.campaignList.value = campaign.winners.orEmpty().sortedBy { it.order }
    }

    fun getError(): LiveData<Event<Resource.Error>> = error

    fun getCampaignList(): LiveData<List<CampaignWinnerModel>> = campaignList
}
