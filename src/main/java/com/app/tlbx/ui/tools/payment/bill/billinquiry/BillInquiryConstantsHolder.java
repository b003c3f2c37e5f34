/*
 * Final class with no members; it defines no constants and cannot be extended.
 */
package com.app.tlbx.ui.tools.payment.bill.billinquiry;

public final class BillInquiryConstantsHolder {
}
