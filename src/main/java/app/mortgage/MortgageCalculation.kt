/*
 * Shared contract the mortgage variants implement, so callers read rates, profit and repayment the
 * same way.
 */
package app.mortgage

interface MortgageCalculation {

    val instalmentValue: Double
    fun profitPercentage(): Double
    fun periodRate(): Double
    fun annualRate(): Double
    fun totalProfit(): Double


    // Total repayment of the mortgage
    fun totalRepayment(): Double

}
