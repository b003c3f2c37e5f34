/*
 * Shows the outcome of a coupon purchase, either its code or why it failed, taken from navigation
 * arguments and copied into the view model's observable fields for data binding once the view
 * exists. The view model gets this dialog as its listener in onCreate, so bound clicks come back
 * to onCopyClick and onClose. Back presses and outside touches can't dismiss the sheet. onClose
 * posts the success flag as a fragment result, then pops back to the club screen.
 */
package com.app.tlbx.ui.main.club.buydiscountresult

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.databinding.DialogBottomSheetBuyDiscountResultBinding
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import ir.lansatia.SHZToolBox_demo.R

/**
 * The result of buying a coupon: its code (copied on a tap) or why it failed.
 */
class BuyDiscountResultBottomSheetDialog :
    Hilt_BuyDiscountResultBottomSheetDialog<DialogBottomSheetBuyDiscountResultBinding>(R.layout.dialog_bottom_sheet_buy_discount_result),
    BuyDiscountResultListener {

  private val navArgs: BuyDiscountResultBottomSheetDialogArgs by navArgs()
  private lateinit var clipBoard: ClipboardManager

  private val viewModel: BuyDiscountResultBottomSheetViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewModel.init(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Set here, so onCopyClick must not run before the view is created, or the lateinit field
    // throws.
    clipBoard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    viewModel.run {
      discountCode.set(navArgs.discountCode)
      title.set(navArgs.title)
      subtitle.set(navArgs.subtitle)
      message.set(navArgs.message)
      description.set(navArgs.description)
      isSuccess.set(navArgs.isOperationSuccessful)
    }
    binding.vm = viewModel
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // Set on both the fragment and the dialog, so the sheet is left only through the close action.
    isCancelable = false
    return super.onCreateDialog(savedInstanceState).apply {
      setCancelable(false)
      setCanceledOnTouchOutside(false)
    }
  }

  override fun onCopyClick() {
    // The copied text comes from the navigation argument, not from the view model's field.
    ClipData.newPlainText("discount code", navArgs.discountCode).also { clip ->
      clipBoard.setPrimaryClip(clip)
      // The confirmation is shown through the parent's fragment manager, tagged with this class
      // name.
      GeneralMessageDialog.Builder()
        .setCancelable(true)
        .setMessage(getString(R.string.general_text_copied))
        .setType(3)
        .build()
        .show(parentFragmentManager, BuyDiscountResultBottomSheetDialog::class.java.name)
    }
  }

  override fun onClose() {
    // A listener registered for "operationType" gets the flag under "is_operation_successful".
    setFragmentResult(
      "operationType",
      bundleOf("is_operation_successful" to navArgs.isOperationSuccessful)
    )
    // With inclusive false, every destination above clubFragment is popped and clubFragment stays
    // on top.
    findNavController().popBackStack(R.id.clubFragment, false)
  }
}
