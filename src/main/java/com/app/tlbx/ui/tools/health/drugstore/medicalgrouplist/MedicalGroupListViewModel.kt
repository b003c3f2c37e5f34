/*
 * Turns the latest search query into a LiveData stream of paged medical groups. Each setQuery
 * value makes switchMap drop the previous stream and build a new one from the use case.
 */
package com.app.tlbx.ui.tools.health.drugstore.medicalgrouplist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.asLiveData
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.provider.SearchDrugMedicalGroupsUseCase as GetDrugMedicalGroupDataSourceUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.domain.model.drugstore.DrugMedicalGroupModel as MedicalGroupModel

class MedicalGroupListViewModel(private val getDrugMedicalGroupDataSourceUseCase: GetDrugMedicalGroupDataSourceUseCase) :
    BaseViewModel<MedicalGroupListFragment>() {

    /**
     * Loads 20 items a page and prefetches 60, three pages ahead. Placeholders mean the adapter
     * can receive null items.
     */
    private val pagingConfig = PagingConfig(
        pageSize = 20,
        prefetchDistance = 60,
        enablePlaceholders = true
    )

    private val queryLiveData = MutableLiveData<String?>()

    /**
     * The getter builds a new switchMap each time it is read, so a caller should read it once and
     * keep observing that result.
     */
    val medicalGroupPages: LiveData<PagingData<MedicalGroupModel>>
        get() = queryLiveData.switchMap { query ->
            createPagedData(query)
        }

    private fun createPagedData(query: String?): LiveData<PagingData<MedicalGroupModel>> {
        return getDrugMedicalGroupDataSourceUseCase.invoke(
            pagingConfig,
            query
        ).asLiveData()
    }

    fun setQuery(query: String?) {
        queryLiveData.value = query
    }
}
