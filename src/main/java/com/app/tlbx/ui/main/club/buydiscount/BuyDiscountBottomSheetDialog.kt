/*
 * Shows a bottom sheet that copies its navigation arguments into the view model's observable
 * fields, renders the HTML description with tappable links, and passes the argument id to the view
 * model when the user confirms. The dialog implements the navigator interface the view model calls
 * back through. navigateBack pops the sheet, and navigateToResult opens the result sheet. The
 * dialog attaches itself in onCreate, before the view exists, so the navigator is set before any
 * confirm tap can happen.
 */
package com.app.tlbx.ui.main.club.buydiscount

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.databinding.DialogBottomSheetBuyDiscountBinding
import com.app.tlbx.ui.main.club.buydiscountresult.BuyDiscountResultBottomSheetDialogArgs
import com.app.tlbx.ui.main.main.helper.pointhistory.MainPointHistoryViewModel
import ir.lansatia.SHZToolBox_demo.R

/**
 * The sheet that buys a coupon with points; its result opens the result sheet.
 */
class BuyDiscountBottomSheetDialog : Hilt_BuyDiscountBottomSheetDialog<DialogBottomSheetBuyDiscountBinding>(R.layout.dialog_bottom_sheet_buy_discount),
    BuyDiscountBottomSheetNavigator {

    private val args: BuyDiscountBottomSheetDialogArgs by navArgs()
    private val viewModel: BuyDiscountBottomSheetViewModel by viewModels()

    /**
     * Scoped to the activity rather than to this sheet, so the refresh requested here outlives the
     * sheet once it navigates away.
     */
    private val pointHistoryViewModel: MainPointHistoryViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the view model's lateinit navigator, which close and onConfirmClick both read.
        viewModel.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = viewModel
        // The field holds a String, so the amount argument is converted to text for display.
        viewModel.amount.set(args.amount.toString())
        viewModel.title.set(args.title)
        viewModel.subtitle.set(args.subtitle)
        viewModel.price.set(args.price)
        viewModel.showBanner.set(args.showBanner)
        // A null description becomes empty text, and the movement method on the next line makes
        // links in the parsed HTML respond to taps.
        binding.desc.text = Html.fromHtml(args.description.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
        binding.desc.movementMethod = LinkMovementMethod.getInstance()
        binding.confirm.setOnClickListener {
            viewModel.onConfirmClick(args.id)
        }
    }

    override fun navigateBack() {
        findNavController().popBackStack()
    }

    override fun navigateToResult(discountCode: String, isSuccessful: Boolean, message: String) {
        // Point history is told to refresh only after a successful purchase.
        if (isSuccessful) pointHistoryViewModel.observeUpdates()
        // On success the message becomes null, and on failure the message is passed along with the
        // code the view model sent, which is empty.
        val result = BuyDiscountResultBottomSheetDialogArgs.of(discountCode, args.title, args.subtitle, args.price, isSuccessful,
            if (isSuccessful) null else message, args.description)
        findNavController().navigate(R.id.action_buyDiscountBottomSheetDialog_to_buyDiscountResultBottomSheetDialog, result.toBundle())
    }
}
