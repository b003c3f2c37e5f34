package com.app.tlbx.ui.tools.map.compass

import android.location.Location

/**
 * The qibla direction seen from a location: the initial bearing from it to the Kaaba, in whole degrees
 * clockwise from north (0 to 359), as the older compass views compute it (Location.bearingTo, negative
 * bearings turned by 360). QiblaMainScreen reads qiblaDegree().
 */
class QiblaDirection(private val from: Location) {

    fun qiblaDegree(): Int {
        val kaaba = Location("kaaba").apply {
            latitude = KAABA_LATITUDE
            longitude = KAABA_LONGITUDE
        }
        var bearing = from.bearingTo(kaaba)
        if (bearing < 0) bearing += 360
        return Math.round(bearing) % 360
    }

    private companion object {
        const val KAABA_LATITUDE = 21.422487
        const val KAABA_LONGITUDE = 39.826206
    }
}
