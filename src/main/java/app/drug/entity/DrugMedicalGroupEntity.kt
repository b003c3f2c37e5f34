/*
 * Maps the goroh_darmani table of medical groups, with nameFa and nameEn names, a
 * herbal-or-chemical marker kept as text and an image string. It declares no foreign keys.
 */
package app.drug.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "goroh_darmani")
data class DrugMedicalGroupEntity(
    @PrimaryKey @ColumnInfo(name = "cod") val id: Int,
    @ColumnInfo(name = "nam_fa") val nameFa: String?,
    @ColumnInfo(name = "nam_en") val nameEn: String?,
    @ColumnInfo(name = "giyahi_ya_shimiyaei") val isHerbalOrChemical: String?,
    @ColumnInfo(name = "image") val image: String?,
)
