/*
 * Shows a bottom sheet of six option cards bound to a HeartBeatViewModel shared across
 * hr_bp_nav_graph, and outlines the card that matches the view model's selected option. The
 * binding receives both this fragment and the view model, so layout expressions can reach
 * navigateToResult, navigateBack and the view model. A LiveData observer keeps the blue outline in
 * step with each change of selection. The sheet opens fully expanded and cannot be dismissed by
 * back press or an outside tap, so leaving it goes through the two navigation methods.
 */
package com.app.tlbx.mvvm.fragmentheartbeat.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import databinding.HeartBeatPressureDialogBinding
import com.app.tlbx.mvvm.base.BaseBottomSheetDialogViewBinding
import com.app.tlbx.mvvm.fragmentheartbeat.HeartBeatViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import navigation.NavigationHelper
import directions.HeartBeatPressureDirections
import ir.lansatia.SHZToolBox_demo.R

class HeartBeatPressureDialogFragment :
    BaseBottomSheetDialogViewBinding<HeartBeatPressureDialogBinding>(R.layout.dialog_bottom_sheet_heart_beat_pressure) {
    /**
     * Scoped to the navigation graph rather than to this fragment, so the result dialog, which
     * asks for the same graph, gets the same instance and can read what was chosen here.
     */
    private val viewModel: HeartBeatViewModel by hiltNavGraphViewModels(R.id.hr_bp_nav_graph)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, which is why it sits in onCreate
        // ahead of onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireBinding().setFragment(this)
        requireBinding().setViewModel(viewModel)
        requireBinding().setLifecycleOwner(viewLifecycleOwner)
        // Evaluates the bindings now, so the views reflect the variables just set before the
        // observer below delivers its first value.
        requireBinding().executePendingBindings()
        observeViewModel()

    }

    private fun observeViewModel() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed while
        // the graph-scoped view model lives on.
        viewModel.getSelectedOption().observe(viewLifecycleOwner) { state ->
            updateStrokeColor(state)
        }
    }

    // Highlights the card of the selected option after resetting all cards
    private fun updateStrokeColor(state: Int?) {
        // Resetting first keeps at most one card outlined: moving from 2 to 5 clears card 2 before
        // card 5 turns blue.
        resetStrokeColors()

        // Null, or any value outside 1 to 6, matches no branch and leaves all six cards in the
        // neutral colour.
        when (state) {
            1 -> requireBinding().cardOption1.strokeColor =
                ContextCompat.getColor(requireContext(), R.color.text_color_blue)

            2 -> requireBinding().cardOption2.strokeColor =
                ContextCompat.getColor(requireContext(), R.color.text_color_blue)

            3 -> requireBinding().cardOption3.strokeColor =
                ContextCompat.getColor(requireContext(), R.color.text_color_blue)

            4 -> requireBinding().cardOption4.strokeColor =
                ContextCompat.getColor(requireContext(), R.color.text_color_blue)

            5 -> requireBinding().cardOption5.strokeColor =
                ContextCompat.getColor(requireContext(), R.color.text_color_blue)

            6 -> requireBinding().cardOption6.strokeColor =
                ContextCompat.getColor(requireContext(), R.color.text_color_blue)
        }
    }

    private fun resetStrokeColors() {
        requireBinding().cardOption1.strokeColor =
            ContextCompat.getColor(requireContext(), R.color.background_white_dark_blue)
        requireBinding().cardOption2.strokeColor =
            ContextCompat.getColor(requireContext(), R.color.background_white_dark_blue)
        requireBinding().cardOption3.strokeColor =
            ContextCompat.getColor(requireContext(), R.color.background_white_dark_blue)
        requireBinding().cardOption4.strokeColor =
            ContextCompat.getColor(requireContext(), R.color.background_white_dark_blue)
        requireBinding().cardOption5.strokeColor =
            ContextCompat.getColor(requireContext(), R.color.background_white_dark_blue)
        requireBinding().cardOption6.strokeColor =
            ContextCompat.getColor(requireContext(), R.color.background_white_dark_blue)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            val bottomSheetDialog: BottomSheetDialog = dialog
            bottomSheetDialog.behavior.isHideable = true
            bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // The fragment flag and both dialog flags are all set, so back press and outside touches
        // do not close the sheet even though the behaviour allows hiding.
        isCancelable = false
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Opens the result dialog inside the same graph, so it shares the view model that holds the
     * selection.
     */
    fun navigateToResult() {
        val action = HeartBeatPressureDirections.actionHeartBeatPressureDialogFragmentToHeartBeatPressureResultDialogFragment()
        NavigationHelper.findNavController(this).navigate(action)
    }

    fun navigateBack(){
        // Pops this dialog off the back stack, which is the way out since cancelling is switched
        // off.
        NavigationHelper.findNavController(this).popBackStack()
    }

}
