package com.app.tlbx.ui.main.generalresult;

/**
 * Implemented by the fragment component that injects the result sheet (the component names it).
 */
public interface ResultBottomSheetDialogInjector {
    void inject(ResultBottomSheetDialog dialog);
}
