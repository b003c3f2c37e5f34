package com.app.tlbx.ui.tools.general.calendar.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.annotation.LayoutRes
import com.app.tlbx.R
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarConverter
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarHelper
import com.app.tlbx.ui.main.main.MainActivity
import dates.CalendarDate
import dates.PersianDate

/**
 * The calendar's home-screen widgets (the component names CalendarAppWidget2x2 and CalendarAppWidget4x2): today in
 * the Persian calendar, drawn when placed and again when the date or the clock changes; a tap opens the calendar
 * (tlbx://calendar, the extra MainActivity reads, as the prayer-times widgets do).
 */
abstract class CalendarAppWidget(@LayoutRes private val layout: Int) : AppWidgetProvider() {

    /** The widget's rows for today (a Julian day number). */
    protected open fun fill(views: RemoteViews, today: Long) {
        fillDate(views, PersianDate(today), R.id.persian_day, R.id.persian_month, R.id.persian_year)
    }

    protected fun fillDate(views: RemoteViews, date: CalendarDate, day: Int, month: Int, year: Int) {
        views.setTextViewText(day, date.dayOfMonth.toString())
        views.setTextViewText(month, CalendarHelper.monthName(date))
        views.setTextViewText(year, date.year.toString())
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val views = RemoteViews(context.packageName, layout)
        fill(views, CalendarConverter.today.value)
        val open = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("toolsDeepLink", "tlbx://calendar")
        views.setOnClickPendingIntent(R.id.container,
            PendingIntent.getActivity(context, layout, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        appWidgetManager.updateAppWidget(appWidgetIds, views)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        if (intent.action == Intent.ACTION_DATE_CHANGED || intent.action == Intent.ACTION_TIME_CHANGED) {
            val manager = AppWidgetManager.getInstance(context)
            onUpdate(context, manager, manager.getAppWidgetIds(ComponentName(context, javaClass)))
        }
    }
}

/** The 2x2 widget: today's Persian day, month and year. */
class CalendarAppWidget2x2 : CalendarAppWidget(R.layout.widget_calendar_2x2)
