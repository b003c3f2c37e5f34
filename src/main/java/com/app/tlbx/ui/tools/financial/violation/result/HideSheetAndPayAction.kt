/*
 * Hides the modal bottom sheet, then asks the fragment's view model to pay the fine held in the
 * selected state as a single, non-mass payment.
 */
package com.app.tlbx.ui.tools.financial.violation.result

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.app.tlbx.domain.model.violation.ViolationInquiryResultModel
import kotlinx.coroutines.CoroutineScope

internal class HideSheetAndPayAction(
    private val sheetState: ModalBottomSheetState,
    private val fragment: ViolationResultFragment,
    private val selected: MutableState<ViolationInquiryResultModel?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // hide() suspends until the sheet has finished hiding, so the payment request goes out
        // only after the sheet is gone.
        sheetState.hide()
        fragment.viewModel.payFines(
            listOf(selected.value),
            isMassPay = false
        )
    }
}
