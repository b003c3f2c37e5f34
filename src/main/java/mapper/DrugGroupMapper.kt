package mapper

import app.drug.entity.DrugGroup
import com.app.tlbx.domain.model.drugstore.DrugGroupModel

/**
 * Read-only mapping of a drug group to its domain model.
 */
class DrugGroupMapper {

    fun toDomain(type: DrugGroup): DrugGroupModel{
        return DrugGroupModel(
            id = type.id,
            name = type.name
        )
    }

}
