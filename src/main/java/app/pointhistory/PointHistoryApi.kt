/*
 * Declares suspending reads of point history: one page by number and size, or the latest entries,
 * each taking a nullable token.
 */
package app.pointhistory

import com.app.tlbx.domain.model.pointhistory.PointHistoryResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

interface PointHistoryApi {
    suspend fun getPointHistoryPage(
        token: String?,
        page: Int,
        pageSize: Int
    ): ApiModel<PointHistoryResponseModel>

    suspend fun getLatestPointHistory(
        token: String?
    ): ApiModel<PointHistoryResponseModel>
}
