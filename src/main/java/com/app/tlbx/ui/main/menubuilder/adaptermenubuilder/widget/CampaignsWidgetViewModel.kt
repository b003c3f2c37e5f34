package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.launch
import model.CampaignItem
import resource.Resource
import usecase.GetCampaignsUseCase

class CampaignsWidgetViewModel(
    private val getCampaignsUseCase: GetCampaignsUseCase
) : BaseViewModel() {

    private val loadingState = MutableLiveData<Boolean>()
    private val campaigns = MutableLiveData<List<CampaignItem>>()
    private var needsRefresh: Boolean = false

    init {
        // Loads once when the view model is created; later binds load again only through refresh.
        loadCampaigns()
    }

    fun getCampaigns(): LiveData<List<CampaignItem>> = campaigns

    fun getLoading(): LiveData<Boolean> = loadingState

    fun refresh(){
        if(needsRefresh){
            loadCampaigns()
        }
    }

    /**
     * postValue is used for loading because the flow may emit off the main thread.
     */
    private fun handleState(state: Resource<List<CampaignItem>>) {
        if (state is Resource.Loading<List<CampaignItem>>) {
            loadingState.postValue(true)
        } else if (state is Resource.Success<List<CampaignItem>>) {
            loadingState.postValue(false)
            val campaignsList =  state.data.orEmpty()
            filterCampaigns(campaignsList)
            needsRefresh = false
        } else if (state is Resource.Error<List<CampaignItem>>) {
            // On error the loading flag stays true, so the shimmer remains and the list stays
            // hidden until a later refresh succeeds.
            loadingState.postValue(true)
            // Marks the list stale so the next bind retries the load.
            needsRefresh = true
        }
    }

    private fun loadCampaigns() {
        viewModelScope.launch {
            getCampaignsUseCase.invoke(false).collect {
                handleState(it)
            }
        }
    }

    /**
     * Sets the value directly, which works only on the main thread.
     */
    private fun filterCampaigns(campaignsList: List<CampaignItem>) {
        campaigns.value = campaignsList.filter {
            // Only items whose type is "I" or "S" are kept; an empty result still replaces the
            // previous list.
            it.type == "I" || it.type == "S"
        }
    }

}
