/*
 * Turns numeric inputs into a benefit amount and a duration; the two methods share no state.
 */
package com.app.tlbx.ui.tools.financial.unemploymentinsurance

class UnemploymentInsuranceCalculator {

    fun calculateBenefit(insuranceHistoryAsNumber: Int, laborLawAsNumber: Int, laborLawTemp: Long, maritalStatusAsNumber: Int, dependantsAsNumber: Int): Double {
        // Non-positive history or laborLawTemp returns 0.
        return if (insuranceHistoryAsNumber > 0 && laborLawTemp > 0) {
            val tempBenefit = 0.55 * laborLawTemp
            // Marital status 2 adds 10% of laborLawAsNumber per dependant: laborLawTemp 10000 and
            // laborLawAsNumber 5000 with 2 dependants give 5500 + 1000 = 6500, below the 8000 cap.
            val finalBenefitWithDependants =
                if (maritalStatusAsNumber == 2) tempBenefit + ((0.1 * laborLawAsNumber) * dependantsAsNumber) else tempBenefit

            // Capped at 80% of the salary, then raised to at least the legal minimum
            val cappedBenefit = if (finalBenefitWithDependants > (0.8 * laborLawTemp)) 0.8 * laborLawTemp else Math.round(finalBenefitWithDependants).toDouble()
            // The floor comes last, so it wins when laborLawAsNumber exceeds the 80% cap.
            if (cappedBenefit < laborLawAsNumber) laborLawAsNumber.toDouble() else Math.round(cappedBenefit).toDouble()
        } else {
            0.toDouble()
        }
    }

    fun calculateDuration(insuranceHistoryAsNumber: Int, maritalStatusAsNumber: Int): Int {
        // History 1 to 5 maps to fixed values, larger for marital status 2; any other history
        // gives 0.
        return when (insuranceHistoryAsNumber) {
            1 -> if (maritalStatusAsNumber == 2) 12 else 6
            2 -> if (maritalStatusAsNumber == 2) 18 else 12
            3 -> if (maritalStatusAsNumber == 2) 26 else 18
            4 -> if (maritalStatusAsNumber == 2) 36 else 26
            5 -> if (maritalStatusAsNumber == 2) 50 else 36
            else -> 0
        }
    }
}
