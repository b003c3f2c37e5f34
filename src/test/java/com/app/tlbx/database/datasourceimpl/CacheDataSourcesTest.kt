/*
 * Checks the cache data sources on top of real Room databases. City suggestions and routes run
 * over the database copied from the asset. Ad impression counting runs over an in-memory database.
 * Each source is built straight from its database's DAO.
 */
package com.app.tlbx.database.datasourceimpl

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.app.tlbx.database.roomhelper.AdImpressionRoomHelper
import com.app.tlbx.database.roomhelper.CityDistanceRoomHelper
import com.app.tlbx.domain.model.ad.AdImpressionMode
import com.app.tlbx.domain.model.ad.AdImpressionModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cache sources brought in over built databases: city distances and ad impressions. */
@RunWith(RobolectricTestRunner::class)
class CacheDataSourcesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun cityNamesComeOnceAndRoutesCarryTheDistance() = runBlocking {
        val db = Room.databaseBuilder(context, CityDistanceRoomHelper::class.java, "city_distance.db")
            .createFromAsset("city_distance.db").build()
        val source = CacheCityDistanceDataSourceImpl(db.getCityDistanceDao())
        // the DAO gives تهران twice (prefix and infix match); the source lists it once
        assertEquals(listOf("تهران"), source.getSuggestions("تهر"))
        // With the origin as second argument, the prefix match comes first, the same order the DAO
        // gives.
        assertEquals("اصفهان", source.getSuggestionsFromOrigin("ا", "تهران").first())
        assertEquals(445f, source.getRoute("اصفهان", "تهران").distance)
        db.close()
    }

    @Test
    fun aViewAndAClickAreCountedInTheirOwnFlag() = runBlocking {
        // An in-memory database starts empty in each test and needs no file name.
        val db = Room.inMemoryDatabaseBuilder(context, AdImpressionRoomHelper::class.java).build()
        val source = CacheAdImpressionDataSourceImpl(db.getAdImpressionDao())
        source.insertImpression(AdImpressionModel(adId = 7, pageId = 1, widgetId = 2, campaignId = 3, mode = AdImpressionMode.VIEW))
        source.insertImpression(AdImpressionModel(adId = 8, pageId = 1, widgetId = 2, campaignId = 3, mode = AdImpressionMode.Click))
        // Keyed by ad id because the two impressions go to different ads, 7 and 8; each ad's row
        // counts only its own mode.
        val byAd = source.getRecentImpressions(10).associateBy { it.adId }
        assertEquals(1.toByte() to 0.toByte(), byAd.getValue(7).dailyView to byAd.getValue(7).dailyClick)
        assertEquals(0.toByte() to 1.toByte(), byAd.getValue(8).dailyView to byAd.getValue(8).dailyClick)
        // widgetId was given as 2 and comes back as a Long.
        assertEquals(2L, byAd.getValue(8).widgetId)
        db.close()
    }
}
