/*
 * Declares a version-1 Room database with one entity and one DAO accessor.
 */
package com.app.tlbx.database.roomhelper

import androidx.room.Database
import androidx.room.RoomDatabase
import app.database.dao.FavoriteToolDao
import app.favorite.entity.FavoriteToolEntity

/** Favorite tools of the home menu (table `favorite_tool`). */
@Database(entities = [FavoriteToolEntity::class], version = 1, exportSchema = false)
abstract class FavoriteToolsRoomHelper : RoomDatabase() {
    /**
     * FavoriteToolsRoomHelper_Impl builds this DAO once and returns the same instance afterwards.
     */
    abstract fun getFavoriteToolsDao(): FavoriteToolDao
}
