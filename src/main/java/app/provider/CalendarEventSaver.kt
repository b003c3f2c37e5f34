/*
 * Hands a calendar event to CalendarRepository.addCalendarEvent and returns its Flow of Long
 * unchanged, callable as a one-argument function.
 */
package app.provider

import app.repository.CalendarRepository
import com.app.tlbx.domain.model.calendar.CalendarEventsModel
import kotlinx.coroutines.flow.Flow

/**
 * Provider class responsible for saving calendar events.
 */
class CalendarEventSaver(
    private val calendarEventsRepository: CalendarRepository
) : (CalendarEventsModel) -> Flow<Long> {
    override operator fun invoke(calendarEventsModel: CalendarEventsModel): Flow<Long> =
        calendarEventsRepository.addCalendarEvent(calendarEventsModel)
}
