/*
 * Row callback that writes one row's checked value, then turns select-all on when every loaded
 * item is checked, or off on any uncheck.
 */
package com.app.tlbx.ui.tools.financial.violation.result

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.paging.compose.LazyPagingItems
import com.app.tlbx.domain.model.violation.ViolationInquiryResultModel
import l0.Q_2

/**
 * Sets one item selection state and keeps Select All synchronized with current row state.
 */
internal class SetItemSelection(
    private val items: LazyPagingItems<ViolationInquiryResultModel>,
    private val index: Int,
    private val selected: SnapshotStateMap<Int, Boolean>,
    private val selectAll: Q_2<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        // Null placeholder rows pass this check, and only rows reporting isSelectable false are
        // left unchanged, though select-all is still updated below.
        if (!(items.itemSnapshotList[index]?.isSelectable() == false)) {
            selected[index] = checked
        }
        if (checked) {
            if (selected.filter { it.value }.size == items.itemSnapshotList.size) {
                ViolationResultStates.writeBooleanState(selectAll, true)
            }
        } else {
            ViolationResultStates.writeBooleanState(selectAll, false)
        }
    }
}
