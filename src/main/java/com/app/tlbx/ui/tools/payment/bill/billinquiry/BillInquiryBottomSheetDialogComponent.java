package com.app.tlbx.ui.tools.payment.bill.billinquiry;

/**
 * Implementations fill the dialog's injected fields when this is called.
 */
public interface BillInquiryBottomSheetDialogComponent {
  void injectDialog(BillInquiryBottomSheetDialog dialog);
}
