/*
 * Callback invoked with a GoldPriceDetailsBottomSheetDialog once that dialog is created.
 */
package com.app.tlbx.ui.tools.financial.goldprice;

public interface GoldPriceDetailsSheetCallback {
    void onGoldPriceDetailsSheetCreated(GoldPriceDetailsBottomSheetDialog dialog);
}
