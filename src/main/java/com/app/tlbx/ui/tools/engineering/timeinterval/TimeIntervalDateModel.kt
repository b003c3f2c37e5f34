/*
 * Holds a date as plain day, month and year numbers without checking validity, ordered by year,
 * then month, then day.
 */
package com.app.tlbx.ui.tools.engineering.timeinterval

data class TimeIntervalDateModel(val day: Int, val month: Int, val year: Int) : Comparable<TimeIntervalDateModel> {
    override fun compareTo(other: TimeIntervalDateModel): Int {
        if (this.year > other.year) return 1
        if (this.year < other.year) return -1
        if (this.month > other.month) return 1
        if (this.month < other.month) return -1
        if (this.day > other.day) return 1
        if (this.day < other.day) return -1
        return 0
    }
}
