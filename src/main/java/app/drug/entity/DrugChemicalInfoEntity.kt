/*
 * Maps one row of the etelaat_daro_shimiyaei Room table: a commercial name plus links to a
 * DrugInfoEntity row, a drug company, an importing company and a drug form, each through a foreign
 * key on the parent's cod column.
 */
package app.drug.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Every child column is nullable, and SQLite skips the foreign-key check for a null value, so a
 * row may leave any link empty; a non-null value must match an existing parent cod.
 */
@Entity(tableName = "etelaat_daro_shimiyaei", foreignKeys = [
    ForeignKey(entity = ImportingCompany::class, parentColumns = ["cod"], childColumns = ["sherkat_varedkonande_cod"]),
    ForeignKey(entity = DrugCompany::class, parentColumns = ["cod"], childColumns = ["sherkat_daroei_cod"]),
    ForeignKey(entity = DrugInfoEntity::class, parentColumns = ["cod"], childColumns = ["daro_shimiyaei_cod"]),
    ForeignKey(entity = DrugForm::class, parentColumns = ["cod"], childColumns = ["shekl_daro_cod"]),
])
/**
 * Queries must use the column names rather than the property names, for example nam_tejari rather
 * than commercialName.
 */
data class DrugChemicalInfoEntity(
    @PrimaryKey @ColumnInfo(name = "cod") val id: Int,
    @ColumnInfo(name = "daro_shimiyaei_cod") val chemicalDrugId: Int?,
    @ColumnInfo(name = "sherkat_daroei_cod") val drugCompanyId: Int?,
    @ColumnInfo(name = "vaziayt_daro") val drugSituation: String?,
    @ColumnInfo(name = "shekl_daro_cod") val drugFormId: Int?,
    @ColumnInfo(name = "nam_tejari") val commercialName: String?,
    @ColumnInfo(name = "lang") val language: String?,
    @ColumnInfo(name = "sherkat_varedkonande_cod") val importingCompany: Int?,
)
