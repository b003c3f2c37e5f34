/*
 * Declares token-bearing fetches of point history, either whole or by page number and page size,
 * and both share one response model.
 */
package app.data.source

import com.app.tlbx.domain.model.pointhistory.PointHistoryResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

interface PointHistoryRemoteDataSource {
	suspend fun getPointHistory(
		token: String
	): ApiModel<PointHistoryResponseModel>

	suspend fun getPointHistoryPage(
		token: String,
		page: Int,
		pageSize: Int
	): ApiModel<PointHistoryResponseModel>
}
