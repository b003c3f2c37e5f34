/*
 * Implements CalendarEventsLocal by forwarding each call, with its arguments unchanged, to the
 * injected CalendarEventsHelper, and holds no state of its own. The observe methods and
 * insertEvent hand back the helper's Flows as they are. The List-returning, update and delete
 * methods are not suspend functions, so they run on whichever thread calls them. Behaviour on
 * missing ids or empty ranges is whatever the helper does.
 */
package app.data.repository

import app.calendar.CalendarEventsHelper
import app.data.source.CalendarEventsLocal
import com.app.tlbx.domain.model.calendar.CalendarEventsModel
import kotlinx.coroutines.flow.Flow

class CalendarEventsRepositoryImpl2(
    private val calendarEventsHelper: CalendarEventsHelper
) : CalendarEventsLocal {

    override fun observeAllEvents(): Flow<List<CalendarEventsModel>> {
        return calendarEventsHelper.observeAllEvents()
    }

    /**
     * Dates travel as separate day, month and year integers in this order; swapping two of them
     * still compiles but queries other dates.
     */
    override fun getEventsBetween(dayStart: Int, monthStart: Int, yearStart: Int, dayEnd: Int, monthEnd: Int, yearEnd: Int): List<CalendarEventsModel> {
        return calendarEventsHelper.getEventsBetween(dayStart, monthStart, yearStart, dayEnd, monthEnd, yearEnd)
    }

    override fun observeEvent(id: Int): Flow<CalendarEventsModel?> {
        return calendarEventsHelper.observeEvent(id)
    }

    /**
     * start and end are forwarded together with a single day, month and year, and the helper
     * decides how they bound the result.
     */
    override fun observeEventsByRange(start: Int, end: Int, day: Int, month: Int, year: Int): Flow<List<CalendarEventsModel>> {
        return calendarEventsHelper.observeEventsByRange(start, end, day, month, year)
    }

    override fun getEventsForMonth(month: Int, year: Int): List<CalendarEventsModel> {
        return calendarEventsHelper.getEventsForMonth(month, year)
    }

    override fun observeEventsForDay(day: Int, month: Int, year: Int): Flow<List<CalendarEventsModel>> {
        return calendarEventsHelper.observeEventsForDay(day, month, year)
    }

    override fun getEventsForMonthRange(month: Int, year: Int, dayStart: Int, dayEnd: Int): List<CalendarEventsModel> {
        return calendarEventsHelper.getEventsForMonthRange(month, year, dayStart, dayEnd)
    }

    override fun insertEvent(calendarEventsModel: CalendarEventsModel): Flow<Long> {
        return calendarEventsHelper.insertEvent(calendarEventsModel)
    }

    override fun updateEvent(calendarEventsModel: CalendarEventsModel) {
        calendarEventsHelper.updateEvent(calendarEventsModel)
    }

    override fun deleteEvent(calendarEventsModel: CalendarEventsModel) {
        calendarEventsHelper.deleteEvent(calendarEventsModel)
    }

    override fun deleteEventById(id: Int) {
        calendarEventsHelper.deleteEventById(id)
    }
}
