/*
 * Declares lab test groups paged by PagingConfig and filtered by a query string, and the test
 * items of one group id as a plain list flow.
 */
package app.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.app.tlbx.domain.model.labtests.TestGroupModel
import com.app.tlbx.domain.model.labtests.TestItemModel
import kotlinx.coroutines.flow.Flow

interface TestGroupRepository {
    fun getTestGroupPages(
        pagingConfig: PagingConfig,
        query: String
    ): Flow<PagingData<TestGroupModel>>

    fun getTestItems(groupId: Int): Flow<List<TestItemModel>>
}
