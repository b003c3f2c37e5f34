package app.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.app.tlbx.domain.model.labtests.TestGroupModel
import com.app.tlbx.domain.model.labtests.TestItemModel
import ss.a_2

/**
 * Lab test groups paged by search query.
 */
interface TestGroupRepository {
    fun getTestGroupPages(
        pagingConfig: PagingConfig,
        query: String
    ): a_2<PagingData<TestGroupModel>>

    /**
     * Items belonging to one group id.
     */
    fun getTestItems(groupId: Int): a_2<List<TestItemModel>>
}
