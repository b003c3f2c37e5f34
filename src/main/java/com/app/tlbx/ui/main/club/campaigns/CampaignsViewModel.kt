/*
 * Loads the club campaign list from CampaignListProvider when the device is online and splits it
 * into visible and hidden campaigns for the page. refreshNetworkState runs once at construction
 * and again on each retry; it records the network flag and, only when online, launches a coroutine
 * that collects the provider's Resource stream. Loading and result states go to their own
 * LiveData, and errors are wrapped in an Event so each is consumed once. Successful lists pass
 * through filterCampaigns.
 */
package com.app.tlbx.ui.main.club.campaigns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.provider.CampaignListProvider
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.core.util.NetworkSettingsRepository
import com.app.tlbx.domain.model.club.campaigns.CampaignModel
import kotlinx.coroutines.launch

/**
 * The club's campaigns page: the campaigns now running or starting soon, and how many others there
 * are (the inactive ones).
 */
class CampaignsViewModel(
    private val getCampaignsUseCase: CampaignListProvider,
    private val networkSettingsRepository: NetworkSettingsRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val campaignsLiveData = MutableLiveData<List<CampaignModel>>()
    private val hiddenCountLiveData = MutableLiveData<Int>()
    private val allFilteredLiveData = MutableLiveData<Boolean>()
    private val resultLiveData = MutableLiveData<Event<Resource.Error>>()
    private val loadingLiveData = MutableLiveData(false)
    private val networkEnabledLiveData = MutableLiveData(true)

    /**
     * Read once from saved state; it is null when the key is absent and is handed to the provider
     * unchanged.
     */
    private val userSpecificFlag: Boolean? =
        savedStateHandle.get<Boolean>("is_fragment_user_specific")

    /** The campaign a club deep link named (tlbx://club/campaigns?campaign_id=), if any. */
    val campaignId: Long? = savedStateHandle.get<Long>("campaign_id")

    fun getCampaignList(): LiveData<List<CampaignModel>> = campaignsLiveData
    fun getResult(): LiveData<Event<Resource.Error>> = resultLiveData
    fun getHiddenCount(): LiveData<Int> = hiddenCountLiveData
    fun getLoading() = loadingLiveData
    fun getAllFiltered(): LiveData<Boolean> = allFilteredLiveData
    fun getNetworkEnabled() = networkEnabledLiveData

    init {
        refreshNetworkState()
    }

    private fun getCampaigns(isUserSpecific: Boolean?) {
        viewModelScope.launch {
            // Each online refresh launches its own collection, and all of them are cancelled when
            // viewModelScope ends with the view model.
            getCampaignsUseCase(isUserSpecific).collect { value ->
                when (value) {
                    is Resource.Loading -> getLoading().value = true

                    is Resource.Success -> {
                        getLoading().value = false
                        // A null list becomes empty, and null entries are dropped before
                        // filtering.
                        filterCampaigns(value.data.orEmpty().filterNotNull())
                    }

                    is Resource.Error -> {
                        getLoading().value = false
                        resultLiveData.value = Event(value)
                    }
                }
            }
        }
    }

    // Keeps only campaigns with status "I" (in progress) or "S" (starting soon)
    private fun filterCampaigns(campaigns: List<CampaignModel>) {
        val filtered = campaigns.filter { it.status == "I" || it.status == "S" }.toList()
        // True when campaigns were received but filtering removed all of them.
        allFilteredLiveData.value = campaigns.isNotEmpty() && filtered.isEmpty()
        campaignsLiveData.value = filtered
        hiddenCountLiveData.value = campaigns.size - filtered.size
    }

    fun refreshNetworkState() {
        if (networkSettingsRepository.isOnline()) {
            networkEnabledLiveData.value = true
            getCampaigns(userSpecificFlag)
        } else {
            networkEnabledLiveData.value = false
        }
    }
}
