/*
 * Named categories of payment invoice, with no extra data or behavior.
 */
package com.app.tlbx.domain.model.payment

enum class GeneralInvoiceType {
    CHARGE,
    BILL,
    VIOLATION,
    VIOLATION_FINE,
    VIOLATION_FINE_IMAGE,
    SHOP,
    GAME_SHOP,
    INTERNET,
    FREEWAY,
}
