/*
 * Derives mortgage figures from a given total repayment: the instalment is the total divided by
 * the count, profit is the total minus the principal, and the annual rate uses the same rounded
 * formula as the fixed-instalment variant.
 */
package app.mortgage

class ReimbursementMortgage(
    private val instalmentTimeGap: Int,
    private val totalRepay: Double,
    private val instalmentCount: Int,
    private val mortgageTotalValue: Double,
) : MortgageCalculation {

    override val instalmentValue: Double
        get() {
            return totalRepay / instalmentCount
        }

    override fun profitPercentage(): Double {
        return ((totalProfit() / mortgageTotalValue) * 100)
    }

    override fun periodRate(): Double {
        return (annualRate() / 1200) * instalmentTimeGap
    }

    override fun annualRate(): Double {
        if (mortgageTotalValue == 0.0 || instalmentTimeGap == 0) return 0.0

        // Yearly rate derived from the total profit, rounded to a whole number
        val actualProfitRateBasedOnYear = 2 * 1200
        // Example: a principal of 12,000 repaid as 13,200 over 12 instalments with gap 1 gives
        // profit 1,200, so rint(2400 × 1200 / (12000 × 13 × 1)) = rint(18.46) = 18. periodRate is
        // then 0.015, and each instalment is 1,100.
        return Math.rint(
            actualProfitRateBasedOnYear * totalProfit() / (mortgageTotalValue * (instalmentCount + 1) * instalmentTimeGap)
        )
    }

    override fun totalRepayment(): Double {
        return totalRepay
    }

    override fun totalProfit(): Double {
        return totalRepayment() - mortgageTotalValue
    }

}
