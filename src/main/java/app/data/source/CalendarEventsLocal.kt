/*
 * Local store of CalendarEventsModel records, with synchronous writes, queries by month or day
 * range, and Flow observers for a day, a range, one event or all events.
 */
package app.data.source

import com.app.tlbx.domain.model.calendar.CalendarEventsModel
import kotlinx.coroutines.flow.Flow

interface CalendarEventsLocal {
    /**
     * Unlike the other writes, insertion reports back through a Flow<Long>.
     */
    fun insertEvent(calendarEventsModel: CalendarEventsModel): Flow<Long>

    fun updateEvent(event: CalendarEventsModel)

    fun deleteEvent(event: CalendarEventsModel)

    fun deleteEventById(eventId: Int)

    fun getEventsForMonth(
        month: Int,
        year: Int,
    ): List<CalendarEventsModel>

    fun getEventsForMonthRange(
        month: Int,
        year: Int,
        dayStart: Int,
        dayEnd: Int,
    ): List<CalendarEventsModel>

    fun observeEventsByRange(
        start: Int,
        end: Int,
        day: Int,
        month: Int,
        year: Int,
    ): Flow<List<CalendarEventsModel>>

    fun observeEventsForDay(
        day: Int,
        month: Int,
        year: Int,
    ): Flow<List<CalendarEventsModel>>

    /**
     * The element is nullable, so the flow can report an id with no event.
     */
    fun observeEvent(id: Int): Flow<CalendarEventsModel?>

    fun observeAllEvents(): Flow<List<CalendarEventsModel>>

    /**
     * Both ends of the span are split into separate day, month and year ints.
     */
    fun getEventsBetween(
        dayStart: Int,
        monthStart: Int,
        yearStart: Int,
        dayEnd: Int,
        monthEnd: Int,
        yearEnd: Int,
    ): List<CalendarEventsModel>
}
