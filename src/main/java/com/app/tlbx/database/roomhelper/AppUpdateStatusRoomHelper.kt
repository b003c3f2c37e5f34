/*
 * A Room database at version 1 whose only entity is AppUpdateStatus. Its single DAO getter is how
 * callers reach that cache.
 */
package com.app.tlbx.database.roomhelper

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.dao.AppUpdateCacheDao
import app.update.entity.AppUpdateStatus

/** The cached app-update status (table `app_update_cache`). */
@Database(entities = [AppUpdateStatus::class], version = 1, exportSchema = false)
abstract class AppUpdateStatusRoomHelper : RoomDatabase() {
    abstract fun getAppUpdateStatusCacheDao(): AppUpdateCacheDao
}
