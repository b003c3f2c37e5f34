/*
 * Updates a calendar event by passing the model to CalendarRepository.updateCalendarEvent, the
 * same repository method SaveCalendarEventUseCase calls, and returns Unit.
 */
package app.provider

import app.repository.CalendarRepository
import com.app.tlbx.domain.model.calendar.CalendarEventsModel

class UpdateCalendarEventUseCase(
    private val calendarEventsRepository: CalendarRepository,
) : Function1<CalendarEventsModel, Unit> {

    override fun invoke(calendarEventsModel: CalendarEventsModel) {
        updateCalendarEvent(calendarEventsModel)
    }

    private fun updateCalendarEvent(calendarEventModel: CalendarEventsModel) {
        calendarEventsRepository.updateCalendarEvent(calendarEventModel)
    }
}
