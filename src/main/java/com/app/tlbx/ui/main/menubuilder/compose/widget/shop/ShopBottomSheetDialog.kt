/*
 * The sheet's content is Compose inside the binding's composeList: a heading, then one row per
 * product with its title and a price button. It reads products and navigation events from the
 * shared view model and sends taps back through onProductClick. NavController navigates to each
 * Uri the view model emits.
 */
package com.app.tlbx.ui.main.menubuilder.compose.widget.shop

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.bindingadapters.CommonUtils
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppButton
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.databinding.DialogBottomSheetShopBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The remove-ads shop sheet (MainActivity.onRemoveAdsClick opens it with the activity's ShopWidgetViewModel): the
 * subscriptions that remove the ads, each with its price; a tapped one opens its purchase sheet, through the login
 * when signed out.
 */
@AndroidEntryPoint
class ShopBottomSheetDialog : Hilt_ShopBottomSheetDialog<DialogBottomSheetShopBinding>(R.layout.dialog_bottom_sheet_shop) {

    /**
     * Resolved from the host activity's store, so this is the instance the activity created, and
     * its loaded products outlive the sheet.
     */
    private val viewModel: ShopWidgetViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.composeList.setContent {
            AppTheme {
                // Null until the load ends; orEmpty below treats that the same as a failed load's
                // empty list, so only the heading shows.
                val products by viewModel.products.collectAsState()
                // Keyed on Unit, the collection starts once when this content enters composition
                // and is cancelled when it leaves, so one collector runs per sheet view.
                LaunchedEffect(Unit) { viewModel.navigateToNextScreen.collect { findNavController().navigate(it) } }
                Column(
                    modifier = Modifier.fillMaxWidth().padding(vertical = dimensionResource(R.dimen.margin_normal)),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_normal)),
                ) {
                    AppText(text = stringResource(R.string.remove_ads), isBold = true,
                        color = colorResource(R.color.text_color_black_white))
                    products.orEmpty().forEach { product ->
                        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            // weight(1f) gives the title the width the button leaves.
                            AppText(modifier = Modifier.weight(1f), text = product.title,
                                color = colorResource(R.color.text_color_black_white))
                            // The button's text is the rial string resource filled with
                            // CommonUtils.formatPrice of the product's price.
                            AppButton(
                                text = stringResource(R.string.general_amount_rial_formatted, CommonUtils.formatPrice(product.price)),
                                onClick = { viewModel.onProductClick(product) },
                            )
                        }
                    }
                }
            }
        }
    }
}
