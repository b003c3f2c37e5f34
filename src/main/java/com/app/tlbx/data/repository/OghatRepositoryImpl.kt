package com.app.tlbx.data.repository

import android.content.res.AssetManager
import app.prefs.AppPreferences
import app.repository.OghatRepository
import com.app.tlbx.domain.model.oghatsharee.CityLocationItem
import io.github.persiancalendar.praytimes.Coordinates
import org.json.JSONObject

/**
 * The prayer-times settings in the app's general preferences, under the keys the widgets and notifications read:
 * Latitude, Longitude and Altitude (Tehran's when none is saved), the city name, one tag set per prayer; the cities
 * from assets/oghat/iran_cities.json.
 */
class OghatRepositoryImpl(
    private val preferences: AppPreferences,
    private val assets: AssetManager,
) : OghatRepository {
    override fun getCoordinates() = Coordinates(
        preferences.getFloatPref("Latitude", 35.698875f).toDouble(),
        preferences.getFloatPref("Longitude", 51.34937f).toDouble(),
        preferences.getFloatPref("Altitude", 0f).toDouble(),
    )

    override fun getCityName(): String = preferences.getCityName().orEmpty()

    override fun getTagSet(prayer: String): Set<String> = preferences.getStringSet(prayer)

    override fun saveTagSet(prayer: String, tags: HashSet<String>) = preferences.putStringSet(prayer, tags)

    // read with org.json: there is no Moshi adapter for the cities (CityLocationItem)
    override fun getCities(): List<CityLocationItem> {
        val cities = assets.open("oghat/iran_cities.json").bufferedReader().use { JSONObject(it.readText()) }
            .getJSONArray("IranCity")
        return List(cities.length()) { i ->
            cities.getJSONObject(i).run {
                CityLocationItem(getString("row"), getString("shahr"), getString("bakhsh"), getString("shahrestan"),
                    getString("ostan"), getString("type"), getDouble("lat"), getDouble("long"), getDouble("alt"))
            }
        }
    }

    override fun savePlace(coordinates: Coordinates, cityName: String) {
        preferences.putFloatPref("Latitude", coordinates.latitude.toFloat())
        preferences.putFloatPref("Longitude", coordinates.longitude.toFloat())
        preferences.putFloatPref("Altitude", coordinates.elevation.toFloat())
        preferences.setCityName(cityName)
    }

    override fun isAsrIshaAvailable() = preferences.isAsrIshaAvailable()

    override fun setAsrIshaAvailable(available: Boolean) = preferences.setAsrIshaAvailable(available)
}
