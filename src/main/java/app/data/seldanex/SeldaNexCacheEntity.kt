/*
 * Room table row holding one response string per SeldaNexType; with type as the primary key, each
 * type has at most one row.
 */
package app.data.seldanex

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.app.tlbx.domain.model.seldanex.SeldaNexType

@Entity(tableName = "urban_transport_cache")
data class SeldaNexCacheEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo("type")
    val type: SeldaNexType,
    @ColumnInfo("response")
    val response: String,
)
