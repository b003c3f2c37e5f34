/*
 * Null-safe double helpers: null counts as 0.0, formatting keeps two decimals, and roundTo scales
 * to a Long and back.
 */
package com.app.tlbx.core.extensions

import java.text.DecimalFormat
import kotlin.math.pow
import kotlin.math.abs
import kotlin.math.roundToLong

fun Double?.toFormattedString(): String = DecimalFormat("0.00").format(this.orZero())

fun Double?.orZero(): Double = this ?: 0.0

fun Double.roundTo(numFractionDigits: Int): Double {
  val factor = 10.0.pow(numFractionDigits)
  val scaled = this * factor
  // Values whose scaled form reaches the Long range are returned unrounded; otherwise, for
  // example, 1.2345 rounded to 2 digits gives 123.45, then 123, then 1.23.
  return if (abs(scaled) >= Long.MAX_VALUE) this else scaled.roundToLong() / factor
}
