/*
 * Caches data and a version row in urban_transport_cache and urban_transport_cache_version, both
 * looked up by SeldaNexType. An insert replaces any row with a conflicting key, and the reads are
 * blocking calls.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.data.seldanex.SeldaNexCacheEntity
import app.data.seldanex.SeldaNexCacheVersionEntity
import com.app.tlbx.domain.model.seldanex.SeldaNexType

@Dao
interface SeldaNexCacheDao {

    @Query("SELECT * from urban_transport_cache WHERE type = :type")
    fun getCache(type: SeldaNexType): SeldaNexCacheEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCache(cacheEntity: SeldaNexCacheEntity)

    @Query("SELECT * from urban_transport_cache_version WHERE type = :type")
    fun getCacheVersion(type: SeldaNexType): SeldaNexCacheVersionEntity

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCacheVersion(version: SeldaNexCacheVersionEntity)
}
