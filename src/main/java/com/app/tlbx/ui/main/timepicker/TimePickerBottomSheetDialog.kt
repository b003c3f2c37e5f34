/*
 * Shows hour and minute pickers in a frameless bottom sheet, seeded from the navigation arguments.
 * Confirm sends the chosen pair back under the request key "pickTime" and then navigates up.
 * Cancel only navigates up. The sheet also closes when its view model's result event holds
 * content.
 */
package com.app.tlbx.ui.main.timepicker

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.app.tlbx.R
import com.app.tlbx.databinding.DialogBottomSheetTimePickerBinding

class TimePickerBottomSheetDialog :
    Hilt_TimePickerBottomSheetDialog<DialogBottomSheetTimePickerBinding>(
        R.layout.dialog_bottom_sheet_time_picker
    ) {

    private val viewModel: TimePickerViewModel by viewModels()

    private val args: TimePickerBottomSheetDialogArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is created, so the frameless style and theme apply to
        // it.
        setStyle(
            STYLE_NO_FRAME,
            R.style.GeneralMessageBottomSheetDialog
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bind the view model to the layout's variable
        binding.setVariable(16, viewModel)
        // Ties the binding to the view's lifecycle so layout expressions that observe LiveData
        // stop with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        setupPickers()
        bindClickListeners()
        observeResult()
    }

    private fun setupPickers() {
        // Hours span 0 to 23 and minutes 0 to 59, and the args values are placed inside these
        // ranges.
        binding.pickerHours.run {
            maxValue = 23
            minValue = 0
            value = args.hourOfDay
        }
        binding.pickerMinutes.run {
            maxValue = 59
            minValue = 0
            value = args.minute
        }
    }

    private fun bindClickListeners() {
        binding.btnConfirm.setOnClickListener {
            // The result is set before navigateUp, so the listener on "pickTime" gets both values
            // under their two keys.
            setFragmentResult(
                requestKey = "pickTime",
                result = bundleOf(
                    "pickTimeHoursKey" to binding.pickerHours.value,
                    "pickTimeMinutesKey" to binding.pickerMinutes.value
                )
            )
            NavHostFragment.findNavController(this).navigateUp()
        }
        // No fragment result is set here, so the caller gets nothing on cancel.
        binding.btnCancel.setOnClickListener { NavHostFragment.findNavController(this).navigateUp() }
    }

    private fun observeResult() {
        viewModel.getResult.observe(viewLifecycleOwner) {
            // Navigates up only when getContentIfNotHandled returns non-null content.
            it.getContentIfNotHandled()?.run { NavHostFragment.findNavController(this@TimePickerBottomSheetDialog).navigateUp() }
        }
    }

}
