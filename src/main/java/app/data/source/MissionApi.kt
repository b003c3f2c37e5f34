/*
 * Declares remote calls for club missions. Paged lists and mission details each come in a guest
 * form without a token and a signed-in form with one. Missions are started with or without getting
 * the mission back.
 */
package app.data.source

import com.app.tlbx.domain.model.club.missions.MissionModel
import com.app.tlbx.domain.model.club.missions.MissionResponseModel
import com.app.tlbx.domain.model.club.missions.StartMissionModel
import com.app.tlbx.domain.model.remote.ApiModel

interface MissionApi {
    /**
     * Guest form of getMissions, paged the same way but without a token.
     */
    suspend fun getGuestMissions(page: Int, pageSize: Int): ApiModel<MissionResponseModel>
    suspend fun getMissions(token: String, page: Int, pageSize: Int): ApiModel<MissionResponseModel>
    suspend fun getPublicMissionDetail(missionId: Int): ApiModel<MissionModel>
    suspend fun getMissionDetail(token: String, missionId: Int): ApiModel<MissionModel>
    /**
     * Returns ApiModel<Any>, so callers get no typed body; startMissionWithDetail returns the
     * mission instead.
     */
    suspend fun startMission(token: String, startMissionModel: StartMissionModel): ApiModel<Any>
    suspend fun startMissionWithDetail(token: String, startMissionModel: StartMissionModel): ApiModel<MissionModel>
}
