/*
 * Builds a domain drug group from a stored one by copying id and name, in one direction only.
 */
package mapper

import app.drug.entity.DrugGroupEntity
import com.app.tlbx.domain.model.drugstore.DrugGroupModel

class DrugGroupMapper {

    fun toDomain(type: DrugGroupEntity): DrugGroupModel{
        return DrugGroupModel(
            id = type.id,
            name = type.name
        )
    }

}
