/*
 * Room table row storing a Long version per SeldaNexType; type is the primary key, so each type
 * keeps exactly one version row.
 */
package app.data.seldanex

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.app.tlbx.domain.model.seldanex.SeldaNexType

@Entity(tableName = "urban_transport_cache_version")
data class SeldaNexCacheVersionEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo("type")
    val type: SeldaNexType,
    @ColumnInfo("version")
    val version: Long,
)
