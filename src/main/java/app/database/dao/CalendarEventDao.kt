/*
 * Room access to calendar events stored with separate day, month and year columns plus start and
 * end times. Flow reads re-emit whenever the table changes, while list reads and writes block the
 * calling thread. Cross-date ranges pack each date into year * 10000 + month * 100 + day, so year
 * 10, month 3, day 7 becomes 100307, and these integers sort in calendar order while month and day
 * stay below 100.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.calendar.entity.CalendarEvent
import kotlinx.coroutines.flow.Flow

@Dao
interface CalendarEventDao {

    /**
     * Returns the row id of the stored event; REPLACE deletes any conflicting row first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEvent(event: CalendarEvent): Long

    @Query("SELECT * FROM calendar_events ORDER BY year DESC , month DESC , day DESC")
    fun getAllEvents(): Flow<List<CalendarEvent>>

    @Query("SELECT * FROM calendar_events WHERE month = :month and year = :year")
    fun getEventsForMonth(month: Int, year: Int): List<CalendarEvent>

    @Query("SELECT * FROM calendar_events WHERE day = :day and month = :month and year = :year")
    fun getEventsForDay(day: Int, month: Int, year: Int): Flow<List<CalendarEvent>>

    /**
     * BETWEEN includes both ends, so days 1 to 7 also return events on day 1 and day 7.
     */
    @Query("SELECT * FROM calendar_events WHERE month = :month and year = :year and day BETWEEN :dayStart and :dayEnd")
    fun getEventsForMonthInDayRange(month: Int, year: Int, dayStart: Int, dayEnd: Int): List<CalendarEvent>

    /**
     * Only events lying wholly inside start..end on that day match; one starting before start or
     * ending after end is left out.
     */
    @Query("SELECT * FROM calendar_events WHERE startTime >= :start and endTime <= :end and day = :day and month = :month and year = :year")
    fun getEventsInTimeRange(start: Int, end: Int, day: Int, month: Int, year: Int): Flow<List<CalendarEvent>>

    @Query("SELECT * FROM calendar_events WHERE id = :id")
    fun getEventById(id: Int): Flow<CalendarEvent?>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateEvent(event: CalendarEvent)

    @Delete
    fun deleteEvents(vararg event: CalendarEvent)

    /**
     * Deletes every event whose id is among the given ids.
     */
    @Query("DELETE FROM calendar_events WHERE id IN (:id)")
    fun deleteEventsById(vararg id: Int)

    /**
     * Dates are compared as a whole, both ends inclusive, so 25 January to 5 February matches
     * every day from the 25th through the 5th.
     */
    @Query("SELECT * FROM calendar_events WHERE (year * 10000 + month * 100 + day) BETWEEN (:yearStart * 10000 + :monthStart * 100 + :dayStart) and (:yearEnd * 10000 + :monthEnd * 100 + :dayEnd)")
    fun getEventsBetweenDates(
        dayStart: Int,
        monthStart: Int,
        yearStart: Int,
        dayEnd: Int,
        monthEnd: Int,
        yearEnd: Int
    ): List<CalendarEvent>

}
