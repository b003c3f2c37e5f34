/*
 * Groups mission operations over MissionRepository. invoke yields paged missions for a
 * PagingConfig, while the named functions fetch the mission list, one mission's progress or
 * detail, or claim its reward, each forwarding to one repository call.
 */
package app.provider

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.repository.MissionRepository
import app.resource.Resource
import com.app.tlbx.domain.model.club.missions.MissionModel
import com.app.tlbx.domain.model.club.missions.MissionResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import kotlinx.coroutines.flow.Flow

class MissionsUseCase(
    private val missionsRepository: MissionRepository
) : Function1<PagingConfig, Flow<PagingData<MissionModel>>> {

    override fun invoke(pagingConfig: PagingConfig): Flow<PagingData<MissionModel>> {
        return missionsRepository.getMissionPages(pagingConfig)
    }

    /**
     * These functions are suspend, so they need a coroutine even though each only returns a Flow.
     */
    suspend fun fetchMission(missionId: Int): Flow<Resource<ApiModel<MissionModel?>?>> {
        return missionsRepository.getMissionProgress(missionId)
    }

    suspend fun claimMission(missionId: Int): Flow<Resource<ApiModel<Any?>?>> {
        return missionsRepository.claimMissionReward(missionId)
    }

    suspend fun fetchMissionList(): Flow<Resource<ApiModel<MissionResponseModel?>?>> {
        return missionsRepository.getMissions()
    }

    suspend fun fetchMissionDetail(missionId: Int): Flow<Resource<ApiModel<MissionModel?>?>> {
        return missionsRepository.getMissionDetail(missionId)
    }
}
