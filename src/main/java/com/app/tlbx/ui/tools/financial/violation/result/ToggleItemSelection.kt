/*
 * Row click callback that flips one row's checked value, skipping unselectable and locked rows,
 * then syncs select-all the same way as SetItemSelection.
 */
package com.app.tlbx.ui.tools.financial.violation.result

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.paging.compose.LazyPagingItems
import com.app.tlbx.domain.model.violation.ViolationInquiryResultModel
import l0.Q_2

/**
 * Toggles one item selection and keeps Select All synchronized with current row state.
 */
internal class ToggleItemSelection(
    private val items: LazyPagingItems<ViolationInquiryResultModel>,
    private val index: Int,
    private val selected: SnapshotStateMap<Int, Boolean>,
    private val selectAll: Q_2<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (!(
            items.itemSnapshotList[index]?.isSelectable() == false
            ) &&
            !(items.itemSnapshotList[index]?.isLocked() == true)
        ) {
            // A missing key counts as unchecked, so the first click stores true.
            selected[index] = !(selected[index] ?: false)
        }
        // Reads the map after the flip; for a skipped row with no key the value is not true, so
        // select-all is switched off.
        if (selected[index] == true) {
            if (selected.filter { it.value }.size == items.itemSnapshotList.size) {
                ViolationResultStates.writeBooleanState(selectAll, true)
            }
        } else {
            ViolationResultStates.writeBooleanState(selectAll, false)
        }
    }
}
