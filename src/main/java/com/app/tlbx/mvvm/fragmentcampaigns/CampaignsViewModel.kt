package com.app.tlbx.mvvm.fragmentcampaigns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import campaign.CampaignItem
import com.app.tlbx.domain.usecase.GetCampaignsUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import kotlinx.coroutines.launch
import repository.NetworkSettingsRepository
import resource.Resource
import utils.Event

class CampaignsViewModel(
    private val getCampaignsUseCase: GetCampaignsUseCase,
    private val networkSettingsRepository: NetworkSettingsRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<CampaignsView>() {

    private val campaignsLiveData = MutableLiveData<List<CampaignItem>>()
    private val hiddenCountLiveData = MutableLiveData<Int>()
    private val allFilteredLiveData = MutableLiveData<Boolean>()
    private val resultLiveData = MutableLiveData<Event<Resource.Error>>()
    private val loadingLiveData = MutableLiveData(false)
    private val networkEnabledLiveData = MutableLiveData(true)

    /**
     * Read once from saved state; a null value is passed unchanged to the use case on every load.
     */
    private val userSpecificFlag: Boolean? =
        savedStateHandle.get<Boolean>("is_fragment_user_specific")

    fun getCampaignList(): LiveData<List<CampaignItem>> = campaignsLiveData
    fun getResult(): LiveData<Event<Resource.Error>> = resultLiveData
    fun getHiddenCount(): LiveData<Int> = hiddenCountLiveData
    fun getLoading() = loadingLiveData
    fun getAllFiltered(): LiveData<Boolean> = allFilteredLiveData
    fun getNetworkEnabled() = networkEnabledLiveData

    /**
     * Loads only when the network is available; otherwise false is published so the UI can offer
     * retry, which calls refreshNetworkState.
     */
    init {
        if (networkSettingsRepository.isNetworkAvailable()) {
            networkEnabledLiveData.o(true)
            getCampaigns(userSpecificFlag)
        } else {
            networkEnabledLiveData.o(false)
        }
    }

    private fun getCampaigns(isUserSpecific: Boolean?) {
        viewModelScope.launch {
            // Every call launches its own collection, so each retry starts another load.
            getCampaignsUseCase(isUserSpecific).collect { value ->
                when (value) {
                    is Resource.Loading -> getLoading().o(true)

                    is Resource.Success -> {
                        getLoading().o(false)
                        // A success with null content is handled as an empty list.
                        val campaigns = value.peekContent() ?: ArrayList()
                        filterCampaigns(campaigns)
                    }

                    is Resource.Error -> {
                        getLoading().o(false)
                        resultLiveData.o(Event(value))
                    }
                }
            }
        }
    }

    // Keeps only campaigns with status "I" or "S"
    private fun filterCampaigns(campaigns: List<CampaignItem>) {
        val filtered = campaigns.filter { it.status == "I" || it.status == "S" }.toList()
        // True whenever any campaign was received, even if filtering removed all of them.
        allFilteredLiveData.o(campaigns.isNotEmpty())
        campaignsLiveData.o(filtered)
        hiddenCountLiveData.o(campaigns.size - filtered.size)
    }

    fun navigateToInactive() {
        interaction.navigateToInactive()
    }

    /**
     * Same check as init, run again from the retry button.
     */
    fun refreshNetworkState() {
        if (networkSettingsRepository.isNetworkAvailable()) {
            networkEnabledLiveData.o(true)
            getCampaigns(userSpecificFlag)
        } else {
            networkEnabledLiveData.o(false)
        }
    }
}
