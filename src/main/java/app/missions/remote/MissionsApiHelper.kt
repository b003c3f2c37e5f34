/*
 * Declares suspend calls for mission data, each returning an ApiModel wrapper; calls that take a
 * token act for a user, and the rest take none.
 */
package app.missions.remote

import com.app.tlbx.domain.model.club.missions.MissionModel
import com.app.tlbx.domain.model.club.missions.MissionResponseModel
import com.app.tlbx.domain.model.club.missions.StartMissionModel
import com.app.tlbx.domain.model.remote.ApiModel

interface MissionsApiHelper {
    suspend fun fetchMissions(
        token: String,
        page: Int,
        pageSize: Int
    ): ApiModel<MissionResponseModel?>
    suspend fun startMission(
        token: String,
        startMissionModel: StartMissionModel
    ): ApiModel<Any?>

    /**
     * Looks a mission up by id without a token, whereas fetchMissionDetail takes one.
     */
    suspend fun fetchMissionById(missionId: Int): ApiModel<MissionModel?>

    suspend fun fetchMissionDetail(
        token: String,
        missionId: Int
    ): ApiModel<MissionModel?>

    suspend fun fetchPublicMissions(
        page: Int,
        pageSize: Int
    ): ApiModel<MissionResponseModel?>

    /**
     * Differs from startMission by returning a mission model rather than an untyped result.
     */
    suspend fun startMissionDetail(
        token: String,
        startMissionModel: StartMissionModel
    ): ApiModel<MissionModel?>
}
