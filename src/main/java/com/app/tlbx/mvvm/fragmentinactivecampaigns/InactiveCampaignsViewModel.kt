package com.app.tlbx.mvvm.fragmentinactivecampaigns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import event.Event
import com.app.tlbx.domain.usecase.GetCampaignsUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import resource.Resource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import model.Campaign

/**
 * Loads the campaign list, keeps only types "F" and "L", and reports whether any remain.
 */
class InactiveCampaignsViewModel(
    private val getCampaignsUseCase: GetCampaignsUseCase,
) : BaseViewModel<Any>() {

    val loading = MutableLiveData(false)
    private val campaigns = MutableLiveData<List<Campaign>>()
    private val hasCampaigns = MutableLiveData<Boolean>()
    private val error = MutableLiveData<Event<Resource.Error>>()

    fun getError(): LiveData<Event<Resource.Error>> {
        return error
    }

    fun getCampaigns(): LiveData<List<Campaign>> {
        return campaigns
    }

    fun getHasCampaigns(): LiveData<Boolean> {
        return hasCampaigns
    }

    fun getCampaigns(refresh: Boolean) {
        viewModelScope.launch {
            getCampaignsUseCase.invoke(refresh).collect {
                when (it) {
                    is Resource.Loading -> {
                        loading.value = true
                    }

                    is Resource.Success -> {
                        loading.value = false
                        // A success with null data is treated as an empty list, so hasCampaigns
                        // becomes false.
                        applyCampaigns(it.data ?: arrayListOf())
                    }

                    is Resource.Error -> {
                        loading.value = false
                        error.value = Event(it)
                    }
                }
            }
        }
    }

    private fun applyCampaigns(list: List<Campaign>) {
        // Only types "F" and "L" are kept; for example, types [F, X, L] leave two campaigns.
        val filterCampaigns = list.filter { it.type == "F" || it.type == "L" }.toMutableList()

        // hasCampaigns is set before the list, so observers of the flag see it no later than the
        // list.
        hasCampaigns.value = filterCampaigns.size > 0
        campaigns.value = filterCampaigns
    }

}
