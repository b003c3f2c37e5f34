/*
 * Opens the city distance database copied from the packaged asset. It checks that the DAO finds a
 * stored pair's distance, returns null for a pair with no row, and searches names by prefix and
 * infix.
 */
package com.app.tlbx.database

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.database.roomhelper.CityDistanceRoomHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opens the shipped city_distance.db as DatabaseModule does and queries it through CityDistanceDaoImpl. */
@RunWith(RobolectricTestRunner::class)
class CityDistanceDatabaseTest {
    @Test
    fun shippedDistancesAreFoundAndSearched() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.databaseBuilder(context, CityDistanceRoomHelper::class.java, "city_distance.db")
            .createFromAsset("city_distance.db").build()
        val dao = db.getCityDistanceDao()
        assertEquals(445f, dao.getDistance("اصفهان", "تهران")!!.distance)
        assertNull(dao.getDistance("مشهد", "شیراز"))
        // prefix matches (Priority 0) come before infix matches, each city once
        val destinations = dao.searchDestinations("ا", "تهران").map { it!!.name }
        assertEquals("اصفهان", destinations.first())
        assertEquals(setOf("اصفهان", "شیراز"), destinations.toSet())
        assertEquals(listOf("تهران"), dao.searchCities("تهر").map { it!!.name })
        db.close()
    }
}
