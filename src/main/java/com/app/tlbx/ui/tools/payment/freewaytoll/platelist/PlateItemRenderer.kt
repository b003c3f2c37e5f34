/*
 * Draws one row of the vehicle list for a given index by building the plate text from that row's
 * model and giving the row three click handlers bound to that model. Every row drawn by one
 * renderer is handed the same state objects and sheet states, so all rows write into the same
 * selection and text holders. A divider follows every row except the last one in the current
 * snapshot.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.platelist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tlbx.R

internal class PlateItemRenderer(
    private val items: androidx.paging.compose.LazyPagingItems<com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryModel>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val selectedVehicle: androidx.compose.runtime.MutableState<com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryModel?>,
    private val plateText: androidx.compose.runtime.MutableState<String>,
    private val sheetState: androidx.compose.material.ModalBottomSheetState,
    private val inputText: androidx.compose.runtime.MutableState<String>,
    private val secondSheetState: androidx.compose.material.ModalBottomSheetState,
    private val onSelect: kotlin.jvm.functions.Function1<com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryModel, Unit>,
) {

    /**
     * For plateRight 12, plateMid 345, plateAlphabet B and plateLeft 67, the plate reads as the
     * label followed by " 12  / 345 B 67 ", with a trailing space. Each composition of a row
     * builds new action objects for onClick, onLongClick and onShareClick.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        // Reading items[index] lets Paging load more as rows come into view. A null here
        // means the row is not loaded yet.
        val model = items[index]
        // Null parts are replaced with empty text, so a null model gives the label and separators only.
        FreewayListItem(
            title = model?.title.orEmpty(),
            plate = stringResource(
                R.string.freeway_label_iran,
            ) + " " +
                (model?.plateRight ?: "") + "  / " +
                (model?.plateMid ?: "") + " " +
                (model?.plateAlphabet ?: "") + " " +
                (model?.plateLeft ?: "") + " ",
            onClick = SelectPlateAction(model, scope, selectedVehicle, plateText, sheetState),
            onLongClick = SelectVehicleIdAction(model, scope, selectedVehicle, inputText, secondSheetState),
            onShareClick = NotifySelectedAction(model, onSelect),
        )
        // Divider between rows, none after the last one.
        if (index != items.itemSnapshotList.size - 1) {
            // The snapshot size is read on each composition, so with five entries indexes 0 to 3
            // get a divider and index 4 does not, and a row stops being last once more entries
            // arrive.
            val dividerColor = colorResource(R.color.grey100)
            // The start padding comes after height and fillMaxWidth, so the line is inset from the
            // start while the divider still spans the row's width.
            Divider(
                modifier = Modifier
                    .height(1.dp)
                    .fillMaxWidth()
                    .padding(start = dimensionResource(R.dimen.space_normal)),
                color = dividerColor,
            )
        }
    }
}
