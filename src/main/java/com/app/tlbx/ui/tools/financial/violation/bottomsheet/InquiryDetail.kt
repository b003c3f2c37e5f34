package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.app.tlbx.domain.model.violation.ViolationInquiryModel

/** Creates an empty state holder for the inquiry detail shown in the bottom sheet. */
internal object InquiryDetail : Function0<MutableState<ViolationInquiryModel?>> {
    /**
     * Each call builds a new state starting at null, so separate callers never share the selected
     * inquiry; null means nothing to show yet.
     */
    override fun invoke(): MutableState<ViolationInquiryModel?> =
        mutableStateOf(null)
}
