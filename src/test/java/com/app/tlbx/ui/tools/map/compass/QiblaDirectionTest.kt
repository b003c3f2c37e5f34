package com.app.tlbx.ui.tools.map.compass

import android.location.Location
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The qibla bearing: clockwise from north, a westward (negative) bearing turned into 0..359. */
@RunWith(RobolectricTestRunner::class)
class QiblaDirectionTest {
    private fun at(latitude: Double, longitude: Double) =
        QiblaDirection(Location("test").apply { this.latitude = latitude; this.longitude = longitude }).qiblaDegree()

    @Test
    fun bearingsToTheKaaba() {
        assertEquals(219, at(35.6892, 51.3890)) // Tehran: south-west
        assertEquals(119, at(51.5, -0.12)) // London: south-east
    }
}
