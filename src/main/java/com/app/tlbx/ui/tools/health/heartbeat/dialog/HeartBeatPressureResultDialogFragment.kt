/*
 * Shows the final reading in an expanded bottom sheet that cannot be dismissed. onViewCreated
 * formats the pressure from the graph-scoped HeartBeatViewModel, followed by a lowercase unit
 * string, into resultText. navigateBack, reachable from the layout through the bound fragment,
 * pops this sheet off the back stack.
 */
package com.app.tlbx.ui.tools.health.heartbeat.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.app.tlbx.core.base.BaseBottomSheetDialogViewBinding
import com.app.tlbx.ui.tools.health.heartbeat.HeartBeatViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.app.tlbx.databinding.DialogBottomSheetHeartBeatPressureResultBinding
import ir.lansatia.SHZToolBox_demo.R

class HeartBeatPressureResultDialogFragment :
    BaseBottomSheetDialogViewBinding<DialogBottomSheetHeartBeatPressureResultBinding>(R.layout.dialog_bottom_sheet_heart_beat_pressure_result) {

    /**
     * This has the same graph scope as the measuring dialog, so pressure holds the value gathered
     * there.
     */
    private val viewModel by hiltNavGraphViewModels<HeartBeatViewModel>(R.id.hr_bp_nav_graph)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            R.style.GeneralMessageBottomSheetDialog
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.fragment = this
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        // Display pressure value
        val pressure = viewModel.pressure.toString() + ' ' + getString(R.string.heart_beat_unit).lowercase()
        // Pressure is read only once here, so the text is not refreshed while this sheet stays
        // open.
        binding.resultText.text = pressure
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            val behavior = dialog.behavior
            // The sheet opens fully expanded and skips the collapsed state, so it never rests at a
            // partial height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // The fragment and dialog flags together block back-press and outside-touch dismissal,
        // leaving navigateBack as the way out.
        isCancelable = false
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Popping returns to the previous destination on the back stack.
     */
    fun navigateBack() {
        findNavController().popBackStack()
    }
}
