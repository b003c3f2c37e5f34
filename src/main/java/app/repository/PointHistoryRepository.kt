package app.repository

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.resource.Resource
import com.app.tlbx.domain.model.pointhistory.PointHistoryModel
import kotlinx.coroutines.flow.Flow

/**
 * The balance and the paged history are separate sources, so a refresh of the balance does not
 * reload the pages.
 */
interface PointHistoryRepository {
    /**
     * Returns the current points balance.
     */
    fun getPointBalance(): Flow<Resource<Int>>

    /**
     * Returns a Flow of PagingData for point history transactions.
     */
    fun getPointHistory(
        pagingConfig: PagingConfig
    ): Flow<PagingData<PointHistoryModel>>

    /**
     * Refreshes the point balance.
     */
    fun refreshPointBalance(): Flow<Resource<*>>
}
