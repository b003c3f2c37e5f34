package com.app.tlbx.ui.tools.general.calendar.adapter.event

import androidx.databinding.ObservableField
import com.app.tlbx.domain.model.calendar.CalendarEventsModel
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarSettings

/**
 * An event row's texts: its title, its start and end as
 * hours and minutes, and whether it has a reminder.
 */
class CalendarEventViewModel(event: CalendarEventsModel) {
    val title = ObservableField(event.title)
    val startTime = ObservableField(timeOf(event.startTime))
    val endTime = ObservableField(timeOf(event.endTime))
    val hasAlarm = ObservableField(event.hasRemind)

    private fun timeOf(minutes: Int) =
        "${CalendarSettings.formatNumber(minutes / 60).padStart(2, CalendarSettings.formatNumber(0)[0])}:" +
            CalendarSettings.formatNumber(minutes % 60).padStart(2, CalendarSettings.formatNumber(0)[0])
}
