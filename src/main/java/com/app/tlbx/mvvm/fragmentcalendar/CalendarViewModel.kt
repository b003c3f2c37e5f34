/*
 * Backs a calendar screen whose selected day is kept as a JDN, from which the shown calendar date,
 * a today flag and that day's event list are all derived. On creation it checks a repository flag,
 * and if data is not yet synced it copies every row of a local WeekEvent table into the event
 * store. It then starts collecting setting results, saving their item list as JSON that
 * getSavedDetails reads back. Inserts, updates and deletes run on the IO dispatcher, and inserts
 * and updates report the event through eventResult. Layout values for the day grid are plain
 * LiveData that the view reads and writes through getters and setters.
 */
package com.app.tlbx.mvvm.fragmentcalendar

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.calendar.CalendarEventsModel
import com.app.tlbx.domain.usecase.DeleteCalendarEventUseCase
import com.app.tlbx.domain.usecase.GetCalendarEventsInTimeDataSourceUseCase
import com.app.tlbx.domain.usecase.GetDayCalendarEventsDataSourceUseCase
import com.app.tlbx.domain.usecase.GetMonthCalendarEventsDataSourceUseCase
import com.app.tlbx.domain.usecase.InsertCalendarEventUseCase
import com.app.tlbx.domain.usecase.UpdateCalendarEventUseCase
import com.app.tlbx.infrastructure.util.CoroutineDispatchers
import com.app.tlbx.mvvm.base.BaseViewModel
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.fromCalendar
import com.app.tlbx.mvvm.fragmentcalendar.utils.CalendarType
import com.app.tlbx.mvvm.fragmentcalendar.utils.calendarDateOf
import com.app.tlbx.mvvm.fragmentcalendar.utils.getCalendarType
import com.app.tlbx.mvvm.fragmentcalendar.utils.getCalendarTypeId
import com.app.tlbx.mvvm.fragmentcalendar.utils.getTodayJdn
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import repository.CalendarEventsRepository
import repository.LanguageRepository
import event.Event
import resource.Resource
import model.EventDetailModel
import database.WeekEventDbHelper
import calendar.CalendarDate
import calendar.GregorianDate2
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CalendarViewModel(
    private val languageRepository: LanguageRepository,
    private val getDayCalendarEventsDataSourceUseCase: GetDayCalendarEventsDataSourceUseCase,
    getCalendarEventsInTimeDataSourceUseCase: GetCalendarEventsInTimeDataSourceUseCase,
    private val insertCalendarEventUseCase: InsertCalendarEventUseCase,
    private val updateCalendarEventUseCase: UpdateCalendarEventUseCase,
    private val deleteCalendarEventUseCase: DeleteCalendarEventUseCase,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val calendarEventsRepository: CalendarEventsRepository,
    getMonthCalendarEventsDataSourceUseCase: GetMonthCalendarEventsDataSourceUseCase,

    private val context: Context
) : BaseViewModel<CalendarListener>() {
    // DB state
    private val dataSynced = MutableLiveData(calendarEventsRepository.isDataSynced())

    // additional state
    private val description = MutableLiveData("")
    private val filePath = MutableLiveData("")
    private val isAllDay = MutableLiveData(false)
    private val title = MutableLiveData("")
    /**
     * Grid layout defaults; the setters store any value given, so nothing keeps rowHeight within
     * maxRowHeight.
     */
    private val columnWidth = MutableLiveData(30)
    private val rowHeight = MutableLiveData(80)

    private val maxRowHeight = MutableLiveData<Int>(100)
    /**
     * Step size used by the view, 15 by default; the setter stores any value.
     */
    private val minuteStep = MutableLiveData(15)
    private val scrollOffset = MutableLiveData(0)
    private val hourLabelWidth = MutableLiveData(16)
    private val selectionOffset = MutableLiveData(0)

    /**
     * Stays null until setSelectedEvent is called; getSelectedEvent returns its current value, not
     * the LiveData.
     */
    private val selectedEvent = MutableLiveData<CalendarEventsModel?>(null)
    // use JDN as source of truth
    private val selectedJdn = MutableLiveData<Long>().apply {
        // Seeded with today's JDN so calendar and selectedDateIsToday have a value before any date
        // is picked.
        value = getTodayJdn()
    }

    /**
     * Recomputed on each JDN change using the calendar type read at that moment, so a change of
     * calendar type shows only after the JDN is set again.
     */
    private val calendar = selectedJdn.map { jdn -> toCalendarDate(jdn) }

    /**
     * Today's JDN is read only when selectedJdn changes, so the flag does not flip by itself at
     * midnight.
     */
    private val selectedDateIsToday = selectedJdn.map { it == getTodayJdn() }

    private val eventDetail = MutableLiveData<CalendarEventsModel>()
    /**
     * Receives the event after an insert (with its new id) or an update; deletes post nothing
     * here.
     */
    private val eventResult = MutableLiveData<Event<CalendarEventsModel>>()

    /**
     * Sync runs before the settings collection starts; insertCalendarEvents only launches
     * coroutines, so the synced flag is stored without waiting for the inserts to finish.
     */
    init {
        if (!checkDataSynced()) {
            loadWeekEvents()
            markDataSynced()
        }

        callSettingApi()
    }

    private fun checkDataSynced(): Boolean {
        return calendarEventsRepository.isDataSynced()
    }

    /**
     * Persists the flag in the repository and mirrors it in the dataSynced LiveData.
     */
    private fun markDataSynced() {
        calendarEventsRepository.setDataSynced()
        dataSynced.value = true
    }

    private fun toCalendarDate(jdn: Long): CalendarDate {
        return calendarDateOf(getCalendarType(), jdn)
    }

    /**
     * Collection runs in viewModelScope until the ViewModel is cleared; collectLatest drops
     * handling of an older result when a newer one arrives. Only Success results with a non-null
     * item list are saved, replacing the stored JSON each time.
     */
    private fun callSettingApi() {
        if (!settingApiStarted) {
            settingApiStarted = true
            viewModelScope.launch {
                calendarEventsRepository.observeSettingResults().collectLatest { result ->
                    if (result is Resource.Success) {
                        val calendarDates =
                            result.data?.data?.items // List<EventDetailModel>
                        if (calendarDates != null) {
                            val dateList = GsonBuilder().create()
                                .toJson(calendarDates, CallSettingTypeToken().type)
                            calendarEventsRepository.saveCalendarDates(dateList)
                        }
                    }
                }

            }
        }
    }

    private var settingApiStarted = false

    /**
     * Gson needs a TypeToken subclass to see the generic List element type at runtime, because the
     * type argument is erased.
     */
    private class CallSettingTypeToken : TypeToken<List<EventDetailModel?>?>()

    private class CalendarDetailListTypeToken : TypeToken<List<EventDetailModel?>?>()

    /**
     * Reads all WeekEvent rows and inserts each as a new event with id 0. The day comes from
     * startTime via a JDN and GregorianDate2; times become minutes from midnight, e.g. a start of
     * 09:30 gives 9 * 60 + 30 = 570. Every row gets type 1 and the SHAMSI calendar-type id.
     */
    private fun loadWeekEvents() {
        val dbHelper = WeekEventDbHelper(context)
        val database = dbHelper.readableDatabase
        val cursor = database.rawQuery("SELECT * FROM WeekEvent", null)

        if (cursor.moveToFirst()) {
            do {
                val event = dbHelper.MakeWeekViewEvent(cursor)

                val jdn = fromCalendar(event.startTime).toJdn()
                val gregorianDate = GregorianDate2(jdn)
                insertCalendarEvents(
                    CalendarEventsModel(
                        id = 0,
                        name = event.name,
                        year = gregorianDate.year(),
                        month = gregorianDate.month(),
                        day = gregorianDate.day(),
                        type = 1,
                        calendarType = getCalendarTypeId(CalendarType.SHAMSI),
                        startTime = event.startTime
                            .get(Calendar.HOUR_OF_DAY) * 60 + event.startTime
                            .get(Calendar.MINUTE),
                        endTime = event.endTime.get(Calendar.HOUR_OF_DAY) * 60
                        + event.endTime.get(Calendar.MINUTE),
                        0,
                        false,
                        "",
                        80
                    )
                )
            } while (cursor.moveToNext())
        }
        /**
         * Cursor, database and helper are closed in that order once the loop ends.
         */
        cursor.close()
        database.close()
        dbHelper.close()
    }



    /**
     * Reverse of callSettingApi: parses the JSON stored there back into a list using the same
     * element type.
     */
    fun getSavedDetails(): List<EventDetailModel> {
        val gson = GsonBuilder().serializeNulls().create()
        val jsonDatesFromPreferences: String = calendarEventsRepository.getCalendarDatesJson()

        val citiesFromList: List<EventDetailModel> = gson.fromJson(
            jsonDatesFromPreferences,
            CalendarDetailListTypeToken().type
        )
        return citiesFromList
    }

    fun getEventDetail(): LiveData<CalendarEventsModel> {
        return eventDetail
    }

    /**
     * Returned as MutableLiveData, so callers can also write to it.
     */
    fun getEventResult(): MutableLiveData<Event<CalendarEventsModel>> {
        return eventResult
    }

    fun getIsAllDay(): MutableLiveData<Boolean> {
        return isAllDay
    }

    fun getTitle(): MutableLiveData<String> {
        return title
    }


    /**
     * Passes the range straight to the repository and returns its result on the caller's thread,
     * with no dispatcher switch.
     */
    fun getEventsInRange(
        startTime: Int,
        endTime: Int,
        startDay: Int,
        endDay: Int,
        startMonth: Int,
        endMonth: Int
    ): List<CalendarEventsModel> {
        return calendarEventsRepository.getEventsInRange(
            startTime,
            endTime,
            startDay,
            endDay,
            startMonth,
            endMonth
        )
    }

    fun getColumnWidth(): MutableLiveData<Int> {
        return columnWidth
    }


    fun getFilePath(): LiveData<String> {
        return filePath
    }

    fun getDescription(): LiveData<String> {
        return description
    }


    fun getSelectedEvent(): CalendarEventsModel? {
        return selectedEvent.value
    }

    fun getSelectedJdn(): LiveData<Long> {
        return selectedJdn
    }

    fun getSelectedJdnValue(): Long? {
        return selectedJdn.value
    }

    /**
     * setDescription accepts null, so this falls back to an empty string.
     */
    fun getDescriptionOrEmpty(): String {
        return description.value ?: ""
    }

    fun getHourLabelWidth(): MutableLiveData<Int> {
        return hourLabelWidth
    }

    fun getSelectionOffset(): MutableLiveData<Int> {
        return selectionOffset
    }

    fun getMinuteStep(): MutableLiveData<Int> {
        return minuteStep
    }

    fun getScrollOffset(): MutableLiveData<Int> {
        return scrollOffset
    }

    fun getLanguage(): String {
        return languageRepository.getLanguageCode()
    }

    fun getMaxRowHeight(): MutableLiveData<Int> {
        return maxRowHeight
    }


    fun getRowHeight(): MutableLiveData<Int> {
        return rowHeight
    }

    /**
     * Synchronous repository call on the caller's thread.
     */
    fun getMonthEvents(month: Int, year: Int): List<CalendarEventsModel> {
        return calendarEventsRepository.getMonthEvents(month, year)
    }


    /**
     * Runs the insert use case on the IO dispatcher and, for each value it emits, switches to
     * Main, because LiveData.setValue must be called there. It then writes the returned id into
     * the passed object, mutating it, before publishing it.
     */
    fun insertCalendarEvents(
        event: CalendarEventsModel
    ) {
        viewModelScope.launch(coroutineDispatchers.ioDispatcher) {
            insertCalendarEventUseCase(event).collect {
                withContext(Dispatchers.Main) {
                    event.id = it.toInt()
                    getEventResult().value = Event(event)
                }
            }
        }
    }

    fun getSelectedDateIsToday(): LiveData<Boolean> {
        return selectedDateIsToday
    }

    fun navigateToAddEvent() {
        listener.navigateToAddEvent()
    }

    fun navigateToEditEvent() {
        listener.navigateToEditEvent()
    }

    fun setEventDetail(event: CalendarEventsModel) {
        eventDetail.value = event
    }

    fun navigateToDetail() {
        listener.navigateToDetail()
    }

    fun navigateBack() {
        listener.navigateBack()
    }

    fun setFilePath(path: String) {
        filePath.value = path

    }

    /**
     * A null note is stored as is; getDescriptionOrEmpty turns it into an empty string.
     */
    fun setDescription(note: String?) {
        description.value = note
    }

    fun setIsAllDay(isAllDayValue: Boolean) {
        isAllDay.value = isAllDayValue
    }

    fun setTitle(title: String) {
        this.title.value = title
    }

    fun setColumnWidth(columnWidthValue: Int) {
        columnWidth.value = columnWidthValue
    }

    fun setSelectedEvent(event: CalendarEventsModel) {
        selectedEvent.value = event
    }

    fun setSelectedJdn(jdnValue: Long) {
        selectedJdn.value = jdnValue
    }

    fun setHourLabelWidth(hourLabelWidthValue: Int) {
        hourLabelWidth.value = hourLabelWidthValue
    }

    fun setSelectionOffset(offsetValue: Int) {
        selectionOffset.value = offsetValue
    }

    fun setMinuteStep(minuteStepValue: Int) {
        minuteStep.value = minuteStepValue
    }

    fun setScrollOffset(scrollOffsetValue: Int) {
        scrollOffset.value = scrollOffsetValue
    }


    fun setRowHeight(rowHeightValue: Int) {
        rowHeight.value = rowHeightValue
    }

    /**
     * Publishes with postValue from the IO thread instead of switching to Main; the event is
     * posted only after execute returns.
     */
    fun updateCalendarEvent(event: CalendarEventsModel) {
        viewModelScope.launch(coroutineDispatchers.ioDispatcher) {
            updateCalendarEventUseCase.execute(event)
            getEventResult().postValue(Event(event))
        }
    }

    /**
     * Nothing is posted to eventResult, so observers see the removal only through the event lists.
     */
    fun deleteCalendarEvent(event: CalendarEventsModel) {
        viewModelScope.launch(coroutineDispatchers.ioDispatcher) {
            deleteCalendarEventUseCase.execute(event)
        }
    }

    fun getCalendar(): LiveData<CalendarDate> {
        return calendar
    }

    /**
     * A null calendar date is queried as year, month and day 0. The Flow becomes LiveData in
     * viewModelScope's context, so its collection ends when the ViewModel is cleared.
     */
    private fun loadEventsForDate(
        viewModel: CalendarViewModel,
        calendar: CalendarDate?
    ): LiveData<List<CalendarEventsModel>> {
        return viewModel.getDayCalendarEventsDataSourceUseCase.execute(
            calendar?.year() ?: 0, calendar?.month() ?: 0, calendar?.day() ?: 0
        ).asLiveData(viewModel.viewModelScope.coroutineContext)
    }

    /**
     * switchMap drops the previous day's source and subscribes to the new one on each date change;
     * each call builds a fresh chain, so repeated calls give separate LiveData instances.
     */
    fun getEventsForCalendar(): LiveData<List<CalendarEventsModel>> {
        return getCalendar().switchMap { calendar ->
            loadEventsForDate(
                this,
                calendar
            )
        }
    }
}
