package com.app.tlbx.ui.tools.payment.bill.selectbilltype;

/**
 * Declares no members.
 */
public final class SelectBillTypeFactory {
}
