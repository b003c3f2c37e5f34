/*
 * Maps the goroh_daroei table, whose cod values are the parents of DrugInfoEntity.drugGroupId.
 */
package app.drug.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * The only foreign key points cod at this same table's cod.
 */
@Entity(tableName = "goroh_daroei", foreignKeys = [
    ForeignKey(entity = DrugGroupEntity::class, parentColumns = ["cod"], childColumns = ["cod"]),
])
data class DrugGroupEntity(
    @PrimaryKey @ColumnInfo(name = "cod") val id: Int,
    @ColumnInfo(name = "nam") val name: String?,
)
