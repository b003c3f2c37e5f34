/*
 * Implements PointHistoryApi by passing each call straight to a PointApi and returning its
 * ApiModel unchanged.
 */
package app.pointhistory

import app.api2.PointApi
import com.app.tlbx.domain.model.pointhistory.PointHistoryResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

class PointHistoryRepository(
    private val retrofitPointHistoryInterface: PointApi
) : PointHistoryApi {
    override suspend fun getPointHistoryPage(
        token: String?,
        page: Int,
        pageSize: Int
    ): ApiModel<PointHistoryResponseModel> {
        // A null token becomes an empty string, while page and size pass through exactly as given.
        return retrofitPointHistoryInterface.getPointHistory(
            token = token.orEmpty(),
            page = page,
            pageSize = pageSize
        )
    }

    override suspend fun getLatestPointHistory(token: String?): ApiModel<PointHistoryResponseModel> {
        // Latest history uses getPoints, which takes no paging arguments.
        return retrofitPointHistoryInterface.getPoints(
            token = token.orEmpty()
        )
    }
}
