/*
 * Builds Room databases for calendar events and favorite tools under Robolectric and checks their
 * DAOs. Each test inserts rows, reads them back with first() on the returned Flows, and deletes
 * some. Each test opens its own database by name and closes it at the end. The calendar asserts
 * rely on the three rows inserted before them.
 */
package com.app.tlbx.database

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.calendar.entity.CalendarEvent
import app.favorite.entity.FavoriteToolEntity
import com.app.tlbx.database.roomhelper.CalendarEventsRoomHelper
import com.app.tlbx.database.roomhelper.FavoriteToolsRoomHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Calendar events and favorite tools written and read through their given DAO code. */
@RunWith(RobolectricTestRunner::class)
class CalendarAndFavoritesDatabasesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Every event ends 60 minutes after it starts and falls in year 1405, which the day, range and
     * month queries pass back.
     */
    private fun event(title: String, day: Int, month: Int, start: Int) =
        CalendarEvent(0, title, day, month, 1405, 1, 0, start, start + 60, 10, true, "", 5)

    @Test
    fun calendarEventsByDayMonthAndRange() = runBlocking {
        val db = Room.databaseBuilder(context, CalendarEventsRoomHelper::class.java, "calendar_events.db").build()
        val dao = db.getCalendarEventsDao()
        // Runs on Dispatchers.IO to keep these DAO calls off the test thread, which Robolectric
        // treats as the main thread, where Room refuses blocking queries.
        val id = withContext(Dispatchers.IO) {
            dao.insertEvent(event("dentist", 3, 7, 600))
            dao.insertEvent(event("meeting", 3, 7, 900))
            dao.insertEvent(event("trip", 20, 8, 480))
        }
        assertEquals(3L, id)
        assertEquals(listOf("dentist", "meeting"), dao.getEventsForDay(3, 7, 1405).first().map { it.title })
        // The expected order follows the start minutes 480, 600 and 900, not the insertion order.
        assertEquals(listOf("trip", "dentist", "meeting"), dao.getAllEvents().first().map { it.title })
        assertEquals(listOf("meeting"), dao.getEventsInTimeRange(800, 1000, 3, 7, 1405).first().map { it.title })
        // Removes the rows with ids 1 and 3, the first and third inserts, so only the meeting at
        // minute 900 is left in month 7.
        withContext(Dispatchers.IO) { dao.deleteEventsById(1, 3) }
        assertEquals(listOf("meeting"), withContext(Dispatchers.IO) { dao.getEventsForMonth(7, 1405) }.map { it.title })
        db.close()
    }

    @Test
    fun favoriteToolsAreAddedAndRemoved() = runBlocking {
        val db = Room.databaseBuilder(context, FavoriteToolsRoomHelper::class.java, "favorite_tools.db").build()
        val dao = db.getFavoriteToolsDao()
        dao.insertFavorites(arrayOf(FavoriteToolEntity(12, 2L), FavoriteToolEntity(7, 1L)))
        assertEquals(listOf(7L, 12L), dao.getAllFavorites().first().map { it.shortcutId })
        dao.deleteFavorite(7)
        assertNull(dao.getFavorite(7).first())
        assertEquals(12L, dao.getFavorite(12).first()!!.shortcutId)
        db.close()
    }
}
