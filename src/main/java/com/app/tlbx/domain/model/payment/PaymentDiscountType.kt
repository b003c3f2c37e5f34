package com.app.tlbx.domain.model.payment

/**
 * The invoice's "discount_type"; its callers compare only against ByCoupon.
 */
enum class PaymentDiscountType {
    ByCoupon
}
