/*
 * Holds an optional main health profile and other profiles, empty by default.
 */
package app.healthprofile

import com.app.tlbx.domain.model.healthprofile.HealthProfileModel

data class ChooseProfileState(
    val otherHealthProfiles: List<HealthProfileModel> = listOf(),
    val mainProfile: HealthProfileModel? = null,
)
