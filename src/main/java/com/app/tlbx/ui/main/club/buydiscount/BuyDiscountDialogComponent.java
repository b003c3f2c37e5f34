package com.app.tlbx.ui.main.club.buydiscount;

/**
 * Implemented by the component that injects the buy-discount sheet (written from ToolboxScreenBase's list).
 */
public interface BuyDiscountDialogComponent {
    void inject(BuyDiscountBottomSheetDialog dialog);
}
