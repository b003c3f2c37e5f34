package com.app.tlbx.ui.tools.financial.unemploymentinsurance

import org.junit.Assert.assertEquals
import org.junit.Test

/** The benefit: 55% of the salary, plus 10% of the minimum per dependant when married, capped at 80%, at least the minimum; none without history. The months by history band and status. */
class UnemploymentInsuranceCalculatorTest {
    private val calculator = UnemploymentInsuranceCalculator()

    @Test
    fun benefitAndDurationRules() {
        assertEquals(6500.0, calculator.calculateBenefit(1, 5000, 10000, 2, 2), 0.0)
        assertEquals(5500.0, calculator.calculateBenefit(1, 5000, 10000, 1, 2), 0.0)
        assertEquals(8000.0, calculator.calculateBenefit(1, 1000, 10000, 2, 50), 0.0)
        assertEquals(5000.0, calculator.calculateBenefit(1, 5000, 6000, 1, 0), 0.0)
        assertEquals(0.0, calculator.calculateBenefit(0, 5000, 10000, 1, 0), 0.0)
        assertEquals(listOf(6, 12, 18, 36, 50, 0), listOf(calculator.calculateDuration(1, 1), calculator.calculateDuration(1, 2),
            calculator.calculateDuration(3, 1), calculator.calculateDuration(4, 2), calculator.calculateDuration(5, 2), calculator.calculateDuration(6, 1)))
    }
}
