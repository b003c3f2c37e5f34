/*
 * The data-access contract for lab tests: paged listing and search of groups, and a live list of
 * one group's items.
 */
package labtests

import androidx.paging.PagingSource
import app.test.db.TestGroupEntity
import app.test.db.TestItemEntity
import kotlinx.coroutines.flow.Flow

interface LabTestRepository {
    fun pagedTests(): PagingSource<Int, TestGroupEntity>
    fun searchTestsPaged(query: String): PagingSource<Int, TestGroupEntity>
    fun observeTestsByGroup(groupId: Int): Flow<List<TestItemEntity>>
}
