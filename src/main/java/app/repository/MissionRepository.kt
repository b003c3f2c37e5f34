/*
 * Declares mission list, detail, progress and reward-claim calls keyed by mission id, each wrapped
 * in Resource of ApiModel with nullable layers, plus a PagingConfig-driven mission stream.
 */
package app.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.app.tlbx.domain.model.club.missions.MissionModel
import com.app.tlbx.domain.model.club.missions.MissionResponseModel
import com.app.tlbx.domain.model.remote.ApiModel
import app.resource.Resource
import kotlinx.coroutines.flow.Flow

interface MissionRepository {
    suspend fun getMissions(): Flow<Resource<ApiModel<MissionResponseModel?>?>>
    suspend fun getMissionDetail(missionId: Int): Flow<Resource<ApiModel<MissionModel?>?>>
    /**
     * This is the only non-suspending member, and it returns paging data rather than Resource.
     */
    fun getMissionPages(pagingConfig: PagingConfig): Flow<PagingData<MissionModel>>
    suspend fun getMissionProgress(missionId: Int): Flow<Resource<ApiModel<MissionModel?>?>>
    suspend fun claimMissionReward(missionId: Int): Flow<Resource<ApiModel<Any?>?>>
}
