package com.app.tlbx.ui.tools.financial.violation.result

import androidx.compose.material.ModalBottomSheetState
import androidx.paging.compose.LazyPagingItems
import com.app.tlbx.domain.model.violation.ViolationInquiryResultModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.Q_2

/**
 * Stores the clicked inquiry result as the selected item and updates the bottom sheet.
 *
 * @param items paging items snapshot from the result list.
 * @param index clicked row index.
 * @param scope coroutine scope used to drive the bottom sheet.
 * @param selectedItem selected inquiry result state holder.
 * @param state bottom sheet state owner.
 */
internal class ItemClickAction(
    private val items: LazyPagingItems<ViolationInquiryResultModel>,
    private val index: Int,
    private val scope: CoroutineScope,
    private val selectedItem: Q_2<ViolationInquiryResultModel?>,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // Stores the row at the index as it stands in the current snapshot; a placeholder that has
        // not loaded yet is stored as null.
        ViolationResultStates.writeInquiryResultState(selectedItem, items.itemSnapshotList[index])
        // The sheet state call suspends, so it runs in the given scope instead of the click
        // callback.
        scope.launch {
            state.l()
        }
    }
}
