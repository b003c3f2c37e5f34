package com.app.tlbx.domain.model.prediction

import java.io.Serializable

/**
 * The day span whose matches a league page lists: MatchViewModel reads it from its saved state
 * ("date_range") and MatchesPagingSource hands it to PredictionApi.getMatches as start_date and
 * end_date.
 */
data class MatchDateRange(
    val startDate: String,
    val endDate: String,
) : Serializable
