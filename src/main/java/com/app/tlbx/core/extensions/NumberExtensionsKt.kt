/*
 * Formats Long values for display, either with metric suffixes or with Persian-locale digit
 * grouping; a null Long defaults to 0.
 */
package com.app.tlbx.core.extensions

import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

fun Long.formatHumanReadable(): String {
  // This is the thousands exponent: 1,234,567 has log10 6.09, so exp is 2 and the output is 1.2 M;
  // values below 1 give exp 0.
  val exp = log10(coerceAtLeast(1L).toDouble()).toInt() / 3
  val pre: String = arrayOf("", "K", "M", "G", "T", "P", "E", "Z", "Y")[exp]
  val digit = if (exp == 0) 0 else 1
  return String
    .format("%." + digit + "f " + pre, this / 10.0.pow(exp * 3))
    .trim()
}

fun Long?.orZero() = this ?: 0L
fun Long.formatPersian(): String {
  val locale = Locale("fa")
  return String.format(locale, "%,d",  this)
}
