package health.metrics

import calculator.format
import com.app.tlbx.core.util.gender.Gender

/**
 * Computes a daily amount from the weight using a gender-specific factor.
 */
class HydrationCalculator(
    private val weight: Double,
    private val gender: Gender
) {
    private fun computeDailyHydration(): Double {
        val dailyCaloricIntake = when (gender) {
            Gender.MALE -> 15
            Gender.FEMALE -> 12
        }.toDouble()

        // The factor is 15 for males and 12 for females. For example, 70 × 15 × 0.3 / 9 gives 35.
        return weight * dailyCaloricIntake * 0.3 / 9
    }

    fun formatHydration(): String {
        return computeDailyHydration().format()
    }
}
