/*
 * Supplies paged lab test groups filtered by a search query. The fragment writes queries through
 * setSearchQuery, and getPagedTestGroups maps each query to a new paging flow.
 */
package com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.app.tlbx.domain.model.labtests.TestGroupModel
import app.provider.LabTestsPagingProvider as GetAllTestGroupsDataSourceUseCase
import com.app.tlbx.mvvm.base.BaseViewModel

class LabTestResultViewModel(
    private val getAllTestGroupsDataSourceUseCase: GetAllTestGroupsDataSourceUseCase
) : BaseViewModel<LabTestResultFragment>() {
    private val pagingConfig: PagingConfig
    private val searchQuery = MutableLiveData<String?>()

    init {
        // Pages hold 20 items, and loading starts within 60 items of the loaded edge, which is
        // three pages ahead.
        pagingConfig = PagingConfig(
            pageSize = 20,
            prefetchDistance = 60,
            enablePlaceholders = true
        )
    }

    fun getPagedTestGroups(): LiveData<PagingData<TestGroupModel>> {
        // Each new query replaces the previous source, so only the latest query's results are
        // delivered.
        return searchQuery.switchMap { query ->
            getAllTestGroupsDataSourceUseCase
                .invoke(pagingConfig, query)
                .asLiveData()
        }
    }

    fun setSearchQuery(query: String?) {
        searchQuery.value = query
    }
}
