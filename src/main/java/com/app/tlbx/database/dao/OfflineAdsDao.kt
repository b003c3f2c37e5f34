package com.app.tlbx.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.ads.OfflineAdCacheEntity
import kotlinx.coroutines.flow.Flow

/** Ads cached for showing offline, per language; OfflineAdsDaoImpl is the given Room code. */
@Dao
abstract class OfflineAdsDao {

    @Query("DELETE FROM offline_shortcut_ad_cache WHERE language = :language")
    abstract suspend fun deleteByLanguage(language: String)

    /** Emits null while no ad of this size is cached for the language. */
    @Query("SELECT * from offline_shortcut_ad_cache WHERE language = :language AND size = :size ORDER BY RANDOM() LIMIT 1")
    abstract fun getRandomAd(language: String, size: String): Flow<OfflineAdCacheEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(entries: List<OfflineAdCacheEntity>)

    /** Replaces the cached ads of one language with [entries]. */
    @Transaction
    open suspend fun replaceAll(entries: List<OfflineAdCacheEntity>, language: String) {
        deleteByLanguage(language)
        insertAll(entries)
    }
}
