package com.app.tlbx.database.roomhelper

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.dao.TestGroupDao
import app.test.db.TestGroupEntity
import app.test.db.TestItemEntity

/** Lab test groups and their items, opened from the shipped asset LabTests.db. */
@Database(entities = [TestGroupEntity::class, TestItemEntity::class], version = 1, exportSchema = false)
abstract class LabTestsRoomHelper : RoomDatabase() {
    abstract fun getLabTestsDao(): TestGroupDao
}
