package com.app.tlbx.ui.main.club.missions.missiondetail

import com.app.tlbx.domain.model.club.missions.MissionStageModel

/**
 * One stage of a mission: its title, description and how many of its steps are done
 * (ItemMissionStageBinding and FragmentMissionDetailsBinding name it).
 */
class MissionStageViewModel(val stage: MissionStageModel) {
    val title: String = stage.title
    val desc: String = stage.description
    val progress: String = "${stage.umCount}/${stage.count}"
    val progressPercent: Int = if (stage.count > 0) stage.umCount * 100 / stage.count else 0
}
