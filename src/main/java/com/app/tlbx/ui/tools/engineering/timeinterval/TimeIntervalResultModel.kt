package com.app.tlbx.ui.tools.engineering.timeinterval

/**
 * An interval between two dates: whole years, months and days in
 * the calendar it was measured in, and the total number of days.
 */
data class TimeIntervalResultModel(val days: Int, val months: Int, val years: Int, val totalDays: Int)
