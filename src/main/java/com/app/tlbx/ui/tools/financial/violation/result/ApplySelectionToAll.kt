package com.app.tlbx.ui.tools.financial.violation.result

import androidx.paging.compose.LazyPagingItems
import com.app.tlbx.domain.model.violation.ViolationInquiryResultModel

/**
 * Passes every loaded inquiry result to the view model.
 *
 * @param items loaded paging items.
 */
internal class ApplySelectionToAll(
    private val fragment: ViolationResultFragment,
    private val items: LazyPagingItems<ViolationInquiryResultModel>
) : () -> Unit {
    override fun invoke() {
        // Passes the whole loaded snapshot, nulls included, whatever the selection map holds; the
        // true flag is handed to the view model unchanged.
        fragment.vm.submitInquiryResults(items.itemSnapshotList, true)
    }
}
