package com.app.tlbx.mvvm.fragmentmedicalgrouplist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.app.tlbx.domain.usecase.GetDrugMedicalGroupDataSourceUseCase
import com.app.tlbx.mvvm.base.BaseViewModel
import models.MedicalGroupModel

class MedicalGroupListViewModel(private val getDrugMedicalGroupDataSourceUseCase: GetDrugMedicalGroupDataSourceUseCase) :
    BaseViewModel<Any>() {

    /**
     * With placeholders enabled the list can show empty rows for items not yet loaded;
     * prefetchDistance 60 is three pages of 20.
     */
    private val pagingConfig = PagingConfig(
        pageSize = 20,
        prefetchDistance = 60,
        enablePlaceholders = true
    )

    private val queryLiveData = MutableLiveData<String?>()

    /**
     * This getter builds a new switchMap each time it is read, so callers should read it once and
     * keep the result.
     */
    val medicalGroupPages: LiveData<PagingData<MedicalGroupModel>>
        get() = Transformations.switchMap(queryLiveData) { query ->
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
