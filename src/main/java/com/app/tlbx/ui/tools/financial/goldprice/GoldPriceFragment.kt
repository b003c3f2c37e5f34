/*
 * Shows four decimal text fields bound to GoldPriceViewModel properties, plus a calculate button.
 * Each edit is written straight back to the view model, and the text the fields show is read from
 * it. The button starts a coroutine that calls calculate() and hands the result to showDetails.
 * When the result is null, showDetails shows an error dialog; otherwise it opens the details sheet
 * with the model.
 */
package com.app.tlbx.ui.tools.financial.goldprice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import ir.lansatia.SHZToolBox_demo.R
import kotlinx.coroutines.launch

/**
 * The gold price calculator: the weight in grams, the gram price in toman (filled from the rates), the wage
 * and profit percents; the price and its parts open in the details sheet.
 */
class GoldPriceFragment : Hilt_GoldPriceFragment() {

    /**
     * Scoped to this fragment, so the entered strings belong to the view model rather than to the
     * composed view.
     */
    private val viewModel: GoldPriceViewModel by viewModels()

    override fun ComposeView.onViewCreated() {
        setContent { AppTheme { GoldPriceScreen() } }
    }

    @Composable
    private fun GoldPriceScreen() {
        // verticalScroll comes before padding, so the padding scrolls with the fields instead of
        // staying fixed around them.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each field is controlled: it shows the view model's value and its onChange writes
            // the new text back, so typing only appears once the property returns the new string.
            Field(viewModel.weight, R.string.gold_weight, { viewModel.weight = it }, ComposableSingletonsGoldPriceFragmentKt.`lambda-1`)
            Field(viewModel.gramPrice, R.string.gold_gram_price, { viewModel.gramPrice = it }, ComposableSingletonsGoldPriceFragmentKt.`lambda-4`)
            Field(viewModel.creationWagePercent, R.string.gold_creation_wage, { viewModel.creationWagePercent = it }, ComposableSingletonsGoldPriceFragmentKt.`lambda-2`)
            Field(viewModel.saleProfitPercent, R.string.gold_sale_profit, { viewModel.saleProfitPercent = it }, ComposableSingletonsGoldPriceFragmentKt.`lambda-3`)
            PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.notary_calculate), isLoading = viewModel.isLoading) {
                // The coroutine runs in the view lifecycle scope, so showDetails is not reached if
                // the view is destroyed before calculate() returns.
                viewLifecycleOwner.lifecycleScope.launch { showDetails(viewModel.calculate()) }
            }
        }
    }

    @Composable
    private fun Field(value: String, label: Int, onChange: (String) -> Unit, trailing: @Composable () -> Unit) {
        // KeyboardType.Decimal only chooses the keyboard and does not filter the text, so the view
        // model can still receive any string.
        OutlinedTextField(
            value = value, onValueChange = onChange, modifier = Modifier.fillMaxWidth(), singleLine = true,
            label = { Text(stringResource(label)) }, trailingIcon = trailing,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
        )
    }

    private fun showDetails(model: GoldPriceDetailsModel?) {
        // A null model means the calculation produced nothing, and the message asks the user to
        // fill every field.
        if (model == null) {
            GeneralMessageDialog.Builder()
                .setTitle(getString(R.string.general_error))
                .setMessage(getString(R.string.general_please_fill_all_field))
                .setType(2)
                .setDuration(2000L)
                .build()
                .show(requireActivity().supportFragmentManager, "")
            // Returning here skips navigation when there is nothing to show.
            return
        }
        // The model travels to the details sheet as a navigation argument, and the call is skipped
        // when findNavControllerSafely yields null.
        findNavControllerSafely(R.id.goldPriceFragment)?.navigate(GoldPriceFragmentDirections.toGoldPriceDetailsBottomSheetDialog(model))
    }
}
