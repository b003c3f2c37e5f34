package com.app.tlbx.database.roomhelper

import androidx.room.Database
import androidx.room.RoomDatabase
import app.colordetector.entity.ColorDetector
import app.database.dao.ColorDetectorDao

/** Saved colors of the color detector; ColorDetectorRoomHelper_Impl is the given concrete database. */
@Database(entities = [ColorDetector::class], version = 1, exportSchema = false)
abstract class ColorDetectorRoomHelper : RoomDatabase() {
    abstract fun getColorDetectorDao(): ColorDetectorDao
}
