package com.app.tlbx.ui.tools.engineering.timeinterval.daybase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarConverter
import com.app.tlbx.ui.tools.engineering.timeinterval.TimeIntervalCalendars
import com.app.tlbx.ui.tools.engineering.timeinterval.TimeIntervalDateModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The "a date plus a period" tab: a start day, a number of
 * years, months and days to move forwards or backwards, and the day that gives in the chosen calendar with its
 * weekday, worked out by that calendar's calculator on the default dispatcher.
 */
class TimeIntervalDayBaseViewModel(private val defaultDispatcher: CoroutineDispatcher) : ViewModel() {

    private var startJdn = CalendarConverter.today.value

    var calendarPosition = 0
        private set
    /** 0 moves forwards (after the start day), 1 backwards. */
    var direction = 0
        private set

    private val _start = MutableLiveData<String>()
    val start: LiveData<String> get() = _start
    private val _result = MutableLiveData<Pair<TimeIntervalDateModel, String>>()
    /** The resulting day and its weekday. */
    val result: LiveData<Pair<TimeIntervalDateModel, String>> get() = _result
    private val _pickDate = MutableLiveData<Event<Long>>()
    val pickDate: LiveData<Event<Long>> get() = _pickDate

    private var years = 0
    private var months = 0
    private var days = 0

    private var refreshJob: Job? = null

    init {
        refresh()
    }

    fun onStartButtonClick() {
        _pickDate.value = Event(startJdn)
    }

    fun onDatePicked(jdn: Long) {
        startJdn = jdn
        refresh()
    }

    fun setCalendar(position: Int) {
        calendarPosition = position
        refresh()
    }

    fun setDirection(position: Int) {
        direction = position
        refresh()
    }

    /** The period as typed: an empty field counts as 0. */
    fun setPeriod(years: Int, months: Int, days: Int) {
        this.years = years
        this.months = months
        this.days = days
        refresh()
    }

    private fun refresh() {
        val calculator = TimeIntervalCalendars.calculators[calendarPosition]
        val startDate = calculator.fromJulianDay(startJdn)
        _start.value = TimeIntervalCalendars.format(startDate)
        val sign = if (direction == 0) 1 else -1
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            val computed = withContext(defaultDispatcher) {
                val moved = calculator.adjustDate(startDate, sign * days, sign * months, sign * years)
                moved to calculator.getDayName(moved)
            }
            _result.value = computed
        }
    }
}
