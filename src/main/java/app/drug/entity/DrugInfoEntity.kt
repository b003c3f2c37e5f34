/*
 * Maps the DrugInfo table, one row per drug: nameFa and nameEn names plus free-text fields for
 * dosage, pregnancy and breastfeeding use, side effects, interactions and storage. The drug group
 * link and the medical group detail link are enforced by foreign keys.
 */
package app.drug.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Only goroh_daroei_cod and goroh_darmani_detail_cod carry constraints. farmacologicGroupId and
 * medicalGroupId are plain integers that no foreign key ties to any table, so they can hold any
 * value.
 */
@Entity(tableName = "DrugInfo", foreignKeys = [
    ForeignKey(entity = DrugGroupEntity::class, parentColumns = ["cod"], childColumns = ["goroh_daroei_cod"]),
    ForeignKey(entity = MedicalGroupDetail::class, parentColumns = ["cod"], childColumns = ["goroh_darmani_detail_cod"]),
])
/**
 * SQL must use the column names, for example mavaredmasraf rather than useCases. Every field
 * except id is nullable.
 */
data class DrugInfoEntity(
    @PrimaryKey @ColumnInfo(name = "cod") val id: Int,
    @ColumnInfo(name = "goroh_darmani_detail_cod") val medicalGroupDetailId: Int?,
    @ColumnInfo(name = "goroh_farmakologic_cod") val farmacologicGroupId: Int?,
    @ColumnInfo(name = "goroh_daroei_cod") val drugGroupId: Int?,
    @ColumnInfo(name = "goroh_darmani_cod") val medicalGroupId: Int?,
    @ColumnInfo(name = "nam_fa") val nameFa: String?,
    @ColumnInfo(name = "nam_en") val nameEn: String?,
    @ColumnInfo(name = "mavaredmasraf") val useCases: String?,
    @ColumnInfo(name = "meghdarmasraf") val consumptionAmount: String?,
    @ColumnInfo(name = "masrafdarhamelegi") val consumptionDuringPregnancy: String?,
    @ColumnInfo(name = "masrafdarshirdehi") val consumptionDuringBreastFeeding: String?,
    @ColumnInfo(name = "manemasraf") val contraindications: String?,
    @ColumnInfo(name = "avarez") val sideEffects: String?,
    @ColumnInfo(name = "tadakhol") val interaction: String?,
    @ColumnInfo(name = "mekanismtasir") val effectMechanism: String?,
    @ColumnInfo(name = "nokte") val point: String?,
    @ColumnInfo(name = "hoshdar") val warning: String?,
    @ColumnInfo(name = "sharayetnegahdari") val maintenanceCondition: String?,
    @ColumnInfo(name = "ashkal_daroei") val forms: String?,
)
