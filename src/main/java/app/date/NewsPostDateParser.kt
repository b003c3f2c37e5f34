/*
 * Converts a timestamp into a Persian-calendar NewsDateUIState whose month, day, hour and minute
 * are padded to two digits.
 */
package app.date

import saman.zamani.persiandate.PersianDate
import java.text.DecimalFormat
import java.text.Format

fun Long.toNewsDateState(): NewsDateUIState {
    val persianCalendar = PersianDate(this)
    // Pads single digits with a leading zero, so month 3 becomes "03". The year is left unpadded.
    val formatter: Format = DecimalFormat("00")

    return NewsDateUIState(
        persianCalendar.shYear.toString(),
        formatter.format(persianCalendar.shMonth),
        formatter.format(persianCalendar.shDay),
        formatter.format(persianCalendar.hour),
        formatter.format(persianCalendar.minute),
    )
}
