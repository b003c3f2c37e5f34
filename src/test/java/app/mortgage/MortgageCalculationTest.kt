/*
 * Pins the two mortgage models with worked numbers: one derives the instalment from a yearly
 * profit rate, and the other derives the yearly rate from a fixed instalment.
 */
package app.mortgage

import org.junit.Assert.assertEquals
import org.junit.Test

class MortgageCalculationTest {

    @Test
    fun profitRangeRoundsInstalmentToThousandAndLastOneAbsorbsTheRest() {
        val m = ProfitRangeMortgage(instalmentTimeGap = 1, yearlyProfit = 12.0, instalmentCount = 12, loanTotalValue = 1_000_000.0)
        assertEquals(0.01, m.periodRate(), 1e-12)
        // The exact annuity at 1% a period over 12 periods is 88,848.79, and the instalment is
        // rounded up to the next thousand.
        assertEquals(89_000.0, m.instalmentValue, 0.0)
        assertEquals(12 * 88_848.79, m.totalRepayment(), 1.0)
        assertEquals(6.619, m.profitPercentage(), 0.0)
        assertEquals(0.0, ProfitRangeMortgage(1, 0.0, 12, 1_000_000.0).instalmentValue, 0.0)
    }

    @Test
    fun instalmentValueDerivesRoundedYearlyRate() {
        val m = InstalmentValueMortgage(instalmentTimeGap = 1, instalmentValue = 10_000.0, instalmentCount = 12, loanTotalValue = 100_000.0)
        // 12 instalments of 10,000 repay 120,000 on a 100,000 loan.
        assertEquals(20_000.0, m.totalProfit(), 0.0)
        assertEquals(37.0, m.annualRate(), 0.0)
        assertEquals(20.0, m.profitPercentage(), 1e-9)
        assertEquals(0.0, InstalmentValueMortgage(0, 10_000.0, 12, 100_000.0).annualRate(), 0.0)
    }
}
