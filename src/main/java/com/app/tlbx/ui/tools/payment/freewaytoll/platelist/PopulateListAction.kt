/*
 * Fills a lazy column with one header item followed by one item per entry in the paging snapshot.
 * Every entry is drawn through a single PlateItemRenderer that is built from the states and
 * callback this action holds. As a function of LazyListScope it can serve as a lazy list's content
 * lambda, and each run reads the snapshot size at that moment.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.platelist

import androidx.compose.foundation.lazy.LazyListScope

internal class PopulateListAction(
    private val items: androidx.paging.compose.LazyPagingItems<com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryModel>,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val selectedVehicle: androidx.compose.runtime.MutableState<com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryModel?>,
    private val plateText: androidx.compose.runtime.MutableState<String>,
    private val sheetState: androidx.compose.material.ModalBottomSheetState,
    private val inputText: androidx.compose.runtime.MutableState<String>,
    private val secondSheetState: androidx.compose.material.ModalBottomSheetState,
    private val onSelect: kotlin.jvm.functions.Function1<com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryModel, Unit>,
) : kotlin.jvm.functions.Function1<LazyListScope, Unit> {

    // Header row first, then one row per vehicle in the current snapshot.
    override operator fun invoke(lazyColumn: LazyListScope) {
        // The header is its own item, so the index passed to the renderer still starts at 0 and
        // matches the paging index.
        lazyColumn.item(
            content = freewayListHeader,
        )
        val renderer = PlateItemRenderer(
            items = items,
            scope = scope,
            selectedVehicle = selectedVehicle,
            plateText = plateText,
            sheetState = sheetState,
            inputText = inputText,
            secondSheetState = secondSheetState,
            onSelect = onSelect,
        )
        // The count comes from itemSnapshotList, so null entries are counted too and the renderer
        // draws them with empty text; an empty snapshot leaves only the header.
        lazyColumn.items(
            items.itemSnapshotList.size,
        ) { index ->
            renderer(this, index)
        }
    }
}
