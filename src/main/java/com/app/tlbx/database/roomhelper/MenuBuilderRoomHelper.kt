/*
 * Declares the menu cache database at schema version 2, with two entities and one DAO getter;
 * MenuBuilderRoomHelper_Impl implements it, and its Delegate(2) has to match this version.
 */
package com.app.tlbx.database.roomhelper

import androidx.room.Database
import androidx.room.RoomDatabase
import com.app.tlbx.database.dao.MenuBuilderCacheDao
import com.app.tlbx.database.entity.menucache.MenuBuilderCacheEntity
import com.app.tlbx.database.entity.menucache.MenuBuilderCacheVersionEntity

/** The home menu pages cached per language, with their version. */
@Database(entities = [MenuBuilderCacheEntity::class, MenuBuilderCacheVersionEntity::class], version = 2, exportSchema = false)
abstract class MenuBuilderRoomHelper : RoomDatabase() {
    abstract fun getMenuBuilderCacheDao(): MenuBuilderCacheDao
}
