package com.app.tlbx.ui.tools.payment.generalpaymentresult;

/**
 * What the sheet's Hilt base casts the fragment component to (written in the shape of the other
 * screens' injectors).
 */
public interface GeneralPaymentResultBottomSheetDialogInjector {
  void inject(GeneralPaymentResultBottomSheetDialog dialog);
}
