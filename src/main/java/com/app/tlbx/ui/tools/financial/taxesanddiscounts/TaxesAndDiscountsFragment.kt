/*
 * Wires the calculator screen to its view model in both directions. onCreate registers the
 * fragment as the view model's contract, so the view model can read localized labels and call
 * showResultOrError. onViewCreated then binds the view model into the layout. showResultOrError
 * takes the result rows from the view model and either navigates to the shared result sheet or
 * shows a timed error dialog.
 */
package com.app.tlbx.ui.tools.financial.taxesanddiscounts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.tlbx.databinding.FragmentTaxesAndDiscountsBinding
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialogArgs as GeneralResultBottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import ir.lansatia.SHZToolBox_demo.R
import navutils.NavControllerUtils

/**
 * The taxes and discounts calculator: price, value-added tax and discount bound to the view model, whose results
 * open the shared result sheet.
 */
@AndroidEntryPoint
class TaxesAndDiscountsFragment : Hilt_TaxesAndDiscountsFragment<FragmentTaxesAndDiscountsBinding>(R.layout.fragment_taxes_and_discounts), TaxesAndDiscountsContract {

    val viewModel: TaxesAndDiscountsViewModel by viewModels()

    /**
     * Read from resources on every access, so the view model may only ask for it while the
     * fragment is attached to a context, or the lookup throws.
     */
    override val totalAmountLabel: String
        get() = resources.getString(R.string.general_total_amount)

    override val discountLabel: String
        get() = resources.getString(R.string.discount)

    val requestCode: Int
        get() = 16

    val layoutResId: Int
        get() = R.layout.fragment_taxes_and_discounts

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setContract(this)
    }

    // The view model is bound under requestCode, the screen's binding variable id.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(requestCode, viewModel)
        binding.executePendingBindings()
    }

    override fun showResultOrError() {
        val resultItemModel = viewModel.buildResultItems()
        // An empty row list sends the user to the fill-all-fields error rather than to an empty
        // sheet.
        if (resultItemModel.size > 0) {
            val navController = NavControllerUtils.findNavControllerSafely(this, R.id.taxesAndDiscountsFragment)
            // When no controller is found, the safe call drops the navigation and nothing is
            // shown.
            navController?.navigate(
                    R.id.resultBottomSheetDialog, GeneralResultBottomSheetDialog.Builder(
                    ResultItemModel(resultItemModel),
                    getString(R.string.taxes_and_discounts)
            )
                            .build()
                            .toBundle()
            )
        } else {
            GeneralMessageDialog.Builder()
                    .setTitle(resources.getString(R.string.general_error))
                    .setMessage(resources.getString(R.string.general_please_fill_all_field))
                    .setCancelable(false)
                    .setDuration(2000L)
                    .setType(2)
                    .build().show(requireActivity().supportFragmentManager, "")
        }
    }
}
