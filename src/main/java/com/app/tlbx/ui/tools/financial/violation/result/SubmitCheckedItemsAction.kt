/*
 * Sends the checked entries of the paged list's current snapshot to the fragment's view model for
 * payment, and marks the request as a mass payment whenever select-all is on.
 */
package com.app.tlbx.ui.tools.financial.violation.result

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.paging.compose.LazyPagingItems
import com.app.tlbx.domain.model.violation.ViolationInquiryResultModel

internal class SubmitCheckedItemsAction(
    private val fragment: ViolationResultFragment,
    private val items: LazyPagingItems<ViolationInquiryResultModel>,
    private val checked: SnapshotStateMap<Int, Boolean>,
    private val selectAll: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.payFines(
            viewModels = items.itemSnapshotList.filterIndexed { index, _ ->
                checked[index] == true
            },
            isMassPay = selectAll.value
        )
    }
}
