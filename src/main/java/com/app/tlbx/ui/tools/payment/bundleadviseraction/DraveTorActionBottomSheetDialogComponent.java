package com.app.tlbx.ui.tools.payment.bundleadviseraction;

/**
 * Injector that the generated component is cast to in
 * Hilt_DraveTorActionBottomSheetDialog.inject().
 */
public abstract interface DraveTorActionBottomSheetDialogComponent {
    void injectDraveTorActionBottomSheetDialog(DraveTorActionBottomSheetDialog bottomSheetDialog);
}
