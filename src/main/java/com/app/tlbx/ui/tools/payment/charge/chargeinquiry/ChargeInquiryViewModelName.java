/*
 * Returns the fully qualified class name of the inquiry view model as a constant.
 */
package com.app.tlbx.ui.tools.payment.charge.chargeinquiry;

public final class ChargeInquiryViewModelName {
    public static java.lang.String getViewModelClassName() {
        return "com.app.tlbx.ui.tools.payment.charge.chargeinquiry.ChargeInquiryViewModel";
    }
}
