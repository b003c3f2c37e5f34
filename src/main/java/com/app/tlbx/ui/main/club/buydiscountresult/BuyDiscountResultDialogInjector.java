package com.app.tlbx.ui.main.club.buydiscountresult;

/**
 * Implemented by the component that injects the buy-discount result sheet.
 */
public interface BuyDiscountResultDialogInjector {
    void inject(BuyDiscountResultBottomSheetDialog dialog);
}
