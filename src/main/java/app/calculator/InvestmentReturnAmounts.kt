/*
 * Holds four investment figures as doubles, each defaulting to zero.
 */
package app.calculator

class InvestmentReturnAmounts(
    val profitOrLoss: Double = 0.0,
    val investReturnRate: Double = 0.0,
    val simpleOrAnnual: Double = 0.0,
    val compositeOrAnnual: Double = 0.0,
)
