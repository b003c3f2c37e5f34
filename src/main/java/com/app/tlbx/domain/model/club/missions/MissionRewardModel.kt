package com.app.tlbx.domain.model.club.missions

/**
 * A mission's reward as the mission screen hands it to the reward sheet: what is given, its description and the
 * reward's title and target links.
 */
data class MissionRewardModel(
    val reward: String?,
    val rewardDescription: String?,
    val rewardTitleUrl: String?,
    val rewardUrl: String?,
)
