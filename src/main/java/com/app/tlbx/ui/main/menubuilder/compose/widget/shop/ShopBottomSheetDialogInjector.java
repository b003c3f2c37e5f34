package com.app.tlbx.ui.main.menubuilder.compose.widget.shop;

/**
 * Implemented by the component that injects the remove-ads shop sheet.
 */
public interface ShopBottomSheetDialogInjector {
    void injectShop(ShopBottomSheetDialog dialog);
}
