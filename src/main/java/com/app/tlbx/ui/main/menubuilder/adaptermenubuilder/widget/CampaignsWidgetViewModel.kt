/*
 * Creates the load on construction by collecting the provider's flow in viewModelScope, turning
 * each Resource state into a loading flag and a filtered list, both exposed as read-only LiveData.
 * Success clears needsRefresh and Error sets it, so refresh() starts another collection only after
 * a failure.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.provider.CampaignListProvider
import app.resource.Resource
import com.app.tlbx.domain.model.club.campaigns.CampaignModel
import com.app.tlbx.mvvm.base.BaseViewModel2
import kotlinx.coroutines.launch

/**
 * The campaigns widget's running campaigns (status "I" or "S"); a failed load is retried on the next
 * bind.
 */
class CampaignsWidgetViewModel(
    private val getCampaignsUseCase: CampaignListProvider
) : BaseViewModel2() {

    private val loadingState = MutableLiveData<Boolean>()
    private val campaigns = MutableLiveData<List<CampaignModel>>()
    /**
     * Starts false, so refresh() does nothing before the first load has failed.
     */
    private var needsRefresh: Boolean = false

    init {
        loadCampaigns()
    }

    fun getCampaigns(): LiveData<List<CampaignModel>> = campaigns

    fun getLoading(): LiveData<Boolean> = loadingState

    fun refresh(){
        if(needsRefresh){
            loadCampaigns()
        }
    }

    /**
     * Loading and Error never touch the campaign list, so the last successful list stays shown
     * when a retry fails.
     */
    private fun handleState(state: Resource<List<CampaignModel?>?>) {
        if (state is Resource.Loading) {
            loadingState.postValue(true)
        } else if (state is Resource.Success) {
            loadingState.postValue(false)
            // A null list becomes empty and null entries are dropped, so [a, null] yields [a].
            val campaignsList = state.data.orEmpty().filterNotNull()
            filterCampaigns(campaignsList)
            needsRefresh = false
        } else if (state is Resource.Error) {
            loadingState.postValue(false)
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

    private fun filterCampaigns(campaignsList: List<CampaignModel>) {
        campaigns.value = campaignsList.filter {
            // Only items whose status is "I" or "S" are kept; an empty result still replaces the
            // previous list.
            it.status == "I" || it.status == "S"
        }
    }
}
