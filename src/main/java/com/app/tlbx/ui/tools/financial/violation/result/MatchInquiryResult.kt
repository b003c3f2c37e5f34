/*
 * Finds the paged item whose id matches the violation id the screen was opened with. It stores
 * that item as the inquiry result and launches showModalSheet in the given scope. It does nothing
 * when the argument is null or empty, when no items are loaded, or when no item matches.
 */
package com.app.tlbx.ui.tools.financial.violation.result

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems
import com.app.tlbx.domain.model.violation.ViolationInquiryResultModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun ViolationResultFragment.matchInquiryResult(
    lazyPagingItems: LazyPagingItems<ViolationInquiryResultModel>,
    scope: CoroutineScope,
    inquiryResultState: MutableState<ViolationInquiryResultModel?>,
    sheetState: ModalBottomSheetState,
) {
    if (!navArgs.violationId.isNullOrEmpty() && lazyPagingItems.g().isNotEmpty()) {
        val inquiryResultItem = lazyPagingItems.g()
            .filter { (it?.id ?: 0L) == (navArgs.violationId?.toLongOrNull() ?: 0L) }
        if (inquiryResultItem.isNotEmpty()) {
            ViolationResultContent.writeInquiryResultState(
                inquiryResultState = inquiryResultState,
                inquiryResult = inquiryResultItem.first()
            )
            scope.launch {
                showModalSheet(
                    sheetState = sheetState
                )
            }
        }
    }
}
