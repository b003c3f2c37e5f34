package com.app.tlbx.domain.model.billvalidation

import java.io.Serializable

/**
 * A bill read from a barcode: its type, bill id, payment id and the amount the payment id carries.
 * BillValidationRepositoryImpl builds it; the barcode and bill screens pass it in their navigation arguments and
 * read its type.
 */
data class Bill(
    val type: BillType,
    val billId: String,
    val paymentId: String,
    val amount: Long,
) : Serializable
