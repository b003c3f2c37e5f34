/*
 * Final class with no members, holding no state and not open to subclassing.
 */
package com.app.tlbx.ui.tools.payment.bill.billbundleadviser;

public final class BillDraveTorModuleHolder {
}
