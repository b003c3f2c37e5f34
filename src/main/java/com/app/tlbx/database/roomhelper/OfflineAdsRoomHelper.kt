/*
 * Declares a single-entity Room database at schema version 1, exporting no schema file, reached
 * only through getOfflineAdsDao.
 */
package com.app.tlbx.database.roomhelper

import androidx.room.Database
import androidx.room.RoomDatabase
import app.ads.OfflineAdCacheEntity
import com.app.tlbx.database.dao.OfflineAdsDao

/** Ads cached for showing offline (table `offline_shortcut_ad_cache`). */
@Database(entities = [OfflineAdCacheEntity::class], version = 1, exportSchema = false)
abstract class OfflineAdsRoomHelper : RoomDatabase() {
    abstract fun getOfflineAdsDao(): OfflineAdsDao
}
