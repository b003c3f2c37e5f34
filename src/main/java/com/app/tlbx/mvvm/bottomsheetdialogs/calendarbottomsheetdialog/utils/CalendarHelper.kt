package com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils

import android.content.Context
import android.view.LayoutInflater
import dates.CalendarDate

/**
 * Month facts of the calendar chosen in CalendarSettings, for DayPickerView and the calendar's
 * day-detail tab.
 */
object CalendarHelper {
    private val persianMonths = listOf("فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
        "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند")
    private val islamicMonths = listOf("محرم", "صفر", "ربیع‌الاول", "ربیع‌الثانی", "جمادی‌الاول",
        "جمادی‌الثانی", "رجب", "شعبان", "رمضان", "شوال", "ذی‌القعده", "ذی‌الحجه")
    private val gregorianMonths = listOf("ژانویه", "فوریه", "مارس", "آوریل", "مه", "ژوئن", "ژوئیه",
        "اوت", "سپتامبر", "اکتبر", "نوامبر", "دسامبر")

    fun getLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

    /** Days from the first of this month to the first of the next, e.g. 29 or 30 for Esfand. */
    fun getMonthLength(year: Int, month: Int): Int {
        val type = CalendarSettings.currentCalendarType()
        val next = if (month == getLastMonthOfYear(year)) CalendarConverter.jdnOf(type, year + 1, 1, 1)
        else CalendarConverter.jdnOf(type, year, month + 1, 1)
        return (next - CalendarConverter.jdnOf(type, year, month, 1)).toInt()
    }

    /** Every calendar here has twelve months. */
    fun getLastMonthOfYear(year: Int): Int = 12

    fun getMonthNames(): List<String> = monthNames(CalendarSettings.currentCalendarType())

    private fun monthNames(type: CalendarType): List<String> = when (type) {
        CalendarType.SHAMSI -> persianMonths
        CalendarType.ISLAMIC -> islamicMonths
        CalendarType.GREGORIAN -> gregorianMonths
    }

    // The calendar's day-detail tab names these under helper.CalendarHelper; joined here.

    /** The name of the date's month in its own calendar. */
    fun monthName(date: CalendarDate): String = monthNames(date.type)[date.month - 1]

    fun dateOf(type: CalendarType, year: Int, month: Int, day: Int): CalendarDate =
        CalendarDate(CalendarConverter.jdnOf(type, year, month, day), type)

    /** The week (1 for the first) of the day in the year that begins on startOfYear, weeks beginning on Saturday. */
    fun weekOfYear(day: Long, startOfYear: Long): Int =
        ((day - startOfYear + Math.floorMod(startOfYear + 2, 7L)) / 7).toInt() + 1
}
