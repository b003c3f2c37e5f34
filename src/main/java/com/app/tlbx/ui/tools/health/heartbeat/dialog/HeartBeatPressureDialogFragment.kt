/*
 * Shows a bottom sheet that cannot be dismissed and stays fully expanded, with six stage cards.
 * The card matching the stage LiveData of a HeartBeatViewModel is highlighted, and that view model
 * is shared across the hr_bp_nav_graph navigation graph. The layout binding receives both the
 * fragment and the view model, so bound views can call navigateToResult to open the result sheet.
 * The stage observer repaints the card outlines on each change.
 */
package com.app.tlbx.ui.tools.health.heartbeat.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.app.tlbx.core.base.BaseBottomSheetDialogViewBinding
import com.app.tlbx.ui.tools.health.heartbeat.HeartBeatViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.app.tlbx.databinding.DialogBottomSheetHeartBeatPressureBinding
import ir.lansatia.SHZToolBox_demo.R

class HeartBeatPressureDialogFragment :
    BaseBottomSheetDialogViewBinding<DialogBottomSheetHeartBeatPressureBinding>(R.layout.dialog_bottom_sheet_heart_beat_pressure) {

    /**
     * The view model is scoped to the navigation graph rather than to this fragment, so the result
     * dialog reads the same instance and its values.
     */
    private val viewModel by hiltNavGraphViewModels<HeartBeatViewModel>(R.id.hr_bp_nav_graph)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied in onCreate, before onCreateDialog builds the dialog, so the
        // frameless bottom-sheet theme takes effect.
        setStyle(
            STYLE_NO_FRAME,
            R.style.GeneralMessageBottomSheetDialog
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.fragment = this
        binding.viewModel = viewModel
        // A lifecycle owner is needed for LiveData expressions in the layout to update, and using
        // the view's lifecycle stops them when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes the observer when the view goes away. LiveData
        // replays the latest stage on first observe, so the current stage is highlighted right
        // away.
        viewModel.stage.observe(viewLifecycleOwner) { stage ->
            highlightStage(stage)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            val behavior = dialog.behavior
            // The sheet is not hideable and starts expanded, so it cannot be dragged away.
            // Together with the cancel flags below, the user leaves it only through navigation.
            behavior.isHideable = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Both the fragment flag and the dialog flags are set, so neither back press nor an
        // outside touch closes the sheet.
        isCancelable = false
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    private fun highlightStage(stage: Int?) {
        // Every card is reset first, so at most one is outlined, and a null stage or one outside 1
        // to 6 leaves all six in the default color. For example, stage 3 resets all six cards,
        // then paints only stage3Card blue.
        resetStrokeColors()
        when (stage) {
            1 -> binding.stage1Card.strokeColor = ContextCompat.getColor(requireContext(), R.color.text_color_blue)
            2 -> binding.stage2Card.strokeColor = ContextCompat.getColor(requireContext(), R.color.text_color_blue)
            3 -> binding.stage3Card.strokeColor = ContextCompat.getColor(requireContext(), R.color.text_color_blue)
            4 -> binding.stage4Card.strokeColor = ContextCompat.getColor(requireContext(), R.color.text_color_blue)
            5 -> binding.stage5Card.strokeColor = ContextCompat.getColor(requireContext(), R.color.text_color_blue)
            6 -> binding.stage6Card.strokeColor = ContextCompat.getColor(requireContext(), R.color.text_color_blue)
        }
    }

    private fun resetStrokeColors() {
        binding.stage1Card.strokeColor = ContextCompat.getColor(requireContext(), R.color.background_white_dark_blue)
        binding.stage2Card.strokeColor = ContextCompat.getColor(requireContext(), R.color.background_white_dark_blue)
        binding.stage3Card.strokeColor = ContextCompat.getColor(requireContext(), R.color.background_white_dark_blue)
        binding.stage4Card.strokeColor = ContextCompat.getColor(requireContext(), R.color.background_white_dark_blue)
        binding.stage5Card.strokeColor = ContextCompat.getColor(requireContext(), R.color.background_white_dark_blue)
        binding.stage6Card.strokeColor = ContextCompat.getColor(requireContext(), R.color.background_white_dark_blue)
    }

    /**
     * Uses the generated Safe Args direction to the result dialog. It passes no arguments because
     * the result sheet reads the shared view model.
     */
    fun navigateToResult() {
        val action = HeartBeatPressureDialogFragmentDirections.actionHeartBeatPressureDialogFragmentToHeartBeatPressureResultDialogFragment()
        findNavController().navigate(action)
    }
}
