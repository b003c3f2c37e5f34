package com.app.tlbx.network.datasourceimpl

import app.api2.PredictionApi
import app.data.source.PredictionRemoteDataSource
import app.prefs.AppPreferences
import com.app.tlbx.domain.model.prediction.LeagueModel
import com.app.tlbx.domain.model.prediction.MatchDateRange
import com.app.tlbx.domain.model.prediction.MatchesResponseModel
import com.app.tlbx.domain.model.prediction.PredictionSettingsResponseModel
import com.app.tlbx.domain.model.prediction.SubmitPredictionRequestModel
import com.app.tlbx.domain.model.prediction.SubmitPredictionResponseModel
import com.app.tlbx.domain.model.remote.ApiModel

/**
 * The prediction endpoints. The component builds it from PredictionApi and the preferences. A signed-in user (access token kept)
 * gets the r/ calls, which carry the user's predictions; otherwise the public /p/ calls are used.
 * Lists are asked in the user's language; matches come oldest first.
 */
class RemotePredictionDataSourceImpl(
    private val predictionApi: PredictionApi,
    private val preferences: AppPreferences
) : PredictionRemoteDataSource {

    private fun bearer(): String? = preferences.getAccessToken()?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" }

    override suspend fun getPredictionSettings(): ApiModel<PredictionSettingsResponseModel> =
        predictionApi.getPredictionSettings()

    override suspend fun getMatches(
        id: Int,
        page: Int,
        pageSize: Int,
        dateRange: MatchDateRange
    ): MatchesResponseModel {
        val language = preferences.getUserLanguage()
        val token = bearer()
        return if (token == null) {
            predictionApi.getMatches(id, language, dateRange.startDate, dateRange.endDate, page, pageSize, "asc")
        } else {
            predictionApi.getTokenMatches(token, id, language, dateRange.startDate, dateRange.endDate, page, pageSize, "asc")
        }
    }

    override suspend fun getLeagues(): ApiModel<List<LeagueModel>> {
        val token = bearer()
        return if (token == null) {
            predictionApi.getLeagues(preferences.getUserLanguage())
        } else {
            predictionApi.getLeagues(token, preferences.getUserLanguage())
        }
    }

    override suspend fun submitPredictions(
        token: String,
        requestModel: SubmitPredictionRequestModel
    ): SubmitPredictionResponseModel = predictionApi.submitPrediction("Bearer $token", requestModel)
}
