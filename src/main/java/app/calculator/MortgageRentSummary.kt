/*
 * Holds mortgage, rent and two totals as whole numbers, defaulting to zero.
 */
package app.calculator

class MortgageRentSummary(
    val mortgage: Long = 0,
    val rent: Long = 0,
    val totalAsMortgage: Long = 0,
    val totalAsRent: Long = 0,
)
