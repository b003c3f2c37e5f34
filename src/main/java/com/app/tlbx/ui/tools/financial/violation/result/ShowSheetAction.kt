/*
 * Wraps showing the result sheet as a plain callback. Each call launches a coroutine in the
 * supplied scope that passes the sheet state, the fragment and the inquiry result state to
 * showSheetWithResult.
 */
package com.app.tlbx.ui.tools.financial.violation.result

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.app.tlbx.domain.model.violation.ViolationInquiryResultModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val fragment: ViolationResultFragment,
    private val inquiryResultState: MutableState<ViolationInquiryResultModel?>
) : () -> Unit {
    fun launchSheetShow() {
        // invoke returns as soon as the coroutine is launched, so callers must not assume the
        // sheet has been shown when it returns.
        scope.launch {
            showSheetWithResult(sheetState, fragment, inquiryResultState)
        }
    }

    override fun invoke() {
        launchSheetShow()
    }
}
