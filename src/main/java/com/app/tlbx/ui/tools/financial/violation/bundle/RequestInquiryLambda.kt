/*
 * Click callback that sets the shared second flag to true, then asks the fragment's bundle view
 * model to delete the title of the inquiry currently held in state.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.compose.runtime.MutableState
import com.app.tlbx.domain.model.violation.ViolationInquiryModel

class RequestInquiryLambda(
    private val fragment: ViolationBundleFragment,
    private val secondFlag: MutableState<Boolean>,
    private val inquiry: MutableState<ViolationInquiryModel?>,
) : Function0<Unit> {
    override fun invoke() {
        secondFlag.value = true
        val viewModel = fragment.bundleViewModel
        val inquiry = inquiry.value

        // With no inquiry held, inquiry?.id.toString() yields the text "null", and that text is
        // still passed on.
        viewModel.deleteInquiryTitle(inquiry?.id.toString())
    }

}
