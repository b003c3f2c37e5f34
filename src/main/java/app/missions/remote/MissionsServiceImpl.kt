/*
 * Implements the mission helper by forwarding each call unchanged to a MissionApi instance, adding
 * no handling or mapping of its own.
 */
package app.missions.remote

import app.api2.MissionApi
import com.app.tlbx.domain.model.club.missions.MissionModel
import com.app.tlbx.domain.model.club.missions.MissionResponseModel
import com.app.tlbx.domain.model.club.missions.StartMissionModel
import com.app.tlbx.domain.model.remote.ApiModel

/**
 * The API is injected, so this class holds no state of its own.
 */
class MissionsServiceImpl(private val retrofitMissionsInterface: MissionApi) : MissionsApiHelper {

    override suspend fun fetchMissions(token: String, page: Int, pageSize: Int)
    : ApiModel<MissionResponseModel?> {
        return retrofitMissionsInterface.getMissions(token, page, pageSize)
    }

    override suspend fun startMission(token: String, startMissionModel: StartMissionModel)
    : ApiModel<Any?> {
        // startMission forwards to the claimMissionReward endpoint, not to startMission.
        return retrofitMissionsInterface.claimMissionReward(token, startMissionModel)
    }

    override suspend fun fetchMissionById(missionId: Int): ApiModel<MissionModel?> {
        // Lookup by id uses the public single-mission endpoint.
        return retrofitMissionsInterface.getPublicMission(missionId)
    }

    override suspend fun fetchMissionDetail(token: String, missionId: Int)
    : ApiModel<MissionModel?> {
        return retrofitMissionsInterface.getMission(token, missionId)
    }

    override suspend fun fetchPublicMissions(page: Int, pageSize: Int)
    : ApiModel<MissionResponseModel?> {
        // The public listing passes paging through with no token.
        return retrofitMissionsInterface.getPublicMissions(page, pageSize)
    }

    override suspend fun startMissionDetail(token: String, startMissionModel: StartMissionModel)
    : ApiModel<MissionModel?> {
        // startMissionDetail is the method that forwards to the API's startMission.
        return retrofitMissionsInterface.startMission(token, startMissionModel)
    }
}
