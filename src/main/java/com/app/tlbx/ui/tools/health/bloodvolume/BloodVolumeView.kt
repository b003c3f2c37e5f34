package com.app.tlbx.ui.tools.health.bloodvolume

/** What BloodVolumeViewModel asks of its screen. */
interface BloodVolumeView {
    fun getEmptyFieldsMessage(): String
    fun showResult(bloodVolumeResultModel: BloodVolumeResultModel)
    fun showGenderPicker()
}

/** The blood volume in litres, formatted. */
data class BloodVolumeResultModel(val value: String)
