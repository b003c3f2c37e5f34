package com.app.tlbx.database.roomhelper

import androidx.room.Database
import androidx.room.RoomDatabase
import app.calendar.entity.CalendarEvent
import app.database.dao.CalendarEventDao

/** Events the user adds to the calendar (table `calendar_events`). */
@Database(entities = [CalendarEvent::class], version = 1, exportSchema = false)
abstract class CalendarEventsRoomHelper : RoomDatabase() {
    abstract fun getCalendarEventsDao(): CalendarEventDao
}
