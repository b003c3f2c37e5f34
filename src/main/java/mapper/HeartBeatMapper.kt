/*
 * Converts heart beat records between the database entity and the domain model in both directions.
 * It renames recordId and profileId to localId and localProfileId, and copies beat, server ids,
 * dates and the sync and delete flags as they are.
 */
package mapper

import com.app.tlbx.database.entity.healthprofile.HeartBeatEntity
import com.app.tlbx.domain.model.healthprofile.HeartBeat

class HeartBeatMapper() {

    fun toDomain(type: HeartBeatEntity): HeartBeat{
        return HeartBeat(
            localId = type.recordId,
            serverId = type.serverId,
            localProfileId = type.profileId,
            serverProfileId = type.serverProfileId,
            beat = type.beat,
            creationDate = type.creationDate,
            updateDate = type.updateDate,
            isSynced = type.isSynced,
            isDeleted = type.isDeleted
        )
    }

    fun toEntity(type: HeartBeat): HeartBeatEntity{
        return HeartBeatEntity(
            recordId = type.localId,
            serverId = type.serverId,
            profileId = type.localProfileId,
            serverProfileId = type.serverProfileId,
            beat = type.beat,
            creationDate = type.creationDate,
            updateDate = type.updateDate,
            isSynced = type.isSynced,
            isDeleted = type.isDeleted
        )
    }

}
