/*
 * Formats doubles with US symbols: '.' for decimals, ',' for grouping, and at most twelve fraction
 * digits.
 */
package calculator

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object NumberFormatter {
    fun format(aDouble: Double): String {
        val aSymbol = DecimalFormatSymbols(Locale.US)
        aSymbol.decimalSeparator = '.'
        val df = DecimalFormat()
        // For example, 1/3 shows as 0.333333333333.
        df.maximumFractionDigits = 12
        df.decimalFormatSymbols = aSymbol
        df.isGroupingUsed = true
        return df.format(aDouble)
    }
}
