package com.app.tlbx.ui.tools.general.timeschedule.monthly

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarType
import com.app.tlbx.ui.tools.general.calendar.month.CalendarPager

/**
 * The time schedule's month view: the calendar's month grid with
 * the days that hold events marked, a tapped day handed to onDayClicked.
 */
class MonthlyPager(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val month = CalendarPager(context, null).also { addView(it) }

    var onDayClicked: (Long) -> Unit
        get() = month.onDayClicked
        set(value) {
            month.onDayClicked = value
        }

    fun show(type: CalendarType, firstJdn: Long, selected: Long?, eventDays: Set<Long>) =
        month.show(type, firstJdn, selected, eventDays, emptyList())
}
