package com.app.tlbx.ui.tools.general.prediction

import com.app.tlbx.domain.model.prediction.LeagueModel
import com.app.tlbx.ui.tools.general.prediction.match.MatchState

/** A row of the prediction lists: a league's title or a match. */
sealed class PredictionListItem {
    data class LeagueItem(val league: LeagueModel) : PredictionListItem()
    data class MatchItem(val match: MatchState) : PredictionListItem()
}
