package com.app.tlbx.data.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.data.source.LabTestRepository
import app.repository.TestGroupRepository
import com.app.tlbx.domain.model.labtests.TestGroupModel
import com.app.tlbx.domain.model.labtests.TestItemModel
import kotlinx.coroutines.flow.Flow

/**
 * The lab tests' repository: an empty query pages every test group, another pages the groups whose names hold it (the DAO
 * wraps it in wildcards).
 */
class LabTestsRepositoryImpl(
    private val labTestsDataSource: LabTestRepository
) : TestGroupRepository {

    override fun getTestGroupPages(pagingConfig: PagingConfig, query: String): Flow<PagingData<TestGroupModel>> =
        if (query.isEmpty()) labTestsDataSource.getTestGroups(pagingConfig)
        else labTestsDataSource.getSearchedTestGroups(pagingConfig, query)

    override fun getTestItems(groupId: Int): Flow<List<TestItemModel>> = labTestsDataSource.getTestItems(groupId)
}
