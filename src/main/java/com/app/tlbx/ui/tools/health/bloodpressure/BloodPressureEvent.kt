/*
 * Closed set of actions for a blood pressure feature; because the class is sealed, a when over
 * these cases can be exhaustive without an else branch.
 */
package com.app.tlbx.ui.tools.health.bloodpressure

import com.app.tlbx.domain.model.healthprofile.BloodPressureUIModel

sealed class BloodPressureEvent {
    data class OnProfileSelected(val profileId: String) : BloodPressureEvent()
    object OnAddRecordClicked : BloodPressureEvent()
    object OnSaveRecordClicked : BloodPressureEvent()
    /**
     * Carries one reading as an Int, and no range check is applied here.
     */
    data class OnSystolicInputChanged(val systolic: Int) : BloodPressureEvent()
    data class OnDiastolicInputChanged(val diastolic: Int) : BloodPressureEvent()
    data class OnEditRecordClicked(val bloodPressureUIModel: BloodPressureUIModel) : BloodPressureEvent()
    data class OnUserDeletedPressureRecord(val bloodPressureUIModel: BloodPressureUIModel) : BloodPressureEvent()
    object OnDismissRequested : BloodPressureEvent()
    object OnRefreshRequested : BloodPressureEvent()
}
