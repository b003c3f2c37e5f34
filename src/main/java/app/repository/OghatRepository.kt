package app.repository

import io.github.persiancalendar.praytimes.Coordinates

/**
 * The prayer-times tool's saved state (written from the component's OghatViewModel, which takes it): the chosen
 * place and each prayer's azan tags ("azanEnable", "preAzanEnable", "preAzanState_<minutes>").
 */
interface OghatRepository {
    fun getCoordinates(): Coordinates
    fun getCityName(): String
    fun getTagSet(prayer: String): Set<String>
}
