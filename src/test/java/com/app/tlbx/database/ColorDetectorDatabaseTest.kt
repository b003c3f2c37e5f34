/*
 * Saves two colors through the color detector DAO and reads them back in insertion order. It then
 * deletes the first one by the id the database assigned and checks that only the second remains.
 */
package com.app.tlbx.database

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.colordetector.entity.ColorDetector
import com.app.tlbx.database.roomhelper.ColorDetectorRoomHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Saves, lists and deletes colors through the given ColorDetectorRoomHelper_Impl and its DAO. */
@RunWith(RobolectricTestRunner::class)
class ColorDetectorDatabaseTest {
    @Test
    fun colorsAreSavedListedAndDeleted() = runBlocking {
        val context: Context = ApplicationProvider.getApplicationContext()
        val db = Room.databaseBuilder(context, ColorDetectorRoomHelper::class.java, "color_detector.db").build()
        val dao = db.getColorDetectorDao()
        dao.insertColor(ColorDetector(colorInt = 0xFF0000))
        dao.insertColor(ColorDetector(colorInt = 0x00FF00))
        val saved = dao.getAllColors().first()
        assertEquals(listOf(0xFF0000, 0x00FF00), saved.map { it!!.colorInt })
        // The id is read from the listed row, not from the inserted object, which was built with
        // only colorInt; both !! fail at once if the row or its id is absent.
        dao.deleteColor(saved.first()!!.id!!)
        assertEquals(listOf(0x00FF00), dao.getAllColors().first().map { it!!.colorInt })
        db.close()
    }
}
