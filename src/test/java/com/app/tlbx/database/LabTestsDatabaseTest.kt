/*
 * Opens the lab tests database from its packaged asset and reads it through LabTestRepositoryImpl.
 * It checks one page of all tests, a paged title search, and the items of one group as a Flow.
 */
package com.app.tlbx.database

import android.content.Context
import androidx.paging.PagingSource
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.database.roomhelper.LabTestsRoomHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import labtests.LabTestRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opens the shipped LabTests.db and reads groups and items through LabTestRepositoryImpl and LabTestDaoImpl. */
@RunWith(RobolectricTestRunner::class)
class LabTestsDatabaseTest {
    @Test
    fun shippedLabTestsArePagedSearchedAndListed() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.databaseBuilder(context, LabTestsRoomHelper::class.java, "lab_tests.db")
            .createFromAsset("LabTests.db").fallbackToDestructiveMigration().build()
        val repository = LabTestRepositoryImpl(db.getLabTestsDao())
        // One refresh load of up to 10 rows from the start serves both paged queries, since each
        // load is given the same parameters.
        val refresh = PagingSource.LoadParams.Refresh<Int>(null, 10, false)
        val all = repository.pagedTests().load(refresh) as PagingSource.LoadResult.Page
        // Only 3 rows come back although 10 were asked for, so the asset holds 3 tests in all.
        assertEquals(3, all.data.size)
        val found = repository.searchTestsPaged("چربی").load(refresh) as PagingSource.LoadResult.Page
        assertEquals(listOf("Lipid Profile"), found.data.map { it.englishTitle })
        assertEquals(listOf("Total Cholesterol", "LDL", "HDL", "Triglycerides"),
            repository.observeTestsByGroup(2).first().map { it.title })
        db.close()
    }
}
