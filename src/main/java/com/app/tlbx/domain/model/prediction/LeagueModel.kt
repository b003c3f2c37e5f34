package com.app.tlbx.domain.model.prediction

import com.squareup.moshi.JsonClass

/**
 * A football league of the prediction tool (PredictionApi.getLeagues).
 * Written from its callers (the tree lacks it): they pass it on as a whole and read none of its
 * fields, so it holds none; its adapter reads past the object.
 */
@JsonClass(generateAdapter = true)
class LeagueModel
