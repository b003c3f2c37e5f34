/*
 * Holds a commission result as a whole number, defaulting to zero.
 */
package app.calculator

class EstateCommission(
    val estateCommissionResult: Long = 0,
)
