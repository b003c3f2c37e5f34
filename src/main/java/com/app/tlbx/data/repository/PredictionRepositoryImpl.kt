/*
 * Fetches leagues and submits predictions on ioDispatcher, returning one Resource each. Matches
 * are paged by a MatchesPagingSource built here with the same remote source and handler.
 */
package com.app.tlbx.data.repository

import androidx.paging.PagingSource
import app.data.source.PredictionRemoteDataSource
import app.mapping.ThrowableHandler
import app.prefs.AppPreferences
import app.repository.PredictionRepository
import app.resource.Resource
import com.app.tlbx.domain.model.authentication.TokenNotExistException
import com.app.tlbx.domain.model.prediction.LeagueModel
import com.app.tlbx.domain.model.prediction.MatchDateRange
import com.app.tlbx.domain.model.prediction.MatchModel
import com.app.tlbx.domain.model.prediction.SubmitPredictionRequestModel
import com.app.tlbx.domain.model.prediction.SubmitPredictionResponseModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Leagues, a league's matches and the user's predictions. The component builds it
 * (com.app.tlbx.data.repository, from the remote prediction source, the preferences and a
 * dispatcher). Failures are mapped by the ThrowableHandler; a prediction
 * without a kept access token is Unauthorized before any call.
 */
class PredictionRepositoryImpl(
    private val remotePredictionDataSource: PredictionRemoteDataSource,
    private val preferences: AppPreferences,
    private val ioDispatcher: CoroutineDispatcher,
    private val throwableHandler: ThrowableHandler
) : PredictionRepository {

    /**
     * Builds a new source on every call, since Paging needs a fresh PagingSource after each
     * invalidation.
     */
    override fun getMatchesPagingSource(id: Int, dateRange: MatchDateRange): PagingSource<Int, MatchModel> =
        MatchesPagingSource(id, dateRange, remotePredictionDataSource, throwableHandler)

    override suspend fun getLeagues(): Resource<List<LeagueModel>> = withContext(ioDispatcher) {
        try {
            val response = remotePredictionDataSource.getLeagues()
            val leagues = response.data
            // Success only for non-null data; otherwise the reply's error text, which may be null.
            if (leagues == null) Resource.Error.Message(response.error?.message) else Resource.Success(leagues)
        } catch (e: Exception) {
            throwableHandler.toErrorState(e)
        }
    }

    override suspend fun submitPrediction(
        requestModel: SubmitPredictionRequestModel
    ): Resource<SubmitPredictionResponseModel> = withContext(ioDispatcher) {
        try {
            val token = preferences.getAccessToken()
            // Null and empty tokens both throw, and the catch below passes that exception to
            // throwableHandler like any network failure.
            if (token.isNullOrEmpty()) throw TokenNotExistException()
            // The stored token is passed as it is, without a Bearer prefix, and the reply is used
            // directly rather than read from an envelope.
            Resource.Success(remotePredictionDataSource.submitPredictions(token, requestModel))
        } catch (e: Exception) {
            throwableHandler.toErrorState(e)
        }
    }
}
