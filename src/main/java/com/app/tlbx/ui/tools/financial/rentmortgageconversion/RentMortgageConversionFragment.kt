/*
 * Collects the rent and mortgage amounts through the view model's bound fields, checks that each
 * needed one is filled in, and shows the converted figures in a result bottom sheet. The view
 * model calls back into this class as its navigator to run calculate, to open the type picker and
 * to read localized labels and units while it builds result rows, so setNavigator runs in onCreate
 * before the binding can trigger any of these. The type chosen in the picker (0 for new mortgage,
 * 1 for new rent) sets the title, the new amount label and which missing-field message appears.
 */
package com.app.tlbx.ui.tools.financial.rentmortgageconversion

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.databinding.FragmentRentMortgageConversionBinding
import com.app.tlbx.domain.model.healthassistance.weightcontrol.ResultItemModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import com.app.tlbx.ui.main.generalresult.ResultBottomSheetDialogArgs
import ir.lansatia.SHZToolBox_demo.R

class RentMortgageConversionFragment :
    Hilt_RentMortgageConversionFragment<FragmentRentMortgageConversionBinding>(R.layout.fragment_rent_mortgage_conversion),
    RentMortgageConversionNavigator {

    val layoutResId get() = R.layout.fragment_rent_mortgage_conversion
    val viewModel: RentMortgageConversionViewModel by viewModels()
    val inputLength: Int get() = 16
    /**
     * These labels and units are read from resources on every access, and the view model uses them
     * as the label and unit parts of each result row.
     */
    override val mortgageLabel: String get() = resources.getString(R.string.mortgage)
    override val rentLabel: String get() = resources.getString(R.string.rent)
    override val millionUnit: String get() = resources.getString(R.string.general_million)

    /**
     * Index last chosen in the type picker, passed back so the dialog opens with that entry
     * selected; it starts at 0 to match the defaults set in onViewCreated.
     */
    private var selectedPosition: Int = 0

    private var resultItems = mutableListOf<Pair<String, String>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding variable id of the view model
        binding.setVariable(14, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        // These defaults match calculation type 0, the initial value of the view model's type
        // field, until the picker changes them.
        viewModel.setNewAmountLabel(resources.getString(R.string.new_mortgage_amount))
        viewModel.setMortgageTitle(resources.getString(R.string.new_mortgage))
    }

    override fun calculate() {
        // After the first calculation this list is the view model's result list
        resultItems.clear()

        // Checks run in a fixed order (mortgage, rent, then the new amount), and the first empty
        // field shows its own message and ends the call without calculating.
        val mortgageText = viewModel.mortgageAmountField.get()
        if (mortgageText.isNullOrEmpty()) {
            showError(resources.getString(R.string.please_enter_mortgage_amount))
            return
        }

        val rentText = viewModel.rentAmountField.get()
        if (rentText.isNullOrEmpty()) {
            showError(resources.getString(R.string.please_enter_rent_amount))
            return
        }

        // A null type matches neither branch, so the new amount is not checked in that case.
        val calculationType = viewModel.calculationTypeField.get()
        if (calculationType == 0) {
            val newMortgageText = viewModel.newAmountField.get()
            if (newMortgageText.isNullOrEmpty()) {
                showError(resources.getString(R.string.please_enter_new_mortgage_amount))
                return
            }
        }

        if (calculationType == 1) {
            val newRentText = viewModel.newAmountField.get()
            if (newRentText.isNullOrEmpty()) {
                showError(resources.getString(R.string.please_enter_new_rent_amount))
                return
            }
        }

        // An empty returned list is shown as the general wrong-numbers error instead of opening
        // the result sheet.
        resultItems = viewModel.calculateResults()
        if (resultItems.size > 0) {
            val resultBundle = ResultBottomSheetDialogArgs.Builder(
                ResultItemModel(resultItems),
                resources.getString(R.string.rent_mortgage_conversion)
            )
                .build()
                .toBundle()

            // Navigation happens only when a controller is returned; a null one skips the results
            // with no message.
            val navController = findNavControllerSafely(R.id.rentMortgageConversionFragment)
            navController?.navigate(R.id.resultBottomSheetDialog, resultBundle)
        } else {
            showError(resources.getString(R.string.general_wrong_numbers))
        }
    }

    /**
     * Shows an error bottom sheet under the general error title that closes itself after 2000 ms.
     */
    private fun showError(message: String) {
        GeneralMessageDialog
            .Builder()
            .setTitle(resources.getString(R.string.general_error))
            .setMessage(message)
            .setType(2)
            .setAutoDismiss(true)
            .setDuration(2000L)
            .build()
            .show(requireActivity().supportFragmentManager, "")
    }

    override fun openCalculationTypeDialog() {

        val calculationTypes = arrayListOf(
            KeyValueModel(0, resources.getString(R.string.new_mortgage)),
            KeyValueModel(1, resources.getString(R.string.new_rent))
        )

        // Picking an entry stores its position and sends its title and id to the view model, so
        // the id becomes the calculation type that calculate and the use case read.
        val dialog = GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()
            .setTitle(getString(R.string.type_of_calculation))
            .setPosition(selectedPosition)
            .setShowEditText(false)
            .setOnClick { item, position ->

                selectedPosition = position
                viewModel.setMortgageTitle(item.title)
                viewModel.setCalculationType(item.id)
                // Only ids 0 and 1 are offered; any other id would leave the new amount label
                // unchanged.
                when (item.id) {

                    0 -> {
                        viewModel.setNewAmountLabel(resources.getString(R.string.new_mortgage_amount))
                    }

                    1 -> {
                        viewModel.setNewAmountLabel(resources.getString(R.string.new_rent_amount))
                    }
                }
            }
            .enableDismiss()
            .setList(calculationTypes)
            .build()

        dialog.show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Appended after the formatted rent value in result rows, while the mortgage value uses
     * millionUnit.
     */
    override val currencyUnit: String get() = resources.getString(R.string.general_toman)
}
