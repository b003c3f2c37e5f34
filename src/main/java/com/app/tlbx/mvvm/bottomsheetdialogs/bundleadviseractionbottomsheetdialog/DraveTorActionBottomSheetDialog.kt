package com.app.tlbx.mvvm.bottomsheetdialogs.bundleadviseractionbottomsheetdialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.tlbx.mvvm.util.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import common.NavControllerUtils
import dagger.hilt.android.AndroidEntryPoint
import databinding.DialogBottomSheetBundleAdviserActionBinding
import ir.lansatia.SHZToolBox_demo.R

/**
 * Bottom sheet dialog for renaming or deleting a bundle adviser item.
 * Reports the outcome to the parent under the "operationType" result key.
 */
@AndroidEntryPoint
class DraveTorActionBottomSheetDialog : BaseBottomSheetDialog<DialogBottomSheetBundleAdviserActionBinding, DraveTorActionBottomSheetViewModel>(), 
    DraveTorActionBottomSheetNavigator {

    /**
     * Read lazily, so the arguments are only parsed on first access, after the fragment has its
     * arguments.
     */
    private val navArgs: DraveTorActionBottomSheetArgs by navArgs()

    private val viewModel: DraveTorActionBottomSheetViewModel by viewModels()
    override fun getViewModel(): DraveTorActionBottomSheetViewModel = viewModel

    override val bindingVariable: Int = 16
    override val layoutId: Int = R.layout.dialog_bottom_sheet_bundle_adviser_action

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here, before any click handler runs, because the ViewModel's coroutines call the
        // navigator when a request finishes.
        getViewModel().navigator = this
        H2(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindFields()
        setupClickListeners()
        observeViewModel()
    }

    private fun bindFields() {
        getViewModel().nameField.set(navArgs.name)
        getViewModel().titleField.set(navArgs.title)
    }

    private fun setupClickListeners() {
        binding.saveData.setOnClickListener {
            // The title is taken from the edit text at click time, not from titleField.
            getViewModel().saveDraveTor(navArgs.masterDataType, binding.title.text.toString(), navArgs.isUserDraveTor)
        }
        binding.deleteData.setOnClickListener {
            getViewModel().deleteDraveTor(navArgs.masterDataType, navArgs.isUserDraveTor)
        }
    }

    private fun observeViewModel() {
        // Observed with viewLifecycleOwner, so observers are removed with the view.
        // getContentIfNotHandled shows each error only once, even if the LiveData is observed
        // again after the view is recreated.
        viewModel.getSaveResult().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { errorData ->
                DialogUtils.showError(errorData, requireContext(), childFragmentManager)
            }
        }
        viewModel.getDeleteResult().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { errorData ->
                DialogUtils.showError(errorData, requireContext(), childFragmentManager)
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
            dialog.behavior.x0(true)
            dialog.behavior.y0(3)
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
        NavControllerUtils.findNavControllerSafely(this)?.X()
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
        NavControllerUtils.findNavControllerSafely(this)?.X()
    }
}
