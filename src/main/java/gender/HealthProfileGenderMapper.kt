package gender

import app.converter.HealthProfileConverters
import com.app.tlbx.domain.model.healthprofile.HealthProfileGender

/**
 * The health profile's gender as the domain model holds it (a string) and as the entity stores it
 * (HealthProfileGender). mapper.HealthProfileMapper calls it; the string form is the
 * one the database column holds, so both directions go through HealthProfileConverters.
 */
object HealthProfileGenderMapper {

    private val converters = HealthProfileConverters()

    fun toGenderString(gender: HealthProfileGender): String = converters.genderToString(gender)

    fun toGender(gender: String): HealthProfileGender = converters.toHealthProfileGender(gender)
}
