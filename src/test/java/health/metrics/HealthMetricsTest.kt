package health.metrics

import com.app.tlbx.core.util.gender.Gender
import org.junit.Assert.assertEquals
import org.junit.Test

class HealthMetricsTest {

    @Test
    fun formulasDependOnGender() {
        assertEquals(180, MaxHeartRateCalculator(40, Gender.MALE).getMaxHeartRate())
        assertEquals(172, MaxHeartRateCalculator(40, Gender.FEMALE).getMaxHeartRate())
        // 66 + 70*13.7 + 180*5 - 30*6.8 = 1721, times 1.2
        assertEquals("2,065.2", BasalMetabolicRateCalculator(30, 180.0, 70.0, Gender.MALE).formatSedentary())
        assertEquals(25.0, BmiCalculator(weight = 81.0, height = 180.0).getBmi(), 1e-9)
    }
}
