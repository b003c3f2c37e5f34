package com.app.tlbx.ui.main.club.buydiscount;

/**
 * Implemented by the component that injects the buy-discount sheet.
 */
public interface BuyDiscountDialogComponent {
    void inject(BuyDiscountBottomSheetDialog dialog);
}
