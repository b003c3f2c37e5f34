/*
 * Observes calendar events by returning CalendarRepository.getCalendarEvents, a Flow in which each
 * emission is a whole list of events rather than a single one.
 */
package app.provider

import app.repository.CalendarRepository
import com.app.tlbx.domain.model.calendar.CalendarEventsModel
import kotlinx.coroutines.flow.Flow

class ObserveCalendarEventsUseCase(
    private val calendarEventsRepository: CalendarRepository,
) : Function0<Flow<List<CalendarEventsModel>>> {

    override fun invoke(): Flow<List<CalendarEventsModel>> {
        return getCalendarEvents()
    }

    private fun getCalendarEvents(): Flow<List<CalendarEventsModel>> {
        return calendarEventsRepository.getCalendarEvents()
    }
}
