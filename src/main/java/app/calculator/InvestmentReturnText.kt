/*
 * Holds four investment results as already formatted strings, with no defaults.
 */
package app.calculator

class InvestmentReturnText(
    val profitOrLoss: String,
    val investReturnRate: String,
    val simpleOrAnnual: String,
    val compositeOrAnnual: String,
)
