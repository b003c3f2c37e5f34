/*
 * Reads the GoldPriceDetailsModel from the navigation arguments and draws it in the sheet's
 * ComposeView as a padded column of label-and-amount rows. Only the first row is bold. Each row
 * formats its amount with CurrencyFormatter and appends the toman word.
 */
package com.app.tlbx.ui.tools.financial.goldprice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.navArgs
import com.app.tlbx.core.base.BaseBottomSheetDialogCompose
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.mvvm.util.CurrencyFormatter
import ir.lansatia.SHZToolBox_demo.R

/**
 * The gold price's details sheet: the total price, then the gold, the wage and profit with their
 * percents, and the tax, each in toman.
 */
class GoldPriceDetailsBottomSheetDialog : BaseBottomSheetDialogCompose() {

    private val args: GoldPriceDetailsBottomSheetDialogArgs by navArgs()

    override fun ComposeView.onViewCreated() {
        // Read once, before setContent, so the composition captures this one model.
        val model = args.model
        setContent {
            AppTheme {
                Column(Modifier.padding(16.dp)) {
                    // The total arrives wrapped in TotalPrice, so its Long comes from price. The
                    // other parts are plain Longs.
                    DetailRow(stringResource(R.string.gold_total_price), model.productTotalPrice.price, bold = true)
                    DetailRow(stringResource(R.string.gold_price_of_gold), model.productGoldPrice)
                    // The Float percent is put into the string through toString, so 7 percent
                    // shows as "7.0".
                    DetailRow(stringResource(R.string.gold_creation_wage_of, model.creationWagePercent.toString()), model.creationWage)
                    DetailRow(stringResource(R.string.gold_sale_profit_of, model.saleProfitPercent.toString()), model.saleProfit)
                    DetailRow(stringResource(R.string.gold_tax), model.tax)
                }
            }
        }
    }

    @Composable
    private fun DetailRow(label: String, amount: Long, bold: Boolean = false) {
        val weight = if (bold) FontWeight.Bold else FontWeight.Normal
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            // weight(1f) gives the label all the width the amount leaves, which pushes the amount
            // to the row's end.
            Text(label, Modifier.weight(1f), fontWeight = weight)
            Text(CurrencyFormatter.format(amount) + " " + stringResource(R.string.general_toman), fontWeight = weight)
        }
    }
}
