/*
 * Turns the title, type text, plate fields and selected index into a ViolationInquiryRequestBody
 * and sends it through createViolationInquiry; fullPlate decides whether all four plate parts or
 * only the left and right parts go into the body.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.runtime.MutableIntState
import com.app.tlbx.domain.model.violation.ViolationInquiryRequestBody
import com.app.tlbx.domain.model.violation.ViolationRequestType

/**
 * Builds the request body and delegates to the ViewModel.
 */

internal class SubmitInquiryAction(
    private val fullPlate: Boolean,
    private val viewModel: ViolationBottomSheetViewModel,
    private val title: String,
    private val typeText: String,
    private val plateLeft: String,
    private val plateAlphabet: String,
    private val plateMid: String,
    private val plateRight: String,
    private val selectedIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // When false, plateAlphabet and plateMid are left out of the constructor call even though
        // they are held.
        if (fullPlate) {
            // An empty title becomes null; typeText "3" gives type 3, while empty or non-numeric
            // text such as "a" falls back to 1. Index 0 requests WITH_DETAILS and any other index
            // WITHOUT_DETAILS, read at call time.
            viewModel.createViolationInquiry(
                ViolationInquiryRequestBody(
                    title = title.ifEmpty { null },
                    plateLeft = plateLeft,
                    plateAlphabet = plateAlphabet,
                    plateMid = plateMid,
                    plateRight = plateRight,
                    type = typeText.toIntOrNull() ?: 1,
                    requestType = if (selectedIndex.intValue == 0) ViolationRequestType.WITH_DETAILS.value else ViolationRequestType.WITHOUT_DETAILS.value,
                ),
            )
        } else {
            viewModel.createViolationInquiry(
                ViolationInquiryRequestBody(
                    title = title.ifEmpty { null },
                    plateLeft = plateLeft,
                    plateRight = plateRight,
                    type = typeText.toIntOrNull() ?: 1,
                    requestType = if (selectedIndex.intValue == 0) ViolationRequestType.WITH_DETAILS.value else ViolationRequestType.WITHOUT_DETAILS.value,
                ),
            )
        }
    }
}
