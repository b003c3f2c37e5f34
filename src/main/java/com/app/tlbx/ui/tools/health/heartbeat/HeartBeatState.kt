/*
 * Holds the heart-beat screen's state: records, min/max/average text, health profiles, the chosen
 * profile, two bottom sheets and loading and login flags. Defaults describe the screen before data
 * arrives: loading is true, average shows "--", and profile availability is null, meaning not yet
 * known.
 */
package com.app.tlbx.ui.tools.health.heartbeat

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import com.app.tlbx.domain.model.healthprofile.HealthProfileModel
import com.app.tlbx.domain.model.healthprofile.HeartBeat
import com.app.tlbx.domain.model.healthprofile.HeartBeatUIModel
import hl.EventDao

/**
 * The default sheet states and chart producer are built per construction, but copy() reuses them,
 * so updates keep the same instances.
 */
data class HeartBeatState(
    val beatsList: List<HeartBeatUIModel> = emptyList(),
    var editingBeat: HeartBeat? = null,
    val min: String = "",
    val max: String = "",
    val average: String = "--",
    val beat: Int? = null,
    val newestBeatRecord: HeartBeat? = null,
    val profilesList: List<HealthProfileModel> = emptyList(),
    val currentChosenProfile: HealthProfileModel? = null,
    val addRecordBottomSheetState: ModalBottomSheetState = ModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    ),
    val selectProfileBottomSheetState: ModalBottomSheetState = ModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden
    ),
    val chartEntryModelProducer: EventDao = EventDao(),
    val isAnyHealthProfileAvailable: Boolean? = null,
    val isLoading: Boolean = true,
    val isUserLoggedIn: Boolean = false
)
