/*
 * Declares a version-1 Room database holding Leitner cards in one table, with one DAO accessor.
 */
package com.app.tlbx.database.roomhelper

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.dao.LeitnerWordDao
import app.fiveofour.entity.LeitnerCard

/** The 504 words under Leitner review (table `five_o_four_leitner`). */
@Database(entities = [LeitnerCard::class], version = 1, exportSchema = false)
abstract class FiveOFourLeitnerRoomHelper : RoomDatabase() {
    /**
     * FiveOFourLeitnerRoomHelper_Impl creates this DAO on first call and then returns it
     * unchanged.
     */
    abstract fun getFiveOFourLeitnerDao(): LeitnerWordDao
}
