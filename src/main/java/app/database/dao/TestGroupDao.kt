/*
 * Reads TestGroup rows as paged results, optionally filtered by a substring of Fname or Ename, and
 * observes the TestItem rows of one group through a Flow.
 */
package app.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import app.test.db.TestGroupEntity
import app.test.db.TestItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TestGroupDao {
    @Query("SELECT * FROM TestGroup")
    fun getAllGroups(): PagingSource<Int, TestGroupEntity>
    /**
     * The wildcards are added here, so callers pass the raw text.
     */
    @Query("SELECT * FROM TestGroup WHERE Fname LIKE '%' || :query  || '%' OR Ename LIKE  '%' || :query  || '%' ")
    fun searchGroups(query: String): PagingSource<Int, TestGroupEntity>
    @Query("SELECT * FROM TestItem WHERE Group_Id = :groupId")
    fun getItemsByGroupId(groupId: Int): Flow<List<TestItemEntity>>

}
