/*
 * Holds one health profile that a Moshi-generated adapter maps to and from JSON under the keys in
 * the Json annotations, and turns it into a request model for sending.
 */
package com.app.tlbx.domain.model.healthprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthProfileModel(
    @Json(name = "local_profile_id") val localProfileId: String,
    @Json(name = "server_profile_id") val serverProfileId: Int? = null,
    @Json(name = "avatar") val avatar: String,
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "gender") val gender: String,
    @Json(name = "birth_date") val birthDate: Long,
    @Json(name = "local_create_date") val creationDate: Long = 0L,
    @Json(name = "local_update_date") val updateDate: Long = 0L,
    @Json(name = "is_self") val isMainProfile: Boolean,
    @Json(name = "is_synced") var isSynced: Boolean = false,
    @Json(name = "is_deleted") var isDeleted: Boolean = false,
    @Json(name = "height") val height: Height,
    @Json(name = "weight") var weight: Weight,
    @Json(name = "blood_pressure") var bloodPressure: BloodPressure? = null,
    @Json(name = "heart_beat") var heartBeat: HeartBeat? = null,
) {
    /**
     * Gives age in whole years by dividing the milliseconds since birthDate by the average
     * Gregorian year and truncating, so 63113904000 ms gives "2", and a birthDate less than a year
     * in the future gives "0".
     */
    fun getAge(): String {
        val difference = System.currentTimeMillis() - birthDate
        // Milliseconds in an average Gregorian year
        return (difference / 31556952000L).toString()
    }
    /**
     * Copies the profile into the request model, with localProfileId as profileId;
     * serverProfileId, the sync and delete flags, blood pressure and heart beat are not carried
     * over.
     */
    fun toRequestModel(): HealthProfileRequestModel {
        return HealthProfileRequestModel(
            profileId = localProfileId,
            avatar = avatar,
            firstName = firstName,
            lastName = lastName,
            gender = gender,
            birthDate = birthDate,
            creationDate = creationDate,
            updateDate = updateDate,
            height = height.toHeightObject(),
            weight = weight.toHealthProfileWeightObject(),
            isMainProfile = isMainProfile
        )
    }
}
