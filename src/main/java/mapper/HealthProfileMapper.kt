/*
 * Converts health profiles between the database entity and the domain model in both directions.
 * Every field is copied unchanged except two. Gender goes through HealthProfileGenderMapper,
 * becoming a string in the model and the entity's type again on the way back, and profileId is the
 * model's localProfileId. Height, weight, bloodPressure and heartBeat are read from the profile
 * row itself, not from the separate record mappers.
 */
package mapper

import gender.HealthProfileGenderMapper
import com.app.tlbx.database.entity.healthprofile.HealthProfileEntity
import com.app.tlbx.domain.model.healthprofile.HealthProfileModel

class HealthProfileMapper() {

    fun toDomain(type: HealthProfileEntity): HealthProfileModel{
        return HealthProfileModel(
            localProfileId = type.profileId,
            serverProfileId = type.serverProfileId,
            avatar = type.avatar,
            firstName = type.firstName,
            lastName = type.lastName,
            gender = HealthProfileGenderMapper.toGenderString(type.gender),
            birthDate = type.birthDate,
            creationDate = type.creationDate,
            updateDate = type.updateDate,
            isMainProfile = type.isMainProfile,
            isSynced = type.isSynced,
            isDeleted = type.isDeleted,
            height = type.height,
            weight = type.weight,
            bloodPressure = type.bloodPressure,
            heartBeat = type.heartBeat
        )
    }

    fun toEntity(type: HealthProfileModel): HealthProfileEntity{
        return HealthProfileEntity(
            profileId = type.localProfileId,
            serverProfileId = type.serverProfileId,
            avatar = type.avatar,
            firstName = type.firstName,
            lastName = type.lastName,
            gender = HealthProfileGenderMapper.toGender(type.gender),
            birthDate = type.birthDate,
            creationDate = type.creationDate,
            updateDate = type.updateDate,
            isMainProfile = type.isMainProfile,
            height = type.height,
            weight = type.weight,
            bloodPressure = type.bloodPressure,
            heartBeat = type.heartBeat,
            isDeleted = type.isDeleted,
            isSynced = type.isSynced
        )
    }

}
