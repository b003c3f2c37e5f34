/*
 * Test groups and a group's items come from the local lab-tests source and are mapped to domain
 * models. Both paged reads build a Pager over that source, and the item read maps a plain Flow.
 */
package com.app.tlbx.database.datasourceimpl

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.data.source.LabTestRepository
import com.app.tlbx.domain.model.labtests.TestGroupModel
import com.app.tlbx.domain.model.labtests.TestItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mapper.toTestGroupModel
import mapper.toTestItemModel
import labtests.LabTestRepository as LabTestsLocalDataSource

/**
 * The lab tests' cache source: pages of test groups and a group's items from LabTests.db, mapped to the domain
 * models.
 */
class LabTestsDataSourceImpl(
    private val labTestsLocalDataSource: LabTestsLocalDataSource
) : LabTestRepository {

    /**
     * The factory lambda makes a fresh PagingSource each time Paging asks for one after an
     * invalidation, because Paging does not reuse a used source. Every item of every page is
     * mapped.
     */
    override fun getTestGroups(pagingConfig: PagingConfig): Flow<PagingData<TestGroupModel>> =
        Pager(config = pagingConfig, pagingSourceFactory = { labTestsLocalDataSource.pagedTests() })
            .flow.map { page -> page.map { it.toTestGroupModel() } }

    override fun getTestItems(groupId: Int): Flow<List<TestItemModel>> =
        labTestsLocalDataSource.observeTestsByGroup(groupId).map { items -> items.map { it.toTestItemModel() } }

    /**
     * The query is fixed for this Flow, so a changed query needs a new call.
     */
    override fun getSearchedTestGroups(pagingConfig: PagingConfig, query: String): Flow<PagingData<TestGroupModel>> =
        Pager(config = pagingConfig, pagingSourceFactory = { labTestsLocalDataSource.searchTestsPaged(query) })
            .flow.map { page -> page.map { it.toTestGroupModel() } }
}
