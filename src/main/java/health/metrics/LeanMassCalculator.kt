/*
 * Estimates a lean mass value from the weight and the cube of the height in metres, using
 * gender-specific coefficients, and returns it formatted.
 */
package health.metrics

import calculator.format
import com.app.tlbx.core.util.gender.Gender
import kotlin.math.pow

class LeanMassCalculator(
    private val weight: Double,
    private val height: Double,
    private val gender: Gender,
) {
    // Height is converted from centimetres to metres before cubing.
    private fun computeLeanMass(): Double {
        return when (gender) {
            // For a male with height 180 and weight 80: 0.3669 × 5.832 + 2.5752 + 0.6041 ≈ 5.32.
            Gender.MALE -> 0.3669 * (height / 100).pow(3) + 0.03219 * weight + 0.6041
            Gender.FEMALE -> 0.3561 * (height / 100).pow(3) + 0.03308 * weight + 0.1833
        }
    }

    fun formatLeanMass(): String {
        return computeLeanMass().format()
    }
}
