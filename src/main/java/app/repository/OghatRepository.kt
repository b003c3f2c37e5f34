package app.repository

import com.app.tlbx.domain.model.oghatsharee.CityLocationItem
import io.github.persiancalendar.praytimes.Coordinates

/**
 * The prayer-times tool's saved state (the component's OghatViewModel takes it): the chosen
 * place and each prayer's azan tags ("azanEnable", "preAzanEnable", "preAzanState_<minutes>"); the cities to choose from;
 * whether asr and isha show (the setting sheet's switch).
 */
interface OghatRepository {
    fun getCoordinates(): Coordinates
    fun getCityName(): String
    fun getTagSet(prayer: String): Set<String>
    fun saveTagSet(prayer: String, tags: HashSet<String>)
    fun getCities(): List<CityLocationItem>
    fun savePlace(coordinates: Coordinates, cityName: String)
    fun isAsrIshaAvailable(): Boolean
    fun setAsrIshaAvailable(available: Boolean)
}
