/*
 * Saves a calendar event by calling CalendarRepository.updateCalendarEvent with the given model;
 * it returns Unit, so the caller receives no result value.
 */
package app.provider

import app.repository.CalendarRepository
import com.app.tlbx.domain.model.calendar.CalendarEventsModel

class SaveCalendarEventUseCase(
    private val calendarEventsRepository: CalendarRepository,
) : Function1<CalendarEventsModel, Unit> {

    override fun invoke(calendarEventsModel: CalendarEventsModel) {
        saveCalendarEvent(calendarEventsModel)
    }

    private fun saveCalendarEvent(calendarEventModel: CalendarEventsModel) {
        calendarEventsRepository.updateCalendarEvent(calendarEventModel)
    }
}
