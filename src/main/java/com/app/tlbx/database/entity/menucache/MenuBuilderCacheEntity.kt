package com.app.tlbx.database.entity.menucache

import androidx.room.ColumnInfo
import androidx.room.Entity

/** A cached menu-builder page (its JSON response) per language and group (table `menu_builder_cache`). */
@Entity(tableName = "menu_builder_cache", primaryKeys = ["language", "group"])
data class MenuBuilderCacheEntity(
    @ColumnInfo(name = "language") val language: String,
    @ColumnInfo(name = "group") val group: String,
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "response") val response: String?
)
