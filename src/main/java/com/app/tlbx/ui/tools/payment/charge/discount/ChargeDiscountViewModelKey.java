/*
 * Supplies a string key by passing the discount view model's class name to gm.d_2.d.
 */
package com.app.tlbx.ui.tools.payment.charge.discount;

public final class ChargeDiscountViewModelKey implements gm.b_2<java.lang.String> {
    public static java.lang.String getViewModelKey() {
        return gm.d_2.d(ChargeDiscountViewModelName.getViewModelClassName());
    }
}
