package com.app.tlbx.ui.tools.general.prediction.match

/**
 * One match row as MatchStateMapper builds it: the teams, what may be done with the
 * match and the states of its result, prediction and date rows.
 */
data class MatchState(
    val matchId: Int,
    val homeTeamName: String,
    val awayTeamName: String,
    val homeTeamLogoUrl: String?,
    val awayTeamLogoUrl: String?,
    val isPredictable: Boolean,
    val resultLayoutState: ResultLayoutState,
    val isDataFetchError: Boolean,
    val isInProgress: Boolean,
    val userPredictionLayoutState: UserPredictionLayoutState,
    val isEndedAndNoPredictionResult: Boolean,
    val dateState: DateState,
    val predictionResultState: PredictionResultState,
)

/** The match's date row: shown until a predicted match has its result. */
data class DateState(val isDateVisible: Boolean, val dateText: String)
