/*
 * Computes a mortgage from a yearly profit rate using the annuity formula. The raw instalment is
 * rounded to the nearest thousand for every payment but the last. The last payment absorbs the
 * rounding difference, so total repayment always equals raw instalment × count. The helpers
 * recompute periodRate and the growth factor on each call and hold no state.
 */
package app.mortgage

import com.app.tlbx.core.extensions.roundTo
import kotlin.math.pow

class ProfitRangeMortgage(
    private val instalmentTimeGap: Int,
    private val yearlyProfit: Double,
    private val instalmentCount: Int,
    private val loanTotalValue: Double,
) : MortgageCalculation {

    private fun calculateRawInstalment(): Double {
        if (calculateGrowthFactor() - 1.0 == 0.0) return 0.0
        // Example: a loan of 1,000,000 at 12% yearly with gap 1 and 12 instalments gives
        // periodRate 0.01 and growth 1.01^12 ≈ 1.1268. The raw instalment is 1,000,000 × 0.01 ×
        // 1.1268 / 0.1268 ≈ 88,848.8, which rounds to an instalment of 89,000.
        return loanTotalValue * periodRate() * calculateGrowthFactor() / (calculateGrowthFactor() - 1.0)
    }

    /**
     * Final payment: the raw instalment plus the shortfall of the other count − 1 rounded
     * payments. With the numbers above, that is 88,848.8 + (−151.2 × 11) ≈ 87,185.6, and the total
     * is 1,066,185.6.
     */
    private fun calculateTotalPayable(): Double {
        return calculateRawInstalment() + ((calculateRawInstalment() - instalmentValue) * (instalmentCount - 1))
    }

    private fun calculateGrowthFactor(): Double {
        val periodRatePlusOne = 1 + periodRate()
        val functionOfInstalmentCount = instalmentCount.toDouble()
        return periodRatePlusOne.pow(functionOfInstalmentCount)
    }

    override fun profitPercentage(): Double {
        if (loanTotalValue == 0.0) return 0.0
        return ((totalProfit() / loanTotalValue) * 100).roundTo(3)
    }


    override fun periodRate(): Double {
        return ((yearlyProfit / 12) * instalmentTimeGap) / 100
    }

    override fun annualRate(): Double {
        return yearlyProfit
    }


    override fun totalRepayment(): Double {
        return (instalmentValue * (instalmentCount - 1)) + calculateTotalPayable()
    }

    // Rounded to the nearest thousand
    override val instalmentValue: Double
        get() = Math.rint(calculateRawInstalment() / 1000) * 1000

    override fun totalProfit(): Double {
        return totalRepayment() - loanTotalValue
    }

}
