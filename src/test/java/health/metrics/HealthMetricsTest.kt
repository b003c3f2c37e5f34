package health.metrics

import com.app.tlbx.core.util.gender.Gender
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rules the body calculators rest on, beyond the male cases their screen test reads: the female formulas, the
 * rounding up of body fat, the body water clamped at zero and the truncated heart rate.
 */
class HealthMetricsTest {

    @Test
    fun femaleFormulas() {
        // body fat 34.18% of 81 kg: both rounded up, the mass as a Double
        val fat = BodyFatCalculator(age = 30, weight = 81.0, gender = Gender.FEMALE, bmi = 25.0)
        assertEquals("35", fat.formatBodyFatPercent())
        assertEquals("28.0", fat.formatFatMass())
        assertEquals(172, MaxHeartRateCalculator(40, Gender.FEMALE).getMaxHeartRate())
        // basal rate 1,387 for a 30-year-old woman of 165 cm and 60 kg, times 1.2 sitting
        assertEquals("1,664.4", BasalMetabolicRateCalculator(30, 165.0, 60.0, Gender.FEMALE).formatSedentary())
        assertEquals("28", HydrationCalculator(70.0, Gender.FEMALE).formatHydration())
    }

    @Test
    fun bodyWaterNeverGoesBelowZero() {
        assertEquals("0", BodyWaterCalculator(age = 10, height = 50.0, weight = 20.0, gender = Gender.FEMALE).formatTotalBodyWater())
        assertEquals("0", BodyWaterCalculator(age = 10, height = 30.0, weight = 10.0, gender = Gender.MALE).formatTotalBodyWater())
    }
}
