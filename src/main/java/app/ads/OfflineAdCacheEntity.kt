/*
 * Caches ad settings for offline use as Room rows tagged with a language, with the settings'
 * columns embedded directly in this table.
 */
package app.ads

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at its default of 0 lets Room generate the key on insert.
 */
@Entity(tableName = "offline_shortcut_ad_cache")
data class OfflineAdCacheEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id: Long = 0,
    @ColumnInfo(name = "language") val language: String,
    @Embedded val adSettingEntity: AdSettingsEntity,
)
