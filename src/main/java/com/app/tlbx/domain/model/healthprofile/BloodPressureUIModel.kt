package com.app.tlbx.domain.model.healthprofile

/** A blood pressure record as shown on screen, its dates already formatted by the caller. */
data class BloodPressureUIModel(
    val localId: String,
    val serverId: Int?,
    val localProfileId: String?,
    val serverProfileId: Int?,
    val systolic: Int,
    val diastolic: Int,
    val create: String?,
    val updated: String?,
    val isSynced: Boolean,
    val isDeleted: Boolean,
)
