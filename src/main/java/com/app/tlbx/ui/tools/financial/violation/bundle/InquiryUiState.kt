package com.app.tlbx.ui.tools.financial.violation.bundle

import app.resource.Resource

/** A saved plate's title changed, the plate removed, or a failure. */
sealed class InquiryUiState {
    data class Edited(val succeed: Boolean) : InquiryUiState()
    data class Deleted(val succeed: Boolean) : InquiryUiState()
    data class Failure(val error: Resource.Error) : InquiryUiState()
}
