/*
 * Converts weight records between WeightControlEntity and the domain Weight in both directions. It
 * renames recordId and profileId to localId and localProfileId, and copies weight, server ids,
 * dates and the sync and delete flags unchanged.
 */
package mapper

import com.app.tlbx.database.entity.healthprofile.WeightControlEntity
import com.app.tlbx.domain.model.healthprofile.Weight

class WeightMapper() {

    fun toDomain(type: WeightControlEntity): Weight{
        return Weight(
            localId = type.recordId,
            serverId = type.serverId,
            localProfileId = type.profileId,
            serverProfileId = type.serverProfileId,
            weight = type.weight,
            creationDate = type.creationDate,
            updateDate = type.updateDate,
            isSynced = type.isSynced,
            isDeleted = type.isDeleted
        )
    }

    fun toEntity(type: Weight): WeightControlEntity{
        return WeightControlEntity(
            recordId = type.localId,
            serverId = type.serverId,
            profileId = type.localProfileId,
            serverProfileId = type.serverProfileId,
            weight = type.weight,
            creationDate = type.creationDate,
            updateDate = type.updateDate,
            isSynced = type.isSynced,
            isDeleted = type.isDeleted
        )
    }

}
