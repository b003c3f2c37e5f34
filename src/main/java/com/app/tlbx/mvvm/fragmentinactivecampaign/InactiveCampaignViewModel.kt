package com.app.tlbx.mvvm.fragmentinactivecampaign

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import event.Event
import com.app.tlbx.domain.usecase.GetCampaignUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import resource.Resource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import model.Campaign
import model.CampaignItem

/**
 * Loads one campaign and exposes it, its items, a loading flag and one-shot errors as LiveData.
 */
class InactiveCampaignViewModel(
    private val getCampaignUseCase: GetCampaignUseCase,
) : BaseViewModel<Any>() {

    val loading = MutableLiveData(false)
    private val campaign = MutableLiveData<Campaign>()
    private val campaignList = MutableLiveData<List<CampaignItem>>()
    private val error = MutableLiveData<Event<Resource.Error>>()

    fun getCampaign(): LiveData<Campaign> {
        return campaign
    }

    /**
     * Each call launches a new collection in viewModelScope, which is cancelled when the ViewModel
     * is cleared.
     */
    fun getCampaign(id: Long) {
        viewModelScope.launch {
            getCampaignUseCase.execute(id).collect {
                when (it) {
                    is Resource.Loading -> {
                        loading.value = true
                    }

                    is Resource.Success -> {
                        loading.value = false
                        val campaignData = it.data
                        // A success with null data only clears the loading flag and leaves the
                        // previous campaign in place.
                        campaignData?.let { data ->
                            applyCampaign(data)
                        }
                    }

                    is Resource.Error -> {
                        loading.value = false
                        // Wrapping in Event lets a re-subscribing observer skip an error it has
                        // already shown.
                        error.value = Event(it)
                    }
                }
            }
        }
    }

    /**
     * The campaign and its item list are set together so the two stay in step.
     */
    private fun applyCampaign(campaign: Campaign) {
        this.campaign.value = campaign
        this.campaignList.value = campaign.items
    }

    fun getError(): LiveData<Event<Resource.Error>> {
        return error
    }

    fun getCampaignList(): LiveData<List<CampaignItem>> {
        return campaignList
    }

}
