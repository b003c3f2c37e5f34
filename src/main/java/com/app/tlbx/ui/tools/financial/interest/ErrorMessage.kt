/*
 * Input error kinds; the view receives each one's ordinal as its error code.
 */
package com.app.tlbx.ui.tools.financial.interest

enum class ErrorMessage {
    EMPTY_FIELDS_ERROR,
    DURATION_ERROR
}
