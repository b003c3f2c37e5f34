package com.app.tlbx.mvvm.bottomsheetdialogs.increasechanceresultbottomsheetdialog

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import chanceresult.BaseBottomSheetDialog
import chanceresult.ChanceResultActions
import chanceresult.IncreaseChanceResultBottomSheetArgs
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import common.NavControllerUtils
import ir.lansatia.SHZToolBox_demo.R

class IncreaseChanceResultBottomSheetDialog : BaseBottomSheetDialog<ChanceResultActions, IncreaseChanceResultBottomSheetViewModel>(),
    ChanceResultActions {

    private val navArgs: IncreaseChanceResultBottomSheetArgs by navArgs()
    private val args: IncreaseChanceResultBottomSheetArgs get() = navArgs
    private val chanceViewModel: IncreaseChanceResultBottomSheetViewModel by viewModels()
    private lateinit var clipBoard: ClipboardManager

    override val layoutId: Int
        get() = R.layout.dialog_bottom_sheet_increase_chance_result

    // Data-binding variable id the view model is bound to
    override val bindingVariableId: Int
        get() = 16

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back-press and outside-touch dismissal are both disabled. The only way out is
        // navigateBack, which always posts the fragment result first.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun getViewModel(): IncreaseChanceResultBottomSheetViewModel = chanceViewModel
    override fun navigateBack() {
        // The result is posted before navigating away, so the listener for "operationType" gets
        // is_operation_successful whenever the dialog closes.
        setFragmentResult(
            requestKey = "operationType",
            result = bundleOf("is_operation_successful" to args.isSuccessful)
        )
        NavControllerUtils.getSafeNavController(this)?.X()
    }

    override fun copyChanceId() {
        // The Long id is copied as its decimal digits, the same text the view model exposes.
        val clip: ClipData = ClipData.newPlainText("chance id", args.chanceId.toString())
        clipBoard.setPrimaryClip(clip)
        GeneralMessageDialog.Builder()
            .setHasSuccessBackground(true)
            .setClickableDelayTime(2000L)
            .setText(getString(R.string.general_text_copied))
            .setTextAppearanceStyle(3)
            .build()
            .L2(parentFragmentManager, IncreaseChanceResultBottomSheetDialog::class.java.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewModel().onCreate(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The clipboard is set up here, not in onCreate. Calling copyChanceId before onViewCreated
        // would hit an uninitialized lateinit.
        clipBoard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Feeds the nav args into the view model on every view creation, so the bound layout shows
        // them again after the view is recreated.
        chanceViewModel.setData(args.chanceId, args.isSuccessful)
    }
}
