/*
 * Supplies a string key by passing the inquiry view model's class name to gm.d_2.d.
 */
package com.app.tlbx.ui.tools.payment.charge.chargeinquiry;

public final class ChargeInquiryViewModelKey implements gm.b_2<java.lang.String> {
    public static java.lang.String getViewModelKey() {
        return gm.d_2.d(ChargeInquiryViewModelName.getViewModelClassName());
    }
}
