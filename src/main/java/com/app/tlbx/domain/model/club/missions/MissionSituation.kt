package com.app.tlbx.domain.model.club.missions

/**
 * Where the user stands in a mission (JSON "situation" of [MissionModel]); the parcel carries
 * it by name.
 */
enum class MissionSituation {
    DOING,
    DONE,
    REWARDED,
    EXPIRED
}
