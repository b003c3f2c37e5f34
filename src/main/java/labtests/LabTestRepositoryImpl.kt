/*
 * Implements the repository by forwarding each call to TestGroupDao with no caching or mapping.
 * The DAO's PagingSource and Flow objects are returned exactly as it builds them.
 */
package labtests

import androidx.paging.PagingSource
import app.database.dao.TestGroupDao
import app.test.db.TestGroupEntity
import app.test.db.TestItemEntity
import kotlinx.coroutines.flow.Flow

class LabTestRepositoryImpl(
    private val labTestsDao: TestGroupDao
) : LabTestRepository {

    override fun pagedTests(): PagingSource<Int, TestGroupEntity> {
        return labTestsDao.getAllGroups()
    }
    /**
     * The query goes to searchGroups unchanged, without trimming or escaping here.
     */
    override fun searchTestsPaged(query: String): PagingSource<Int, TestGroupEntity> {
        return labTestsDao.searchGroups(query)
    }
    override fun observeTestsByGroup(groupId: Int): Flow<List<TestItemEntity>> {
        return labTestsDao.getItemsByGroupId(groupId)
    }
}
