/*
 * A sealed set of user events for weight control: plain objects stand for clicks and dismissal,
 * and data classes carry a record, a profile id or an input value.
 */
package com.app.tlbx.ui.tools.health.weightcontrol

import com.app.tlbx.domain.model.healthprofile.WeightUIModel

sealed class WeightControlAction {
    object OnDismissed : WeightControlAction()

    object OnBackClicked : WeightControlAction()

    object OnAddRecordClicked : WeightControlAction()

    object OnSaveClicked : WeightControlAction()

    data class OnEditRecordClicked(val weightUIModel: WeightUIModel) : WeightControlAction()

    data class OnProfileSelected(val profileId: String) : WeightControlAction()

    data class OnUserDeletedWeightRecord(val weightUIModel: WeightUIModel) : WeightControlAction()

    /**
     * The weight input comes in two parts, a Float gram value and an Int kilogram value, and each
     * part has its own action.
     */
    data class OnWeightGrInputChanged(val weightGr: Float) : WeightControlAction()

    data class OnWeightKgInputChanged(val weightKg: Int) : WeightControlAction()
}
