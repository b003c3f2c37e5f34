package com.app.tlbx.domain.model.payment

/**
 * The invoice's "discount_type"; written new from its callers (the first commit lacks this class),
 * which compare only against ByCoupon.
 */
enum class PaymentDiscountType {
    ByCoupon
}
