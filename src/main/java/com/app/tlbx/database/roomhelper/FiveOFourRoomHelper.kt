package com.app.tlbx.database.roomhelper

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.dao.FiveOFourDao
import app.fiveofour.entity.FiveOFourWord

/** The 504 words book, opened from the file the app downloads (table `five_o_four`). */
@Database(entities = [FiveOFourWord::class], version = 1, exportSchema = false)
abstract class FiveOFourRoomHelper : RoomDatabase() {
    abstract fun getFiveOFourDao(): FiveOFourDao
}
