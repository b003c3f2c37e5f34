/*
 * Extension forms of the NumericBase helpers, so for example 2.5.roundToInt() gives 3.
 */
package app.numeric

fun Int.sign() = NumericBase.sign(this)
fun Long.sign() = NumericBase.sign(this)
fun Double.roundToInt() = NumericBase.roundToInt(this)
fun Float.roundToInt() = NumericBase.roundToInt(this)
fun Double.roundToLong() = NumericBase.roundToLong(this)
fun Float.roundToLong() = NumericBase.roundToLong(this)
