/*
 * Room row for the ad_setting table holding an ad's type, content and size, plus an action that
 * may be null.
 */
package app.ads

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "ad_setting")
data class AdSettingsEntity(
    @ColumnInfo(name = "ad_type")
    val adType: String,
    @ColumnInfo(name = "content")
    val content: String,
    @ColumnInfo(name = "size")
    val size: String,
    @ColumnInfo(name = "action")
    val action: String?,
)
