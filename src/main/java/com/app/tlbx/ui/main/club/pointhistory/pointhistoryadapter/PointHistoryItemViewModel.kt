/*
 * Turns one point history entry into fixed display values for a row: the title from its type, a
 * Persian calendar date, the point amount without its sign, and the spent flag. A null entry gives
 * null fields.
 */
package com.app.tlbx.ui.main.club.pointhistory.pointhistoryadapter

import androidx.databinding.ObservableField
import com.app.tlbx.domain.model.pointhistory.PointHistoryModel
import saman.zamani.persiandate.PersianDate
import kotlin.math.absoluteValue

/** (Its fields named as ItemPointHistoryBindingImpl reads them: title, createDate, point, isSpent.) */
class PointHistoryItemViewModel(private val item: PointHistoryModel?) {
    val title = ObservableField(item?.type?.title)
    val createDate = ObservableField(formatDate())
    /**
     * The sign is dropped, so -15 shows as 15. isSpent tells which way the points went.
     */
    val point = ObservableField(item?.point?.toInt()?.absoluteValue)
    val isSpent = ObservableField(item?.isSpent)

    // Timestamp is in seconds; PersianDate expects milliseconds
    private fun formatDate():String {
        val persianDate = item?.createDate?.toLong()?.times(1000)?.let { PersianDate(it) }
        val year = persianDate?.shYear
        val month = persianDate?.shMonth
        val day = persianDate?.shDay
        // Parts are not padded, and with no date this gives "null/null/null".
        return "$year/$month/$day"
    }
}
