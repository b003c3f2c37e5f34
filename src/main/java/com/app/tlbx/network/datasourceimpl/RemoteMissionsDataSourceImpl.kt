/*
 * Exposes mission endpoints through MissionApi by calling MissionsApiHelper and turning each
 * helper result into an ApiModel with convert(). Calls that take a token cover the user's
 * missions, starting a mission and mission detail, while the guest listing and the public lookup
 * by id send none. Both start calls send the same StartMissionModel and differ only in result
 * type.
 */
package com.app.tlbx.network.datasourceimpl

import com.app.tlbx.domain.model.club.missions.MissionModel
import com.app.tlbx.domain.model.club.missions.MissionResponseModel
import com.app.tlbx.domain.model.club.missions.StartMissionModel
import com.app.tlbx.domain.model.remote.ApiModel
import app.data.source.MissionApi
import app.missions.remote.MissionsApiHelper

class RemoteMissionsDataSourceImpl (private val missionsApiHelper: MissionsApiHelper):
    MissionApi {

    override suspend fun getMissions(token: String, page: Int, pageSize: Int): ApiModel<MissionResponseModel> {
        // page and pageSize are forwarded unchecked, so a zero or negative value reaches the
        // helper as given.
        return missionsApiHelper.fetchMissions(token, page, pageSize).convert()
    }

    override suspend fun startMission(token: String, startMissionModel: StartMissionModel): ApiModel<Any> {
        // Yields ApiModel<Any>; startMissionWithDetail below sends the same model but returns the
        // mission as a MissionModel.
        return missionsApiHelper.startMission(token, startMissionModel).convert()
    }

    override suspend fun getPublicMissionDetail(missionId: Int): ApiModel<MissionModel> {
        // Unlike getMissionDetail, this lookup carries no token and identifies the mission by id
        // alone.
        return missionsApiHelper.fetchMissionById(missionId).convert()
    }

    override suspend fun getGuestMissions(page: Int, pageSize: Int): ApiModel<MissionResponseModel> {
        // Returns the same MissionResponseModel page shape as getMissions, but from the public
        // endpoint without a token.
        return missionsApiHelper.fetchPublicMissions(page, pageSize).convert()
    }

    override suspend fun startMissionWithDetail(token: String, startMissionModel: StartMissionModel): ApiModel<MissionModel> {
        return missionsApiHelper.startMissionDetail(token, startMissionModel).convert()
    }

    override suspend fun getMissionDetail(token: String, missionId: Int): ApiModel<MissionModel> {
        return missionsApiHelper.fetchMissionDetail(token, missionId).convert()
    }

}
