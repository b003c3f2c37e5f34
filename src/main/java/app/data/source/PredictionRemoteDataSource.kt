/*
 * Declares the suspending remote calls for match predictions: settings, leagues, paged matches and
 * submission.
 */
package app.data.source

import com.app.tlbx.domain.model.prediction.LeagueModel
import com.app.tlbx.domain.model.prediction.MatchDateRange
import com.app.tlbx.domain.model.prediction.MatchesResponseModel
import com.app.tlbx.domain.model.prediction.PredictionSettingsResponseModel
import com.app.tlbx.domain.model.prediction.SubmitPredictionRequestModel
import com.app.tlbx.domain.model.prediction.SubmitPredictionResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

interface PredictionRemoteDataSource {
	suspend fun getPredictionSettings(): ApiModel<PredictionSettingsResponseModel>
	/**
	 * Unlike getPredictionSettings and getLeagues, this returns MatchesResponseModel directly,
	 * without an ApiModel wrapper, as submitPredictions also does.
	 */
	suspend fun getMatches(
		id: Int,
		page: Int,
		pageSize: Int,
		dateRange: MatchDateRange
	): MatchesResponseModel

	suspend fun getLeagues(): ApiModel<List<LeagueModel>>

	/**
	 * This is the only prediction call that takes a token.
	 */
	suspend fun submitPredictions(
		token: String,
		requestModel: SubmitPredictionRequestModel
	): SubmitPredictionResponseModel
}
