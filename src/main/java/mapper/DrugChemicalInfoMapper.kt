/*
 * Reads a stored drug chemical info row into its domain model, copying its eight fields under the
 * same names. There is no toEntity, so this mapper works in that one direction only.
 */
package mapper

import app.drug.entity.DrugChemicalInfoEntity
import com.app.tlbx.domain.model.drugstore.DrugChemicalInfoModel

class DrugChemicalInfoMapper {

    fun toDomain(type: DrugChemicalInfoEntity): DrugChemicalInfoModel{
        return DrugChemicalInfoModel(
            id = type.id,
            chemicalDrugId = type.chemicalDrugId,
            drugCompanyId = type.drugCompanyId,
            drugSituation = type.drugSituation,
            drugFormId = type.drugFormId,
            commercialName = type.commercialName,
            language = type.language,
            importingCompany = type.importingCompany
        )
    }

}
