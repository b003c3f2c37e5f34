/*
 * Read-only access to druginfo rows, the goroh_darmani and goroh_daroei groupings, and
 * etelaat_daro_shimiyaei entries. List screens get PagingSource results that Room loads page by
 * page and invalidates when the tables change, while single-record lookups are suspend calls.
 */
package app.database.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import app.drug.entity.DrugChemicalInfoEntity as DrugChemicalInfo
import app.drug.entity.DrugGroupEntity as DrugGroup
import app.drug.entity.DrugInfoEntity as DrugInfo
import app.drug.entity.DrugMedicalGroupEntity as MedicalGroup

@Dao
interface DrugInfoDao {

    @Query("SELECT * FROM druginfo")
    fun getAllDrugs(): PagingSource<Int, DrugInfo>

    /**
     * The caller supplies any % wildcards, and the same pattern is tried against both nam_fa and
     * nam_en.
     */
    @Query("SELECT * FROM druginfo WHERE nam_fa LIKE :nameFa OR nam_en LIKE :nameFa")
    fun searchDrugsByName(nameFa: String): PagingSource<Int, DrugInfo>

    /**
     * An integer bound to LIKE with no wildcard matches only the same number written as text, so 5
     * matches 5 but not 15.
     */
    @Query("SELECT * FROM druginfo WHERE goroh_darmani_cod LIKE :medicalGroupId")
    fun getDrugsByGroup(medicalGroupId: Int): PagingSource<Int, DrugInfo>

    @Query("SELECT * FROM druginfo WHERE goroh_darmani_cod LIKE :medicalGroupId AND (nam_fa LIKE :nameFa OR nam_en LIKE :nameFa)")
    fun searchDrugsByGroupAndName(medicalGroupId: Int, nameFa: String): PagingSource<Int, DrugInfo>

    @Query("SELECT * FROM goroh_darmani")
    fun getAllDrugGroups(): PagingSource<Int, MedicalGroup>

    @Query("SELECT * FROM goroh_darmani WHERE nam_fa LIKE :nameFa OR nam_en LIKE :nameFa")
    fun searchDrugGroupsByName(nameFa: String): PagingSource<Int, MedicalGroup>

    /**
     * Declared non-null, so callers pass a code that has a row.
     */
    @Query("SELECT * FROM goroh_darmani WHERE cod LIKE :medicalGroupId")
    suspend fun getDrugGroup(medicalGroupId: Int): MedicalGroup

    @Query("SELECT * FROM goroh_daroei WHERE cod LIKE :drugGroupId")
    suspend fun getDrugCategory(drugGroupId: Int): DrugGroup

    @Query("SELECT * FROM druginfo WHERE cod LIKE :drugId")
    suspend fun getDrugById(drugId: Int): DrugInfo

    /**
     * Returns every matching entry as an array, which may be empty.
     */
    @Query("SELECT * FROM etelaat_daro_shimiyaei WHERE daro_shimiyaei_cod LIKE :drugId")
    suspend fun getDrugShimiyaeiEntries(drugId: Int): Array<DrugChemicalInfo?>
}
