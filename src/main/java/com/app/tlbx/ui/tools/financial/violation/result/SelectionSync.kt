package com.app.tlbx.ui.tools.financial.violation.result

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.paging.compose.LazyPagingItems
import com.app.tlbx.domain.model.violation.ViolationInquiryResultModel
import l0.Q_2

/**
 * Ensures all valid items are marked selected when "Select All" is enabled.
 * "Select All" is turned off again when not every loaded item ends up selected.
 */
internal suspend fun syncSelection(
    items: LazyPagingItems<ViolationInquiryResultModel>,
    selected: SnapshotStateMap<Int, Boolean>,
    selectAll: Q_2<Boolean>
) {
    // An empty snapshot skips everything, so Select All stays as it is until some item has loaded.
    if (items.itemSnapshotList.size > 0) {
        if (ViolationResultStates.readMutableBooleanState(selectAll)) {
            // A null (not yet loaded) item passes both checks and is marked selected, because both
            // comparisons fail on null.
            items.itemSnapshotList.forEachIndexed { index, item ->
                if (!(item?.isSelectable() == false) &&
                    !(item?.isLocked() == true)
                ) {
                    // Only true is written here, so entries cleared or set false elsewhere come
                    // back only if they qualify now.
                    selected[index] = true
                }
            }
            // This compares the key count, not the true count, so a stale false entry still counts
            // toward the size. Any row skipped as unselectable or locked leaves the map short and
            // turns Select All off.
            if (selected.size != items.itemSnapshotList.size) {
                ViolationResultStates.writeBooleanState(selectAll, false)
            }
        }
    }
}
