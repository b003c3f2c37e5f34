/*
 * Injection entry point that Hilt_SelectBillTypeBottomSheet casts its generated component to.
 */
package com.app.tlbx.ui.tools.payment.bill.selectbilltype;

public abstract interface SelectBillTypeBottomSheetComponent {
    void injectSelectBillTypeBottomSheet(SelectBillTypeBottomSheet bottomSheet);
}
