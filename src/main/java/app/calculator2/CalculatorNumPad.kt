/*
 * Describes one calculator keypad key: its value and whether it is an operation.
 */
package app.calculator2

data class CalculatorNumPad(
    val numPadValue: String,
    val isOperation: Boolean,
)
