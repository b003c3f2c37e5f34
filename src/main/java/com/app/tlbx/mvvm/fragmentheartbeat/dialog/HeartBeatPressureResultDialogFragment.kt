/*
 * Shows a bottom sheet with the heart rate read from the graph-scoped HeartBeatViewModel, plus a
 * systolic and a diastolic figure derived from it through HeartBeatPressureUtils. Everything is
 * computed once in onViewCreated and nothing is observed, so the texts do not update if the view
 * model changes while the sheet is open. Like the input dialog, it opens expanded, cannot be
 * cancelled, and closes through navigateBack.
 */
package com.app.tlbx.mvvm.fragmentheartbeat.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import databinding.HeartBeatPressureResultDialogBinding
import com.app.tlbx.mvvm.base.BaseBottomSheetDialogViewBinding
import com.app.tlbx.mvvm.fragmentheartbeat.HeartBeatViewModel
import com.app.tlbx.mvvm.fragmentheartbeat.utils.HeartBeatPressureUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import navigation.NavigationHelper
import ir.lansatia.SHZToolBox_demo.R

class HeartBeatPressureResultDialogFragment :
    BaseBottomSheetDialogViewBinding<HeartBeatPressureResultDialogBinding>(R.layout.dialog_bottom_sheet_heart_beat_pressure_result) {
    private val viewModel: HeartBeatViewModel by hiltNavGraphViewModels(R.id.hr_bp_nav_graph)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireBinding().setFragment(this)
        requireBinding().setLifecycleOwner(viewLifecycleOwner)
        requireBinding().executePendingBindings()


        // lowercase applies only to the unit string, not to the number in front of it.
        val age = viewModel.getHeartRate().toString() + " " + getString(R.string.heart_beat_unit)
            .lowercase()
        requireBinding().heartRateText.setText(age)
        val heartRate = viewModel.getHeartRate()


        // With no heart rate, the two pressure buttons keep whatever text the layout gives them.
        if (heartRate != null) {
            val age = heartRate.toInt()
            // Estimates the pressure pair from the heart rate with fixed further inputs
            val result = HeartBeatPressureUtils.calculateBloodPressure(age, 30, 80.0, 170.0)
            // The first and second entries of the result are divided by ten as floats for display,
            // so an entry of 1205 reads as 120.5 followed by the unit.
            requireBinding().systolicButton.setText(
                (result[0].toFloat() / 10).toString() + " " + getString(R.string.heart_beat_pressure_unit).lowercase()
            )
            requireBinding().diastolicButton.setText(
                (result[1].toFloat() / 10).toString() + " " + getString(R.string.heart_beat_pressure_unit).lowercase()
            )
        }

    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            val bottomSheetDialog: BottomSheetDialog = dialog
            bottomSheetDialog.behavior.isHideable = true
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Cancelling by back press or an outside touch is disabled, which leaves navigateBack as
        // the way to close the sheet.
        isCancelable = false
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
    fun navigateBack(){
        NavigationHelper.findNavController(this).popBackStack()
    }

}
