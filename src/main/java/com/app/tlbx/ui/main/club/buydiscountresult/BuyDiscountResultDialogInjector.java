package com.app.tlbx.ui.main.club.buydiscountresult;

/**
 * Implemented by the component that injects the buy-discount result sheet (written from ToolboxScreenBase's list).
 */
public interface BuyDiscountResultDialogInjector {
    void inject(BuyDiscountResultBottomSheetDialog dialog);
}
