package app.update.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** The last app-update status fetched for a package, kept as its JSON text (table `app_update_cache`). */
@Entity(tableName = "app_update_cache")
data class AppUpdateStatus(
    @PrimaryKey @ColumnInfo(name = "package_name") val packageName: String,
    @ColumnInfo(name = "app_update_status_data") val appUpdateStatusData: String?
)
