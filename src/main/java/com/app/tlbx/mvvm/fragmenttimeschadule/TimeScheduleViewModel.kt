package com.app.tlbx.mvvm.fragmenttimeschadule

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import event.Event
import com.app.tlbx.domain.model.calendar.CalendarEventsModel
import com.app.tlbx.mvvm.base.BaseViewModel2
import repository.CalendarEventsRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class TimeScheduleViewModel(private val calendarEventsRepository: CalendarEventsRepository) : BaseViewModel2() {

    private val mutableEvent = MutableLiveData<Event<CalendarEventsModel>>()
    val event: LiveData<Event<CalendarEventsModel>>
        get() = mutableEvent
    private val mutableEventList = MutableLiveData<Event<List<CalendarEventsModel>>>()
    val eventList: LiveData<Event<List<CalendarEventsModel>>>
        get() = mutableEventList

    private val mutableEmptyState = MutableLiveData(false)
    /**
     * Exposed as MutableLiveData, so callers can write it directly as well as through
     * resetEmptyState.
     */
    val emptyState: MutableLiveData<Boolean>
        get() = mutableEmptyState

    // Stored calendar type 1 maps to 1, 2 maps to 3, anything else to 7
    private val mutableFirstDayOfWeek = MutableLiveData(
        when (calendarEventsRepository.getCalendarType()) {
            1 -> 1
            2 -> 3
            else -> 7
        }
    )
    /**
     * Falls back to 7, the same value the mapping gives for any unrecognised calendar type.
     */
    val firstDayOfWeek: Int
        get() = mutableFirstDayOfWeek.value ?: 7

    fun clearEvent() {
        // Wrapping null posts a new Event, so observers get a notification carrying no model
        // instead of the last one.
        mutableEvent.value = Event(null)
    }

    fun saveViewMode(mode: Int) = calendarEventsRepository.setViewMode(mode)

    fun getAllCalendarEvents() {
        viewModelScope.launch {
            // collect keeps running for the life of viewModelScope, so every later change to the
            // stored events pushes a fresh list and recomputes the empty state.
            calendarEventsRepository.getAllCalendarEvents().collect{
                // The empty state is only shown in agenda view
                mutableEmptyState.value =
                    (it.size == 0 && calendarEventsRepository.getCalendarType() == 5)
                mutableEventList.value = Event(it)
            }
        }
    }

    fun resetEmptyState() {
        mutableEmptyState.value = false
    }

    fun isWeekView() = calendarEventsRepository.getCalendarType() == 4
    fun isAgendaView() = calendarEventsRepository.getCalendarType() == 5

    fun saveFirstDayOfWeek(dayOfWeek:Int) = calendarEventsRepository.setFirstDayOfWeek(dayOfWeek)

    fun getCalendarEvent(eventId: Int) {
        viewModelScope.launch {
            // Only the first value the flow emits is read, and a null result leaves the current
            // event untouched rather than clearing it.
            calendarEventsRepository.getCalendarEvent(eventId)
                .first()?.let {
                    mutableEvent.value = Event(it)
                }
        }
    }

}
