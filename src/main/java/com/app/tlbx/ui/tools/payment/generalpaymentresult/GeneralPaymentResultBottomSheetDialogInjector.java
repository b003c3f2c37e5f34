package com.app.tlbx.ui.tools.payment.generalpaymentresult;

/**
 * What the sheet's Hilt base casts the fragment component to.
 */
public interface GeneralPaymentResultBottomSheetDialogInjector {
  void inject(GeneralPaymentResultBottomSheetDialog dialog);
}
