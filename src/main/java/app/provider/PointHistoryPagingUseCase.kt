/*
 * Pages through point history: invoke passes the caller's PagingConfig to
 * PointHistoryRepository.getPointHistory and returns the resulting PagingData Flow unchanged.
 */
package app.provider

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.repository.PointHistoryRepository
import com.app.tlbx.domain.model.pointhistory.PointHistoryModel
import kotlinx.coroutines.flow.Flow

class PointHistoryPagingUseCase(
    private val pointHistoryRepository: PointHistoryRepository
) : Function1<PagingConfig, Flow<PagingData<PointHistoryModel>>> {

    override fun invoke(pagingConfig: PagingConfig): Flow<PagingData<PointHistoryModel>> {
        return pointHistoryRepository.getPointHistory(pagingConfig)
    }
}
