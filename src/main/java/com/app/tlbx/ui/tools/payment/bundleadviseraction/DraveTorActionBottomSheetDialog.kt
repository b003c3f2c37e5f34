package com.app.tlbx.ui.tools.payment.bundleadviseraction

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.tlbx.mvvm.util.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import com.app.tlbx.databinding.DialogBottomSheetDraveTorActionBinding
import ir.lansatia.SHZToolBox_demo.R

/**
 * Bottom sheet dialog for renaming or deleting a bundle adviser item.
 * Reports the outcome to the parent under the "operationType" result key.
 */
@AndroidEntryPoint
class DraveTorActionBottomSheetDialog : Hilt_DraveTorActionBottomSheetDialog<DialogBottomSheetDraveTorActionBinding>(R.layout.dialog_bottom_sheet_bundle_adviser_action),
    DraveTorActionBottomSheetNavigator {

    /**
     * Read lazily, so the arguments are only parsed on first access, after the fragment has its
     * arguments.
     */
    private val navArgs: DraveTorActionBottomSheetDialogArgs by navArgs()

    private val viewModel: DraveTorActionBottomSheetViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before any click handler runs, because the ViewModel's coroutines call the
        // navigator when a request finishes.
        viewModel.navigator = this
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVm(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        bindFields()
        setupClickListeners()
        observeViewModel()
    }

    private fun bindFields() {
        viewModel.subscriptionNumber.set(navArgs.subscriptionNumber)
        viewModel.previousTitle.set(navArgs.title)
    }

    private fun setupClickListeners() {
        binding.saveButton.setOnClickListener {
            // The title is taken from the edit text at click time, not from previousTitle.
            viewModel.saveDraveTor(navArgs.draveTorId, binding.editTitleTextInputEditText.text.toString(), navArgs.isBill)
        }
        binding.deleteButton.setOnClickListener {
            viewModel.deleteDraveTor(navArgs.draveTorId, navArgs.isBill)
        }
    }

    private fun observeViewModel() {
        // Observed with viewLifecycleOwner, so observers are removed with the view.
        // getContentIfNotHandled shows each error only once, even if the LiveData is observed
        // again after the view is recreated.
        viewModel.getSaveResult().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { errorData ->
                DialogUtils.showGeneralErrorMessageDialog(errorData, requireContext(), childFragmentManager)
            }
        }
        viewModel.getDeleteResult().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { errorData ->
                DialogUtils.showGeneralErrorMessageDialog(errorData, requireContext(), childFragmentManager)
            }
        }
    }

    /**
     * Configures the bottom sheet behavior and makes the dialog non-cancelable.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Get default dialog
        val dialog = super.onCreateDialog(savedInstanceState)

        // Set behavior for bottom sheet
        if (dialog is BottomSheetDialog) {
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = 3
        }

        // Set dialog behavior
        dialog.setCancelable(false)
        // Back press and outside taps cannot close the sheet. It is closed through
        // finishWithResult or finishWithoutResult, which both post a result under "operationType".
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Sets result for parent fragment and closes dialog.
     */
    override fun finishWithResult(isSuccessful: Boolean) {
        // The result is posted before navigating away, so the parent's listener gets it once it is
        // started again.
        setFragmentResult(
            "operationType",
            bundleOf("is_operation_successful" to isSuccessful)
        )
        // If no controller is found, the result is still posted but the dialog stays open.
        findNavController().popBackStack()
    }

    /**
     * Reports an unsuccessful operation to the parent fragment and closes dialog.
     */
    override fun finishWithoutResult() {
        // Same key and bundle field as a success, with false, so the parent handles both outcomes
        // with one listener.
        setFragmentResult(
            "operationType",
            bundleOf("is_operation_successful" to false)
        )
        findNavController().popBackStack()
    }
}
