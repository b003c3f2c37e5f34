/*
 * Copies calendar events between the stored CalendarEvent and the domain CalendarEventsModel in
 * both directions, with every field under the same name. Date parts, calendarType, start and end
 * times and the reminder settings pass through as they are, so nothing here changes their format.
 */
package mapper

import app.calendar.entity.CalendarEvent
import com.app.tlbx.domain.model.calendar.CalendarEventsModel

class CalendarEventMapper {

    fun toDomain(type: CalendarEvent): CalendarEventsModel{
        return CalendarEventsModel (
            id = type.id,
            title = type.title,
            day = type.day,
            month = type.month,
            year = type.year,
            colorId = type.colorId,
            calendarType = type.calendarType,
            startTime = type.startTime,
            endTime = type.endTime,
            preRemind = type.preRemind,
            hasRemind = type.hasRemind,
            remindSoundPath = type.remindSoundPath,
            remindVolume = type.remindVolume
        )
    }

    fun toEntity(type: CalendarEventsModel): CalendarEvent{
        return CalendarEvent (
            id = type.id,
            title = type.title,
            day = type.day,
            month = type.month,
            year = type.year,
            colorId = type.colorId,
            calendarType = type.calendarType,
            startTime = type.startTime,
            endTime = type.endTime,
            preRemind = type.preRemind,
            hasRemind = type.hasRemind,
            remindSoundPath = type.remindSoundPath,
            remindVolume = type.remindVolume
        )
    }

}
