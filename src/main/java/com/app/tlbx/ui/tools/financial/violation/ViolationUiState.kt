package com.app.tlbx.ui.tools.financial.violation

import app.resource.Resource
import com.app.tlbx.domain.model.violation.ViolationInquiryModel

/**
 * The one-shot outcomes of the inquiry sheets: the plate's inquiry made, its owner identified or verified, or
 * a failure.
 */
sealed class ViolationUiState {
    data class Success(val inquiry: ViolationInquiryModel?) : ViolationUiState()
    data class Error(val error: Resource.Error) : ViolationUiState()
    data class Identify(val success: Boolean) : ViolationUiState()
    data class Verify(val success: Boolean) : ViolationUiState()
}
