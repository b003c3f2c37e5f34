/*
 * Caches update status rows: an insert replaces any row with a conflicting key, and the Flow
 * re-emits on table changes, giving null while the package has no row.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.update.entity.AppUpdateStatus
import kotlinx.coroutines.flow.Flow

@Dao
interface AppUpdateCacheDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUpdateStatus(appUpdateStatusModel: AppUpdateStatus)

    @Query("SELECT * from app_update_cache WHERE package_name = :packageName")
    fun getUpdateStatus(packageName: String): Flow<AppUpdateStatus?>
}
