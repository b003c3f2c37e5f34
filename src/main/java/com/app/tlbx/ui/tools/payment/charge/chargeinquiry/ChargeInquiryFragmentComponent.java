/*
 * Declares the single inject method that Hilt_ChargeInquiryFragment calls once on attach.
 */
package com.app.tlbx.ui.tools.payment.charge.chargeinquiry;

public interface ChargeInquiryFragmentComponent {
    void inject(ChargeInquiryFragment chargeInquiryFragment);
}
