/*
 * Builds a traffic-area repository over a fake asset holding one area and fake onboarding
 * preferences, then collects the lookup flow for a tap.
 */
package com.app.tlbx.data.repository

import app.data.source.LocalizedResourceSource
import app.data.source.OnboardingPreferences
import app.map.Circle
import app.map.MapPoint
import app.mapping.ThrowableHandler
import app.resource.Resource
import com.app.tlbx.domain.model.LocalizedResource
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The area lookup: a tap, as fractions of the map, scaled to the map's units; a point on a circle's edge is outside it. */
class RoadsTrafficRepositoryImplTest {
    private val area = MapPoint("Freeway", "https://traffic.example/freeway", listOf(Circle(100f, 50f, 20f)))

    /**
     * Each tap builds a fresh repository and blocks until its flow completes, returning every
     * emitted state in order.
     */
    private fun tap(x: Float, y: Float): List<Resource<MapPoint?>> = runBlocking {
        val asset = object : LocalizedResourceSource {
            // The map is 200 by 100 units, with one circle at (100, 50) and radius 20.
            override fun loadLocalized(language: String) = LocalizedResource(200, 100, listOf(area))
        }
        val language = object : OnboardingPreferences {
            override fun getIsCompleted() = true
            override fun setCompleted(isCompleted: Boolean) {}
            override fun getLanguage() = "en"
            override fun setLanguage(language: String) {}
        }
        RoadsTrafficRepositoryImpl(asset, language, ThrowableHandler(Moshi.Builder().build()))
            .getLocationByRelativePosition(x, y).toList()
    }

    @Test
    fun findsTheAreaUnderTheTap() {
        // (110, 60) lies about 14.1 units from the centre, inside radius 20. (120, 50) lies
        // exactly 20 away, so no Success follows Loading.
        assertEquals(listOf(Resource.Loading, Resource.Success(area)), tap(0.55f, 0.6f)) // (110, 60) in map units
        assertEquals(listOf<Resource<MapPoint?>>(Resource.Loading), tap(0.6f, 0.5f)) // (120, 50): on the edge
    }
}
