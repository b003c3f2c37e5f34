/*
 * Loads one rewarded ad's details when the view model is created, and publishes a message once the
 * user has seen the reward. Each result is wrapped in an Event and exposed through a read-only
 * StateFlow. The ad id is read from saved state. The init block collects getRewardAd, and
 * onRewardedSeeSuccessfully collects seeMessage; both run on the IO dispatcher inside
 * viewModelScope. Loading and error results are ignored, so each flow stays null or keeps its last
 * value.
 */
package com.app.tlbx.ui.main.ad

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.ProfileIntent
import repository.AdRepository
import resource.Resource
import base.BaseViewModel
import event.Event

class RewardAdsViewModel(
    private val adRepository: AdRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Stays null until the first successful load; each later success replaces it with a new Event.
     */
    private val rewardAdState: MutableStateFlow<Event<ProfileIntent>?> = MutableStateFlow(null)
    private val seeMessageState: MutableStateFlow<Event<String>?> = MutableStateFlow(null)
    val adId: String = savedStateHandle["id"] ?: ""

    fun getSeeMessageFlow(): StateFlow<Event<String>?> {
        return seeMessageState
    }

    fun getRewardAdFlow(): StateFlow<Event<ProfileIntent>?> {
        return rewardAdState
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // A missing or non-numeric id makes toLongOrNull return null, so the request falls
            // back to id 0.
            adRepository.getRewardAd(adId.toLongOrNull() ?: 0).collectLatest {
                when (it) {
                    is Resource.Success -> {
                        // A success that carries null data leaves the state unchanged.
                        it.data?.let { rewardedAddDetail ->
                            rewardAdState.update { Event(rewardedAddDetail) }
                        }
                    }
                    is Resource.Error -> {}
                    is Resource.Loading -> {}
                }

            }
        }
    }

    /**
     * Each call starts its own collection, so repeated calls can run at the same time.
     */
    fun onRewardedSeeSuccessfully(it: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            adRepository.seeMessage(it).collectLatest { response ->
                when (response) {
                    is Resource.Success -> {
                        seeMessageState.update { Event(response.data?.message ?: "") }
                    }
                    is Resource.Loading -> {}
                    is Resource.Error -> {}
                }

            }

        }
    }

}
