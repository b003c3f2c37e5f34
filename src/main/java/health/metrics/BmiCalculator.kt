/*
 * Derives body mass index from a weight and a height given in centimetres.
 */
package health.metrics

import com.app.tlbx.core.util.activityrate.ActivityRate
import com.app.tlbx.core.util.gender.Gender
import kotlin.math.pow

class BmiCalculator(
    private val weight: Double = 0.0,
    private val height: Double = 0.0,
    private val gender: Gender = Gender.MALE,
    private val age: Int = 0,
    private val activityRate: ActivityRate = ActivityRate.INACTIVE,
) {
    fun getBmi(): Double {
        // A height of 175 gives 1.75², so a weight of 70 yields about 22.86.
        return weight / (height / 100).pow(2)
    }
}
