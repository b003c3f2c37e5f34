/*
 * Declares a version-1 Room database holding only the weight_control entity, without exporting its
 * schema.
 */
package com.app.tlbx.database.roomhelper

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.dao.WeightControlDao
import com.app.tlbx.database.entity.healthprofile.WeightControlEntity

/** Weight records of the health profiles (table `weight_control`). */
@Database(entities = [WeightControlEntity::class], version = 1, exportSchema = false)
abstract class WeightControlRoomHelper : RoomDatabase() {
    /**
     * Implemented by WeightControlRoomHelper_Impl, which creates the DAO once and reuses it.
     */
    abstract fun getWeightControlDao(): WeightControlDao
}
