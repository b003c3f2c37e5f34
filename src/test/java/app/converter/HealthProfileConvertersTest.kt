package app.converter

import com.app.tlbx.domain.model.healthprofile.HealthProfileGender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** How the health-profile columns are stored: gender by name, unknown names read as male, null stays null. */
class HealthProfileConvertersTest {

    private val converters = HealthProfileConverters()

    @Test
    fun genderAndNullColumns() {
        assertEquals("FEMALE", converters.genderToString(HealthProfileGender.FEMALE))
        assertEquals(HealthProfileGender.FEMALE, converters.toHealthProfileGender("FEMALE"))
        assertEquals(HealthProfileGender.MALE, converters.toHealthProfileGender("female"))
        assertNull(converters.bloodPressureToJson(null))
        assertNull(converters.toHeartBeat(null))
    }
}
