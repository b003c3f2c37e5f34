/*
 * Opens the CityDistanceRoomHelper database, prefilled from the bundled city_distance.db asset,
 * and runs CityDistanceRepositoryImpl over its DAO. For a pair in the data, getDateRange must emit
 * Loading and then Success with the stored distance. For a pair missing from the data, it must end
 * in Error.Generic with a null message. searchSuggestions must turn a name prefix into the
 * matching names.
 */
package com.app.tlbx.data.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.citydistance.DateRange
import app.mapping.ThrowableHandler
import app.resource.Resource
import com.app.tlbx.database.datasourceimpl.CacheCityDistanceDataSourceImpl
import com.app.tlbx.database.roomhelper.CityDistanceRoomHelper
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A known pair gives its distance after Loading; a pair the database lacks gives an error state, not a crash. */
@RunWith(RobolectricTestRunner::class)
class CityDistanceRepositoryImplTest {
    @Test
    fun knownPairGivesTheDistanceUnknownPairAnError() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        // createFromAsset copies the asset when the database is first opened, so the queries read
        // the shipped rows.
        val db = Room.databaseBuilder(context, CityDistanceRoomHelper::class.java, "city_distance.db")
            .createFromAsset("city_distance.db").build()
        val repository = CityDistanceRepositoryImpl(CacheCityDistanceDataSourceImpl(db.getCityDistanceDao()),
            Dispatchers.IO, ThrowableHandler(Moshi.Builder().build()))
        assertEquals(listOf(Resource.Loading, Resource.Success(DateRange("اصفهان", "تهران", 445f))),
            repository.getDateRange("اصفهان", "تهران").toList())
        assertEquals(Resource.Error.Generic(null), repository.getDateRange("مشهد", "شیراز").last())
        assertEquals(Resource.Success(listOf("تهران")), repository.searchSuggestions("تهر").last())
        // The test built this instance itself, so it closes it too.
        db.close()
    }
}
