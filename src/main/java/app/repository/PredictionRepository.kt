/*
 * Provides prediction data: a PagingSource of matches for an id and a date range, the league list,
 * and prediction submission. The last two are suspended Resource results.
 */
package app.repository

import androidx.paging.PagingSource
import app.resource.Resource
import com.app.tlbx.domain.model.prediction.LeagueModel
import com.app.tlbx.domain.model.prediction.MatchDateRange
import com.app.tlbx.domain.model.prediction.MatchModel
import com.app.tlbx.domain.model.prediction.SubmitPredictionRequestModel
import com.app.tlbx.domain.model.prediction.SubmitPredictionResponseModel

interface PredictionRepository {
    /**
     * Returns the PagingSource itself, so the caller builds the Pager around it.
     */
    fun getMatchesPagingSource(
        id: Int,
        dateRange: MatchDateRange
    ): PagingSource<Int, MatchModel>

    suspend fun getLeagues(): Resource<List<LeagueModel>>

    suspend fun submitPrediction(requestModel: SubmitPredictionRequestModel): Resource<SubmitPredictionResponseModel>
}
