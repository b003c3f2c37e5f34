/*
 * Builds the body of the address bottom sheet: a header with a title and a close icon, a dashed
 * "add address" entry, one row per saved address, and a confirm button. Three pieces of state tie
 * the parts together. addressIndex holds the highlighted row; row taps write it and
 * ConfirmSelection reads it. selectedIndex and selectedAddress are written by OnAddressPicked.
 * sheetState is this sheet, and sheetState1 is passed on to launchSelection and OnAddressPicked.
 * renderSheetContent extends ColumnScope, so it must be called from inside a Column's content.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppButton
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.domain.model.store.AddressResponseModel
import com.app.tlbx.domain.model.store.LocationResultModel
import kotlinx.coroutines.CoroutineScope

internal class ModalSheetContent(
    private val sheetState: ModalBottomSheetState,
    private val fragment: StoreAddressTimeFragment,
    private val scope: CoroutineScope,
    private val sheetState1: ModalBottomSheetState,
    private val selectedAddress: MutableState<AddressResponseModel?>,
    private val selectedIndex: MutableState<Int>,
    private val selectedIndex2: MutableState<Int>,
    private val locations: State<List<LocationResultModel>>,
    private val addresses: State<List<AddressResponseModel>?>,
    private val addressIndex: MutableIntState
) {

    @Composable
    fun ColumnScope.renderSheetContent() {
        // Keyed on visibility, so ModalSheetStart runs again each time the sheet opens or closes,
        // and any run still going is cancelled.
        LaunchedEffect(sheetState.isVisible) {
            ModalSheetStart(sheetState, fragment)
        }
        // verticalScroll comes before padding, so the padding scrolls with the content and a long
        // address list stays reachable.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(dimensionResource(2131165866))
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                val title = stringResource(2132020293)
                // weight(1f) lets the title take all the width the icon leaves, which pushes the
                // icon to the row's end.
                AppText(
                    Modifier
                        .weight(1.0f)
                        .padding(
                            vertical = dimensionResource(2131165870),
                            horizontal = dimensionResource(2131165866)
                        ),
                    title,
                    n1.g_2.b.f(),
                    true
                )
                // With indication null there is no ripple; the remembered interaction source keeps
                // one instance across recompositions.
                Icon(
                    modifier = Modifier
                        .padding(dimensionResource(2131165870))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = hideSheetAction(scope, sheetState)
                        ),
                    painter = painterResource(R.drawable.baseline_close_24),
                    contentDescription = null,
                    tint = colorResource(2131101047)
                )
            }

            // Dashed outline drawn around the "add address" text.
            val dashedStroke = Stroke(
                width = 2.0f,
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(10.0f, 10.0f), 0.0f)
            )
            val dashColor = colorResource(2131101048)
            val addAddressText = stringResource(2132020281)
            // The outer padding leaves a margin, drawBehind draws the dashed border around what
            // remains, and the inner padding keeps the text off the border. Because clickable
            // comes after the inner padding, only the inner area responds. The stroke is 2 px wide
            // with 10 px dashes and 10 px gaps. The text uses the same color resource as the
            // outline.
            AppText(
                Modifier
                    .padding(
                        vertical = dimensionResource(2131165870),
                        horizontal = dimensionResource(2131165866)
                    )
                    .fillMaxWidth()
                    .drawBehind(drawBackground(dashColor, dashedStroke))
                    .padding(dimensionResource(2131165870))
                    .clickable(
                        onClick = launchSelection(scope, fragment, sheetState, sheetState1, selectedAddress, selectedIndex, selectedIndex2, locations)
                    ),
                addAddressText,
                n1.g_2.b.a(),
                color = colorResource(2131101048)
            )

            // A null or empty list renders no rows, and the spacer and button follow at once.
            addresses.value?.forEachIndexed { index, address ->
                val isSelected = addressIndex.intValue == index
                // Remembering per index keeps each row's select lambda the same across
                // recompositions; setting addressIndex recomposes the rows and moves the
                // highlight.
                val onSelect = remember(index) { { addressIndex.intValue = index } }
                fragment.AddressListItem(
                    isSelected,
                    address,
                    onSelect,
                    OnAddressPicked(fragment, address, scope, locations, selectedIndex, selectedAddress, sheetState, sheetState1)
                )
            }

            Spacer(Modifier.height(dimensionResource(2131165867)))

            val confirmText = stringResource(2132018793)
            // Confirm uses addressIndex, the highlighted row, not selectedIndex, which holds a
            // location position.
            AppButton(
                Modifier.fillMaxWidth(),
                confirmText,
                onClick = ConfirmSelection(fragment, scope, addresses, addressIndex, sheetState)
            )
        }
    }
}
