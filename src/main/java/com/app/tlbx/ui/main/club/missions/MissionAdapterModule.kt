/*
 * Builds a new MissionAdapter on every call; nothing is shared.
 */
package com.app.tlbx.ui.main.club.missions

import com.app.tlbx.ui.main.club.missions.missionadapter.MissionAdapter

object MissionAdapterModule {
    fun createAdapter() = MissionAdapter()
}
