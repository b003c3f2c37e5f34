/*
 * Turns a search query and a medical group id into a LiveData of paged drug results. updateSearch
 * stores both values. getPagingData switchMaps on the query alone, so each new query value
 * replaces the previous paging stream with one built from the use case, using whatever group id is
 * stored at that moment.
 */
package com.app.tlbx.ui.tools.health.drugstore.druginfolist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.provider.SearchDrugInfoUseCase as GetDrugInfoDataSourceUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.domain.model.drugstore.DrugInfoModel as ActiveCampaignFragmentArgs

class DrugInfoListViewModel(
    private val dataSourceUseCase: GetDrugInfoDataSourceUseCase
) : BaseViewModel<DrugInfoListFragment>() {


    /**
     * Positional arguments: pages of 20 items, a new page requested once access comes within 60
     * items of a loaded edge, and placeholders enabled.
     */
    private val pagingConfig = PagingConfig(20, 60, true)

    private val searchQuery = MutableLiveData<String?>()
    private val medicalGroupId = MutableLiveData<Int?>()

    private fun createPagingLiveData(query: String?): LiveData<PagingData<ActiveCampaignFragmentArgs>> {
        return dataSourceUseCase.invoke(
            pagingConfig,
            medicalGroupId.value,
            query
        ).asLiveData()
    }

    fun updateSearch(medicalGroupId: Int?, query: String?) {
        searchQuery.value = query
        // Changing only the group does not rebuild the stream; the new group is read the next time
        // searchQuery changes.
        this.medicalGroupId.value = medicalGroupId
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun getPagingData(): LiveData<PagingData<ActiveCampaignFragmentArgs>> {
        return searchQuery.switchMap { query ->
            createPagingLiveData(query)
        }

    }

}
