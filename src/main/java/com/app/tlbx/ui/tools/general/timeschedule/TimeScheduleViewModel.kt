package com.app.tlbx.ui.tools.general.timeschedule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.prefs.AppPreferences
import app.repository.CalendarRepository
import com.app.tlbx.domain.model.calendar.CalendarEventsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The weekly time schedule's state: every stored calendar event (the calendar's Room database, so the schedule and
 * the calendar show the same events) and the chosen view, kept in the preferences' time-schedule show type.
 */
class TimeScheduleViewModel(
    private val calendarRepository: CalendarRepository,
    private val preferences: AppPreferences
) : ViewModel() {

    /**
     * Collected for the life of the screen, so every later change to the stored events pushes a fresh list.
     */
    val eventList: LiveData<List<CalendarEventsModel>> =
        calendarRepository.getCalendarEvents().asLiveData(Dispatchers.IO)

    // 1 one day, 2 three days, 3 the week, 4 the month, 5 the list of events
    private val mutableViewType = MutableLiveData(preferences.getTimeScheduleShowType())
    val viewType: LiveData<Int>
        get() = mutableViewType

    fun setViewType(type: Int) {
        preferences.setTimeScheduleShowType(type)
        mutableViewType.value = type
    }

    fun isMonthlyView() = mutableViewType.value == 4
    fun isEventListView() = mutableViewType.value == 5

    // View type 1 maps to 1 day, 2 maps to 3, anything else to 7
    fun getVisibleDays() = when (mutableViewType.value) {
        1 -> 1
        2 -> 3
        else -> 7
    }

    fun deleteEvent(eventId: Int) {
        viewModelScope.launch(Dispatchers.IO) { calendarRepository.deleteEventById(eventId) }
    }
}
