/*
 * Click callback that sets the shared first flag to true, wraps the current query text in an edit
 * body, and sends it with the held inquiry's id to the bundle view model's title change call.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.compose.runtime.MutableState
import com.app.tlbx.domain.model.violation.ViolationInquiryEditBodyModel
import com.app.tlbx.domain.model.violation.ViolationInquiryModel

class SubmitEditLambda(
    private val fragment: ViolationBundleFragment,
    private val firstFlag: MutableState<Boolean>,
    private val queryText: MutableState<String>,
    private val inquiry: MutableState<ViolationInquiryModel?>,
) : Function0<Unit> {

    override fun invoke() {
        firstFlag.value = true

        val viewModel = fragment.bundleViewModel
        val model = ViolationInquiryEditBodyModel(queryText.value)
        // Both states are read at click time, so the latest typed text and the current inquiry are
        // used.
        val inquiry = inquiry.value

        viewModel.changeInquiryTitle(model, inquiry?.id.toString())
    }

}
