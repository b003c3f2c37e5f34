/*
 * Opens the drug store database from its packaged asset and reads it through the DAO. It covers a
 * first page of drugs, a search within one group, and lookups of a group, a category and related
 * entries by id.
 */
package com.app.tlbx.database

import android.content.Context
import androidx.paging.PagingSource
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.database.roomhelper.DrugStoreRoomHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opens the shipped DrugStore.db the way DatabaseModule does and reads it through DrugStoreDaoImpl. */
@RunWith(RobolectricTestRunner::class)
class DrugStoreDatabaseTest {
    @Test
    fun shippedDrugStoreIsReadThroughTheDao() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.databaseBuilder(context, DrugStoreRoomHelper::class.java, "drug.db")
            .createFromAsset("DrugStore.db").fallbackToDestructiveMigration().build()
        val dao = db.getDrugStoreDao()

        // Refresh with a null key starts at the first row, loads 2 rows and uses no placeholders;
        // the next key 2 is the offset just after those 2 rows.
        val page = dao.getAllDrugs().load(PagingSource.LoadParams.Refresh(null, 2, false))
            as PagingSource.LoadResult.Page
        assertEquals(listOf("Acetaminophen", "Ibuprofen"), page.data.map { it.nameEn })
        assertEquals(2, page.nextKey)
        val found = dao.searchDrugsByGroupAndName(2, "%Amox%")
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(3), found.data.map { it.id })

        assertEquals("Antibiotics", dao.getDrugGroup(2).nameEn)
        assertEquals("ضد التهاب غیر استروئیدی", dao.getDrugCategory(dao.getDrugById(2).drugGroupId!!).name)
        assertEquals(2, dao.getDrugShimiyaeiEntries(1).size)
        db.close()
    }
}
