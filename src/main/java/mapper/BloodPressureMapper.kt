/*
 * Converts blood pressure readings between the database entity and the domain model in both
 * directions, without changing any value. Only names differ: the entity's recordId and profileId
 * are the model's localId and localProfileId, while server ids, systolic, diastolic, dates and the
 * sync and delete flags keep their names.
 */
package mapper

import com.app.tlbx.database.entity.healthprofile.BloodPressureEntity
import com.app.tlbx.domain.model.healthprofile.BloodPressure

class BloodPressureMapper() {

    fun toDomain(type: BloodPressureEntity): BloodPressure{
        return BloodPressure(
            localId = type.recordId,
            serverId = type.serverId,
            localProfileId = type.profileId,
            serverProfileId = type.serverProfileId,
            systolic = type.systolic,
            diastolic = type.diastolic,
            creationDate = type.creationDate,
            updateDate = type.updateDate,
            isSynced = type.isSynced,
            isDeleted = type.isDeleted
        )
    }

    fun toEntity(type: BloodPressure): BloodPressureEntity{
        return BloodPressureEntity(
            recordId = type.localId,
            serverId = type.serverId,
            profileId = type.localProfileId,
            serverProfileId = type.serverProfileId,
            systolic = type.systolic,
            diastolic = type.diastolic,
            creationDate = type.creationDate,
            updateDate = type.updateDate,
            isSynced = type.isSynced,
            isDeleted = type.isDeleted
        )
    }

}
