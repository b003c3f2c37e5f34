/*
 * Reads a stored drug record into its domain model, in one direction only, without changing any
 * value.
 */
package mapper

import app.drug.entity.DrugInfoEntity
import com.app.tlbx.domain.model.drugstore.DrugInfoModel

class DrugInfoMapper {

    /**
     * Two fields are renamed on the way: the entity's interaction becomes interactions and its
     * point becomes medicalTips. The rest, including the group ids, both names, the consumption
     * fields and the warning text, keep their names.
     */
    fun toDomain(type: DrugInfoEntity): DrugInfoModel{
        return DrugInfoModel(
            id = type.id,
            medicalGroupDetailId = type.medicalGroupDetailId,
            farmacologicGroupId = type.farmacologicGroupId,
            drugGroupId = type.drugGroupId,
            medicalGroupId = type.medicalGroupId,
            nameFa = type.nameFa,
            nameEn = type.nameEn,
            useCases = type.useCases,
            consumptionAmount = type.consumptionAmount,
            consumptionDuringPregnancy = type.consumptionDuringPregnancy,
            consumptionDuringBreastFeeding = type.consumptionDuringBreastFeeding,
            contraindications = type.contraindications,
            sideEffects = type.sideEffects,
            interactions = type.interaction,
            effectMechanism = type.effectMechanism,
            medicalTips = type.point,
            warning = type.warning,
            maintenanceCondition = type.maintenanceCondition,
            forms = type.forms
        )
    }

}
