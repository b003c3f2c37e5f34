/*
 * Loads calendar events for a range through CalendarRepository.getEventsInRange.
 */
package app.provider

import app.repository.CalendarRepository
import com.app.tlbx.domain.model.calendar.CalendarEventsModel
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for loading calendar events by date range.
 */
class CalendarEventsByDateRangeProvider(
    private val calendarEventsRepository: CalendarRepository
) : (Int, Int, Int, Int, Int) -> Flow<List<CalendarEventsModel>> {
    /**
     * All five arguments are Int and passed by position, so swapping start, end, day, month or
     * year still compiles but queries other dates.
     */
    override operator fun invoke(
        start: Int,
        end: Int,
        day: Int,
        month: Int,
        year: Int
    ) = calendarEventsRepository.getEventsInRange(start, end, day, month, year)
}
