/*
 * Loads campaigns from the list provider and keeps only the ended ones, exposing them with an
 * empty flag and one-shot errors as LiveData. getCampaigns(isUserSpecific) collects the Resource
 * flow in viewModelScope and clears loading on Success or Error. On Success, the list is passed
 * through applyCampaigns.
 */
package com.app.tlbx.ui.main.club.inactivecampaigns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.CampaignListProvider
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.club.campaigns.CampaignModel
import kotlinx.coroutines.launch

/**
 * The campaigns that have ended (status "F" or "L").
 */
class InactiveCampaignsViewModel(
    private val getCampaignsUseCase: CampaignListProvider,
) : ViewModel() {
    val loading = MutableLiveData(false)
    private val campaigns = MutableLiveData<List<CampaignModel>>()
    private val hasCampaigns = MutableLiveData<Boolean>()
    private val error = MutableLiveData<Event<Resource.Error>>()

    fun getError(): LiveData<Event<Resource.Error>> = error

    fun getCampaigns(): LiveData<List<CampaignModel>> = campaigns

    fun getHasCampaigns(): LiveData<Boolean> = hasCampaigns

    fun getCampaigns(isUserSpecific: Boolean) {
        viewModelScope.launch {
            getCampaignsUseCase.invoke(isUserSpecific).collect {
                when (it) {
                    is Resource.Loading -> loading.value = true
                    is Resource.Success -> {
                        loading.value = false
                        // Null data and null elements are dropped, so a Success without data still
                        // publishes an empty list and a false flag.
                        applyCampaigns(it.data.orEmpty().filterNotNull())
                    }
                    is Resource.Error -> {
                        loading.value = false
                        error.value = Event(it)
                    }
                }
            }
        }
    }

    private fun applyCampaigns(list: List<CampaignModel>) {
        // The match is exact and case-sensitive; for example, statuses A, F, L and null keep two
        // campaigns.
        val filterCampaigns = list.filter { it.status == "F" || it.status == "L" }.toMutableList()
        // This is false for an empty result, which makes the fragment show its no-campaigns text.
        hasCampaigns.value = filterCampaigns.size > 0
        campaigns.value = filterCampaigns
    }
}
