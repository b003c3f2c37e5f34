package com.app.tlbx.ui.tools.general.calendar.widget

import android.widget.RemoteViews
import com.app.tlbx.R
import dates.GregorianDate
import dates.HijriDate

/** The 4x2 widget: today's Persian date, and beneath it the Gregorian and the Hijri dates. */
class CalendarAppWidget4x2 : CalendarAppWidget(R.layout.widget_calendar_4x2) {
    override fun fill(views: RemoteViews, today: Long) {
        super.fill(views, today)
        fillDate(views, GregorianDate(today), R.id.gregorian_day, R.id.gregorian_month, R.id.gregorian_year)
        fillDate(views, HijriDate(today), R.id.hijri_day, R.id.hijri_month, R.id.hijri_year)
    }
}
