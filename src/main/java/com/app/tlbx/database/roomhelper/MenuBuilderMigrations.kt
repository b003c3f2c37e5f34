package com.app.tlbx.database.roomhelper

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The menu cache's one schema step, which DatabaseModule adds to the menu database's builder:
 * schema 1 held the page cache alone, 2 adds the
 * per-language version table, created as MenuBuilderRoomHelper_Impl creates it.
 */
fun menuBuilderMigrations(): Migration = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `menu_builder_cache_version` (`language` TEXT NOT NULL, `version` REAL NOT NULL, PRIMARY KEY(`language`))")
    }
}
