/*
 * Loads one day's calendar events via getDayEvents, reachable through loadCalendarEventsForDate or
 * by calling the provider as a three-Int function.
 */
package app.provider

import app.repository.CalendarRepository
import com.app.tlbx.domain.model.calendar.CalendarEventsModel
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for loading calendar events for a specific date.
 */
class CalendarEventsForDateProvider(
    private val calendarEventsRepository: CalendarRepository
) : (Int, Int, Int) -> Flow<List<CalendarEventsModel>> {
    fun loadCalendarEventsForDate(
        day: Int,
        month: Int,
        year: Int
    ): Flow<List<CalendarEventsModel>> {
        // Named arguments keep day, month and year bound to the matching repository parameters
        // even though all three are Int.
        return calendarEventsRepository.getDayEvents(day = day, month = month, year = year)
    }
    
    override fun invoke(
        day: Int,
        month: Int,
        year: Int
    ): Flow<List<CalendarEventsModel>> {
        // Only delegates, so both entry points return the same flow.
        return loadCalendarEventsForDate(day, month, year)
    }
}
