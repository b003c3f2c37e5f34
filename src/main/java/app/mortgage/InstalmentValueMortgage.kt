/*
 * Derives mortgage figures from a fixed instalment amount: total repayment is count times
 * instalment, profit is that total minus the loan, and the annual rate is backed out of profit and
 * rounded to a whole number.
 */
package app.mortgage

class InstalmentValueMortgage(
    private val instalmentTimeGap: Int,
    override val instalmentValue: Double,
    private val instalmentCount: Int,
    private val loanTotalValue: Double,
) : MortgageCalculation {

    override fun profitPercentage(): Double {
        if (loanTotalValue == 0.0) return 0.0
        return ((totalProfit() / loanTotalValue) * 100)
    }

    override fun periodRate(): Double {
        return (annualRate() / 1200) * instalmentTimeGap
    }

    override fun annualRate(): Double {
        if (loanTotalValue == 0.0 || instalmentTimeGap == 0) return 0.0

        // Yearly rate derived from the total profit, rounded to a whole number
        val actualProfitRateBasedOnYear = 2 * 1200
        // Example: a loan of 1000 with 10 instalments of 110 and a gap of 1 gives repayment 1100
        // and profit 100, so rint(2400 × 100 / (1000 × 11 × 1)) = rint(21.8) = 22, and periodRate
        // is 22 / 1200 ≈ 0.0183.
        return Math.rint(
            actualProfitRateBasedOnYear * totalProfit() / (loanTotalValue * (instalmentCount + 1) * instalmentTimeGap)
        )
    }

    override fun totalRepayment(): Double {
        return (instalmentCount) * instalmentValue
    }

    override fun totalProfit(): Double {
        return totalRepayment() - loanTotalValue
    }

}
