package com.app.tlbx.data.repository

import app.prefs.AppPreferences
import app.repository.OghatRepository
import io.github.persiancalendar.praytimes.Coordinates

/**
 * The prayer-times settings in the app's general preferences, under the keys the widgets and notifications read:
 * Latitude, Longitude and Altitude (Tehran's when none is saved), the city name, one tag set per prayer.
 */
class OghatRepositoryImpl(private val preferences: AppPreferences) : OghatRepository {
    override fun getCoordinates() = Coordinates(
        preferences.getFloatPref("Latitude", 35.698875f).toDouble(),
        preferences.getFloatPref("Longitude", 51.34937f).toDouble(),
        preferences.getFloatPref("Altitude", 0f).toDouble(),
    )

    override fun getCityName(): String = preferences.getCityName().orEmpty()

    override fun getTagSet(prayer: String): Set<String> = preferences.getStringSet(prayer)
}
