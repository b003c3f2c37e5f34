package com.app.tlbx.database.entity.menucache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** The menu version the cached pages of a language belong to (table `menu_builder_cache_version`). */
@Entity(tableName = "menu_builder_cache_version")
data class MenuBuilderCacheVersionEntity(
    @PrimaryKey @ColumnInfo(name = "language") val language: String,
    @ColumnInfo(name = "version") val version: Float
)
