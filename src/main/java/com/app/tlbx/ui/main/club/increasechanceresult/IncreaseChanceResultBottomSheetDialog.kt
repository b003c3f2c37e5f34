/*
 * Shows the outcome of taking a chance in a bottom sheet that back press and outside touches
 * cannot close. The navigation arguments supply the chance id and the success flag. These go into
 * the view model, whose LiveData drive the title, the chance text and the copy button. Button taps
 * pass through the view model and come back to this sheet through ChanceResultActions. That link
 * is registered in onCreate, so it exists before any tap.
 */
package com.app.tlbx.ui.main.club.increasechanceresult

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.databinding.DialogBottomSheetIncreaseChanceResultBinding
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import ir.lansatia.SHZToolBox_demo.R

/**
 * The result of taking a chance: the new chance's number (copied on a tap) or the failure; closing
 * it tells the campaign screen to reload.
 */
class IncreaseChanceResultBottomSheetDialog :
    Hilt_IncreaseChanceResultBottomSheetDialog<DialogBottomSheetIncreaseChanceResultBinding>(R.layout.dialog_bottom_sheet_increase_chance_result),
    ChanceResultActions {

    private val args: IncreaseChanceResultBottomSheetDialogArgs by navArgs()
    private val chanceViewModel: IncreaseChanceResultBottomSheetViewModel by viewModels()
    private lateinit var clipBoard: ClipboardManager

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Cancelling is turned off on the fragment and on the dialog, so neither back press nor an
        // outside touch closes the sheet. Leaving goes through the close button, which posts the
        // fragment result first.
        isCancelable = false
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun navigateBack() {
        // The result is posted before popping, so a listener on the "operationType" key gets the
        // success flag once the campaign screen is back on top.
        setFragmentResult(
            requestKey = "operationType",
            result = bundleOf("is_operation_successful" to args.isOperationSuccessful)
        )
        // Pops every destination above activeCampaignFragment but keeps that fragment, because
        // inclusive is false.
        findNavController().popBackStack(R.id.activeCampaignFragment, false)
    }

    override fun copyChanceId() {
        val clip: ClipData = ClipData.newPlainText("chance id", args.chanceId.toString())
        clipBoard.setPrimaryClip(clip)
        GeneralMessageDialog.Builder()
            .setCancelable(true)
            .setMessage(getString(R.string.general_text_copied))
            .setType(3)
            .build()
            .show(parentFragmentManager, IncreaseChanceResultBottomSheetDialog::class.java.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on each creation, so after a recreation the view model's actions point at the
        // current sheet.
        chanceViewModel.onCreate(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // copyChanceId is reached from the copy button wired below, after this assignment.
        clipBoard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        chanceViewModel.setData(args.chanceId, args.isOperationSuccessful)
        chanceViewModel.success.observe(viewLifecycleOwner) {
            binding.titleTextView.setText(if (it) R.string.campaign_chance_taken else R.string.campaign_chance_failed)
            // On a failed result the chance number and the copy button are hidden, and only the
            // failure title remains.
            binding.chanceTextView.isVisible = it
            binding.copyButton.isVisible = it
        }
        chanceViewModel.chance.observe(viewLifecycleOwner) { binding.chanceTextView.text = it }
        binding.copyButton.setOnClickListener { chanceViewModel.copyChanceId() }
        binding.closeButton.setOnClickListener { chanceViewModel.navigateBack() }
    }
}
