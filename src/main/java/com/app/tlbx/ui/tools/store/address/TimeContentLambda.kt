/*
 * Draws a full-width row with one action button beside the basket's total price. Which button
 * appears depends on the basket state read during composition. With no address id, it shows a
 * ShowSheetAction button if saved addresses exist, and otherwise a
 * LoadLocationsThenShowSheetsAction button. With an address but no shipping id, it shows a
 * ShowSheetIfShippingAction button, and with both ids set it shows a NavigateToStorePayAction
 * button. Nothing in the row writes to any state, because every mutable state and sheet state is
 * only handed on to a click action.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.app.tlbx.core.compose.AppButton
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.SubtitleText
import com.app.tlbx.domain.model.store.AddressResponseModel
import com.app.tlbx.domain.model.store.BasketModel
import com.app.tlbx.domain.model.store.LocationResultModel
import com.app.tlbx.domain.model.store.ShippingModel
import format.PriceFormatter
import kotlinx.coroutines.CoroutineScope

/**
 * Each field is either read for display or passed unchanged to one of the click actions. The
 * states are read with .value inside invoke, so the bar recomposes when they change.
 */
class TimeContentLambda(
    private val basketState: State<BasketModel?>,
    private val addressesState: State<List<AddressResponseModel>?>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val fragment: StoreAddressTimeFragment,
    private val locationSheetState: ModalBottomSheetState,
    private val selectedAddress: MutableState<AddressResponseModel?>,
    private val selectedIndex: MutableState<Int?>,
    private val selectedSubIndex: MutableState<Int?>,
    private val locationsState: State<List<LocationResultModel>>,
    private val shippingState: State<ShippingModel?>,
    private val shippingSheetState: ModalBottomSheetState,
    private val composeView: ComposeView
) {
    @Composable
    operator fun invoke() {
        // The button only wraps its text, and the price column takes all of the remaining width
        // through weight(1f).
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(2131165866)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // No address chosen for the basket yet
            if ((basketState.value?.addressId ?: 0L) == 0L) {
                // isNullOrEmpty treats a null list and an empty list the same way, so both go to
                // the LoadLocationsThenShowSheetsAction branch.
                if (!addressesState.value.isNullOrEmpty()) {
                    // Saved addresses are present, so this action receives only the scope and
                    // sheetState.
                    AppButton(
                        modifier = Modifier.wrapContentWidth(),
                        text = stringResource(2132020293),
                        onClick = ShowSheetAction(scope = scope, sheetState = sheetState)
                    )
                } else {
                    // This action receives the fragment, the location sheet, all three selection
                    // states and the location list.
                    AppButton(
                        modifier = Modifier.wrapContentWidth(),
                        text = stringResource(2132020281),
                        onClick = LoadLocationsThenShowSheetsAction(scope = scope, fragment = fragment, sheetState = sheetState, locationSheetState = locationSheetState, selectedAddress = selectedAddress, selectedIndex = selectedIndex, selectedSubIndex = selectedSubIndex, locationsState = locationsState)
                    )
                }
            } else if ((basketState.value?.shippingId ?: 0L) == 0L) {
                // This button is reached only when addressId is nonzero. A null basket or a null
                // id counts as 0L and stays in the first branch. For example, addressId 5 with a
                // null or zero shippingId lands here.
                AppButton(
                    modifier = Modifier.wrapContentWidth(),
                    text = stringResource(2132020298),
                    onClick = ShowSheetIfShippingAction(scope = scope, shippingState = shippingState, shippingSheetState = shippingSheetState)
                )
            } else {
                // Both ids are nonzero here, for example addressId 5 and shippingId 2, and the
                // click action needs only the ComposeView.
                AppButton(
                    modifier = Modifier.wrapContentWidth(),
                    text = stringResource(2132020324),
                    onClick = NavigateToStorePayAction(composeView = composeView)
                )
            }

            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BodyText(
                    text = stringResource(2132020288),
                    modifier = Modifier.padding(
                        vertical = dimensionResource(2131165872),
                        horizontal = dimensionResource(2131165870)
                    ),
                    color = colorResource(2131101053)
                )
                // A null basket or a null totalPrice is formatted as 0. The suffix string resource
                // is added after the formatted number, and singleLine together with maxLines = 1
                // keeps the price on a single line.
                SubtitleText(
                    modifier = Modifier.wrapContentWidth(),
                    text = PriceFormatter.format(basketState.value?.totalPrice ?: 0L) + stringResource(2132018942),
                    color = colorResource(2131101047),
                    textAlign = TextAlign.Center,
                    singleLine = true,
                    maxLines = 1
                )
            }
        }
    }
}
