/*
 * Declares lab test queries: paged group listings, either plain or filtered by query text, and an
 * item list for each group.
 */
package app.data.source

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.app.tlbx.domain.model.labtests.TestGroupModel
import com.app.tlbx.domain.model.labtests.TestItemModel
import kotlinx.coroutines.flow.Flow

interface LabTestRepository {
	fun getTestGroups(pagingConfig: PagingConfig): Flow<PagingData<TestGroupModel>>

	/**
	 * Unlike the two group queries, the item list is not paged and arrives as a plain Flow of
	 * List.
	 */
	fun getTestItems(groupId: Int): Flow<List<TestItemModel>>

	fun getSearchedTestGroups(
		pagingConfig: PagingConfig,
		query: String
	): Flow<PagingData<TestGroupModel>>
}
