/*
 * Holds five profit figures as doubles, each defaulting to zero.
 */
package app.calculator

class ProfitSummary(
    val dailyProfit: Double = 0.0,
    val monthlyProfit: Double = 0.0,
    val annualProfit: Double = 0.0,
    val totalProfit: Double = 0.0,
    val courseCapital: Double = 0.0,
)
