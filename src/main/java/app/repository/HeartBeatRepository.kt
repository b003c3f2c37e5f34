/*
 * Declares heart beat reads by a string id as a flow, with suspending saves for a profile list and
 * for single beats.
 */
package app.repository

import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import com.app.tlbx.domain.model.healthprofile.HeartBeat
import kotlinx.coroutines.flow.Flow

interface HeartBeatRepository {
    fun getHeartBeats(id: String): Flow<List<HeartBeat>>
    suspend fun saveProfiles(profilesList: List<HealthProfileModel>)
    suspend fun saveHeartBeat(heartBeat: HeartBeat)
}
