/*
 * Reads a stored drug medical group into its domain model, copying id, nameFa, nameEn,
 * isHerbalOrChemical and image unchanged. Nothing maps back.
 */
package mapper

import app.drug.entity.DrugMedicalGroupEntity
import com.app.tlbx.domain.model.drugstore.DrugMedicalGroupModel

class DrugMedicalGroupMapper {

    fun toDomain(type: DrugMedicalGroupEntity): DrugMedicalGroupModel{
        return DrugMedicalGroupModel(
            id = type.id,
            nameFa = type.nameFa,
            nameEn = type.nameEn,
            isHerbalOrChemical = type.isHerbalOrChemical,
            image = type.image
        )
    }

}
