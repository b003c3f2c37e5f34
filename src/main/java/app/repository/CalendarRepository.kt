package app.repository

import app.resource.Resource
import com.app.tlbx.domain.model.calendar.CalendarEventsModel
import com.app.tlbx.domain.model.calendar.CalendarSettingResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import kotlinx.coroutines.flow.Flow

interface CalendarRepository {
    /**
     * Sync state is exposed as a read-only property.
     */
    val isCalendarSynced: Boolean

    /**
     * Returns whether the calendar should show national holidays.
     */
    fun getShowHolidays(): Boolean

    /**
     * Sets whether the calendar should show national holidays.
     * @param showHolidays true to show holidays, false to hide them
     */
    fun setShowHolidays(showHolidays: Boolean)

    /**
     * Returns the calendar format/mode.
     * @return CalendarMode value representing the calendar mode
     */
    fun getCalendarMode(): Int

    /**
     * Sets the calendar format/mode.
     * @param mode CalendarMode value representing the calendar mode
     */
    fun setCalendarMode(mode: Int)

    /**
     * Returns whether events should be displayed in the calendar.
     * True for show or false for hide.
     */
    fun getShowEvents(): Boolean

    /**
     * Sets whether events should be displayed in the calendar.
     * @param showEvents true to display events, false to hide them
     */
    fun setShowEvents(showEvents: Boolean)

    /**
     * Inserts or updates an event in the calendar.
     * @param calendarEventsModel the event model to insert or update
     * @return the ID of the inserted or updated event
     */
    fun addCalendarEvent(calendarEventsModel: CalendarEventsModel): Flow<Long>

    /**
     * Updates an existing calendar event.
     * @param calendarEvent the event model to update
     */
    fun updateCalendarEvent(calendarEvent: CalendarEventsModel)

    /**
     * Deletes an event from the calendar.
     * @param calendarEvent the event model to delete
     */
    fun deleteCalendarEvent(calendarEvent: CalendarEventsModel)

    /**
     * Deletes an event from the calendar by its ID.
     * @param id the ID of the event to delete
     */
    fun deleteEventById(id: Int)

    /**
     * Returns the calendar Label.
     * @return String value of the calendar label
     */
    fun getCalendarLabel(): String

    /**
     * Sets the calendar Label.
     * @param label String value of the calendar label
     */
    fun setCalendarLabel(label: String)

    /**
     * Returns a calendar event by its ID.
     * @param id the ID of the event to retrieve
     * @return the calendar event model or null if not found
     */
    fun getCalendarEvent(id: Int): Flow<CalendarEventsModel>?

    /**
     * Returns events of the given day, month and year between start and end.
     * @param start the start of the range
     * @param end the end of the range
     * @param day the specific day represented as an Integer
     * @param month the specific month represented as an Integer
     * @param year the specific year represented as an Integer
     * @return list of calendarEvent
     */
    fun getEventsInRange(
        start: Int,
        end: Int,
        day: Int,
        month: Int,
        year: Int
    ): Flow<List<CalendarEventsModel>>


    /**
     * Returns all events occurring on a specific month andYear.
     * @param month the specific month represented as an Integer
     * @param year the specific year represented as an Integer
     * @return list of calendarEvent
     */
    fun getMonthEvents(month: Int, year: Int): List<CalendarEventsModel>

    /**
     * Returns all events occurring on a specific day, month, and year.
     * @param day the specific day represented as an Integer
     * @param month the specific month represented as an Integer
     * @param year the specific year represented as an Integer
     * @return list of calendarEvent
     */
    fun getDayEvents(day: Int, month: Int, year: Int): Flow<List<CalendarEventsModel>>

    /**
     * Returns all events of a specific month and year between two days.
     * @param month the specific month represented as an Integer
     * @param year the specific year represented as an Integer
     * @param dayStart the start day represented as an Integer
     * @param dayEnd the end day represented as an Integer
     * @return list of calendarEvent
     */
    fun getMonthEventsInRange(
        month: Int,
        year: Int,
        dayStart: Int,
        dayEnd: Int
    ): List<CalendarEventsModel>

    /**
     * Returns all events occurring between two dates.
     * @param dayStart the start day of the date range represented as an Integer
     * @param monthStart the start month of the date range represented as an Integer
     * @param yearStart the start year of the date range represented as an Integer
     * @param dayEnd the end day of the date range represented as an Integer
     * @param monthEnd the end month of the date range represented as an Integer
     * @param yearEnd the end year of the date range represented as an Integer
     * @return list of calendarEvent
     */
    fun getEventsBetween(
        dayStart: Int,
        monthStart: Int,
        yearStart: Int,
        dayEnd: Int,
        monthEnd: Int,
        yearEnd: Int
    ): List<CalendarEventsModel>

    /**
     * Gets calendar settings on sync.
     */
    fun getCalendarSettings(): Flow<Resource<ApiModel<CalendarSettingResponseModel?>?>>

    /**
     * returns all events.
     * @return list of CalendarEvents.
     */
    fun getCalendarEvents(): Flow<List<CalendarEventsModel>>

    /**
     * Clear calendar events.
     */
    fun clearCalendar()
}
