package com.app.tlbx.ui.tools.engineering.timeinterval.datebase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarConverter
import com.app.tlbx.ui.tools.engineering.timeinterval.TimeIntervalCalendars
import com.app.tlbx.ui.tools.engineering.timeinterval.TimeIntervalResultModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The "between two dates" tab: the start and end days (as
 * day numbers, shown in the chosen calendar), the calendar dialog requests of the two fields, and the interval the
 * chosen calendar's calculator gives, worked out on the default dispatcher.
 */
class TimeIntervalDateBaseViewModel(private val defaultDispatcher: CoroutineDispatcher) : ViewModel() {

    private var startJdn = CalendarConverter.today.value
    private var endJdn = startJdn

    var calendarPosition = 0
        private set

    private val _start = MutableLiveData<String>()
    val start: LiveData<String> get() = _start
    private val _end = MutableLiveData<String>()
    val end: LiveData<String> get() = _end
    private val _result = MutableLiveData<TimeIntervalResultModel>()
    val result: LiveData<TimeIntervalResultModel> get() = _result
    /** The day and the result key a date field asks the calendar dialog for. */
    private val _pickDate = MutableLiveData<Event<Pair<Long, String>>>()
    val pickDate: LiveData<Event<Pair<Long, String>>> get() = _pickDate

    private var refreshJob: Job? = null

    init {
        refresh()
    }

    fun onStartButtonClick() {
        _pickDate.value = Event(startJdn to START_KEY)
    }

    fun onEndButtonClick() {
        _pickDate.value = Event(endJdn to END_KEY)
    }

    fun onDatePicked(key: String, jdn: Long) {
        if (key == START_KEY) startJdn = jdn else endJdn = jdn
        refresh()
    }

    fun setCalendar(position: Int) {
        calendarPosition = position
        refresh()
    }

    private fun refresh() {
        val calculator = TimeIntervalCalendars.calculators[calendarPosition]
        val startDate = calculator.fromJulianDay(startJdn)
        val endDate = calculator.fromJulianDay(endJdn)
        _start.value = TimeIntervalCalendars.format(startDate)
        _end.value = TimeIntervalCalendars.format(endDate)
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            _result.value = withContext(defaultDispatcher) { calculator.calculateInterval(startDate, endDate) }
        }
    }

    companion object {
        const val START_KEY = "timeIntervalStartKey"
        const val END_KEY = "timeIntervalEndKey"
    }
}
