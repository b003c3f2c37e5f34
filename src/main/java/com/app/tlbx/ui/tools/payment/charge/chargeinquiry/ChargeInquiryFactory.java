/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.app.tlbx.ui.tools.payment.charge.chargeinquiry;

public final class ChargeInquiryFactory {
}
