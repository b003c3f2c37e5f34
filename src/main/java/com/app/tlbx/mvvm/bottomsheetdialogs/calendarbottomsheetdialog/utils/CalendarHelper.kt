package com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils

import android.content.Context
import android.view.LayoutInflater

/**
 * Month facts of the calendar chosen in CalendarSettings. Written from what DayPickerView calls.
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

    fun getMonthNames(): List<String> = when (CalendarSettings.currentCalendarType()) {
        CalendarType.SHAMSI -> persianMonths
        CalendarType.ISLAMIC -> islamicMonths
        CalendarType.GREGORIAN -> gregorianMonths
    }
}
