package com.app.tlbx.ui.tools.general.calendar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.repository.CalendarRepository
import app.repository.LanguageRepository
import calendar.CalendarApi
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.calendar.CalendarEventsModel
import com.app.tlbx.domain.model.calendar.CalendarOccasionModel
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarConverter
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarType
import com.app.tlbx.ui.tools.general.calendar.utils.calendarTypeId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The calendar screen's state, shared in calendar_nav_graph by the month, its tabs and the add-event sheet: the
 * selected day (a Julian day number), the shown month, the month's and the day's events in the Room database, the
 * occasions from the backend, the setting sheet's display choices, and the form of the event being added or edited.
 */
@HiltViewModel
class CalendarViewModel @Inject constructor(
    private val languageRepository: LanguageRepository,
    private val calendarRepository: CalendarRepository,
    private val calendarApi: CalendarApi,
) : ViewModel() {

    /** Persian days for Persian (or no language yet), Gregorian days in the other languages. */
    val calendarType: CalendarType
        get() = languageRepository.getLanguage().let { if (it.isNullOrEmpty() || it == "fa") CalendarType.SHAMSI else CalendarType.GREGORIAN }

    val selectedDay = MutableLiveData(CalendarConverter.today.value)

    /** The first day of the shown month. */
    val shownMonth = MutableLiveData(firstOfMonth(CalendarConverter.today.value))

    /** The shown month's events, read again after each change. */
    val monthEvents = MutableLiveData<List<CalendarEventsModel>>(emptyList())

    /** The setting sheet's choices (kept by the repository): the holidays and the events' marks in the month. */
    val showHolidays = MutableLiveData(calendarRepository.getShowHolidays())
    val showEvents = MutableLiveData(calendarRepository.getShowEvents())

    fun setShowHolidays(show: Boolean) {
        calendarRepository.setShowHolidays(show)
        showHolidays.value = show
    }

    fun setShowEvents(show: Boolean) {
        calendarRepository.setShowEvents(show)
        showEvents.value = show
    }

    private var occasions: List<CalendarOccasionModel> = emptyList()
    val occasionsLoaded = MutableLiveData(false)

    // the add-event sheet's form
    val eventTitle = MutableLiveData("")
    val eventRemindActive = MutableLiveData(false)
    val preRemind = MutableLiveData(0)
    val volumeMaxValue = MutableLiveData(100)
    val volumeProgressValue = MutableLiveData(80)
    val remindSoundPath = MutableLiveData("")
    val remindSoundName = MutableLiveData("")

    /** The event just saved, for its reminder; the event to edit for the sheet (none for a new one). */
    val reminderEvent = MutableLiveData<Event<CalendarEventsModel>>()
    val navigateToAddEvent = MutableLiveData<Event<List<CalendarEventsModel>>>()

    private val events: LiveData<List<CalendarEventsModel>> = selectedDay.switchMap { jdn ->
        val date = CalendarConverter(jdn).toCalendarDate(calendarType)
        calendarRepository.getDayEvents(date.day, date.month, date.year).asLiveData(Dispatchers.IO)
    }

    init {
        loadMonthEvents()
        viewModelScope.launch {
            // no occasions when the backend can't be reached: the days still show
            occasions = runCatching { calendarApi.getOccasions().data.orEmpty() }.getOrDefault(emptyList())
            occasionsLoaded.value = true
        }
    }

    fun getSelectedDate(): LiveData<Long> = selectedDay

    fun getSelectedJdnValue(): Long? = selectedDay.value

    fun getEvents(): LiveData<List<CalendarEventsModel>> = events

    fun getOccasions(): List<CalendarOccasionModel> = occasions

    fun setSelectedJdn(jdn: Long) {
        selectedDay.value = jdn
        val first = firstOfMonth(jdn)
        if (first != shownMonth.value) {
            shownMonth.value = first
            loadMonthEvents()
        }
    }

    /** The next (1) or previous (-1) month, its first day selected. */
    fun moveMonth(step: Int) {
        val date = CalendarConverter(shownMonth.value!!).toCalendarDate(calendarType)
        val months = date.year * 12 + date.month - 1 + step
        setSelectedJdn(CalendarConverter.jdnOf(calendarType, Math.floorDiv(months, 12), Math.floorMod(months, 12) + 1, 1))
    }

    private fun firstOfMonth(jdn: Long): Long {
        val date = CalendarConverter(jdn).toCalendarDate(calendarType)
        return CalendarConverter.jdnOf(calendarType, date.year, date.month, 1)
    }

    private var monthEventsJob: Job? = null

    private fun loadMonthEvents() {
        val date = CalendarConverter(shownMonth.value!!).toCalendarDate(calendarType)
        monthEventsJob?.cancel()
        monthEventsJob = viewModelScope.launch {
            monthEvents.value = withContext(Dispatchers.IO) { calendarRepository.getMonthEvents(date.month, date.year) }
        }
    }

    /** Opens the sheet empty, for a new event on the selected day. */
    fun openAddEvent() {
        eventTitle.value = ""
        eventRemindActive.value = false
        preRemind.value = 0
        volumeProgressValue.value = 80
        remindSoundPath.value = ""
        remindSoundName.value = ""
        navigateToAddEvent.value = Event(emptyList())
    }

    /** Opens the sheet filled with the event. */
    fun edit(event: CalendarEventsModel) {
        eventTitle.value = event.title
        eventRemindActive.value = event.hasRemind
        preRemind.value = event.preRemind
        volumeProgressValue.value = event.remindVolume
        remindSoundPath.value = event.remindSoundPath
        remindSoundName.value = event.remindSoundPath.substringAfterLast('/')
        navigateToAddEvent.value = Event(listOf(event))
    }

    /** The sheet's event on the selected day, from startMinute to endMinute (minutes of the day), added or updated. */
    fun saveEvent(editing: CalendarEventsModel?, startMinute: Int, endMinute: Int, colorId: Int) {
        val date = CalendarConverter(selectedDay.value!!).toCalendarDate(calendarType)
        val event = CalendarEventsModel(
            id = editing?.id ?: 0,
            title = eventTitle.value.orEmpty(),
            day = date.day,
            month = date.month,
            year = date.year,
            colorId = colorId,
            calendarType = calendarTypeId(calendarType),
            startTime = startMinute,
            endTime = endMinute,
            preRemind = preRemind.value ?: 0,
            hasRemind = eventRemindActive.value == true,
            remindSoundPath = remindSoundPath.value.orEmpty(),
            remindVolume = volumeProgressValue.value ?: 0,
        )
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (editing == null) event.id = calendarRepository.addCalendarEvent(event).first().toInt()
                else calendarRepository.updateCalendarEvent(event)
            }
            loadMonthEvents()
            reminderEvent.value = Event(event)
        }
    }

    fun delete(event: CalendarEventsModel) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) { calendarRepository.deleteCalendarEvent(event) }
            loadMonthEvents()
        }
    }
}
