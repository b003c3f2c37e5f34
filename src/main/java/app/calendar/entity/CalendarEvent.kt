package app.calendar.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A user event of the calendar (table `calendar_events`), as CalendarEventDaoImpl binds and reads it. */
@Entity(tableName = "calendar_events")
data class CalendarEvent(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var title: String,
    var day: Int,
    var month: Int,
    var year: Int,
    var colorId: Int,
    var calendarType: Int,
    var startTime: Int,
    var endTime: Int,
    var preRemind: Int,
    var hasRemind: Boolean,
    var remindSoundPath: String,
    var remindVolume: Int
)
