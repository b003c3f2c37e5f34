package com.app.tlbx.mvvm.bottomsheetdialogs.buydiscountbottomsheetdialog

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.navArgs
import b7.orZero
import b7.requireOptionalNavController
import c3.BuyDiscountBottomSheetBinding
import com.app.tlbx.mvvm.activitymain.helper.pointhistory.MainPointHistoryViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import e1.requireNavigationHelper
import ir.lansatia.SHZToolBox_demo.R

@AndroidEntryPoint
class BuyDiscountBottomSheetDialog : BaseBottomSheetDialogFragment<BuyDiscountBottomSheetViewModel, BuyDiscountBottomSheetBinding>(), BuyDiscountBottomSheetNavigator {

    private val args: BuyDiscountBottomSheetDialogArgs by navArgs()
    override val viewModel: BuyDiscountBottomSheetViewModel by viewModels()

    /**
     * Scoped to the activity so a successful purchase refreshes the same point history other
     * screens observe.
     */
    private val pointHistoryViewModel: MainPointHistoryViewModel by activityViewModels()
    override val theme: Int = 16

    override val layoutId: Int = R.layout.dialog_bottom_sheet_buy_discount

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached in onCreate, before any click can reach the view model and call back through
        // the navigator.
        viewModel.attach(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            if (it is BottomSheetDialog) {
                it.behavior.x0(true)
                it.behavior.y0(3)
            }
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing amount is shown as "0" rather than "null".
        viewModel.amount.set(args.amount.orZero().toString())
        viewModel.title.set(args.title)
        viewModel.subtitle.set(args.subtitle)
        viewModel.price.set(args.price)
        viewModel.showBanner.set(args.showBanner)
        // The description is rendered as HTML, and LinkMovementMethod makes its links tappable.
        binding.desc.text = Html.fromHtml(args.description)
        binding.desc.movementMethod = LinkMovementMethod.getInstance()
        binding.confirm.setOnClickListener {
            // The id is read from the arguments on each click, not captured once.
            viewModel.onConfirmClick(args.id)
        }
    }

    override fun navigateBack() {
        requireNavigationHelper().X()
    }

    override fun navigateToResult(discountCode: String, isSuccessful: Boolean, message: String) {
        val actionToBuyDiscountResultDialog: BuyDiscountBottomSheetDialogDirections.ActionBuyDiscountBottomSheetDialogToBuyDiscountResultDialog = BuyDiscountBottomSheetDialogDirections.actionBuyDiscountBottomSheetDialogToBuyDiscountResultDialog(discountCode, args.title, args.subtitle, args.price, isSuccessful)
        // Point history is refreshed only on success; only a failure gets the message set on the
        // result action.
        if (isSuccessful) {
            pointHistoryViewModel.observeUpdates()
        } else
            actionToBuyDiscountResultDialog.setMessage(message)
        // If no nav controller is available, the call does nothing and no result dialog opens.
        requireOptionalNavController()?.navigate(actionToBuyDiscountResultDialog)
    }

}
