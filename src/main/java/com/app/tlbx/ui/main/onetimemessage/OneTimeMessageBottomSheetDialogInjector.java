package com.app.tlbx.ui.main.onetimemessage;

/**
 * Injection entry point for {@link OneTimeMessageBottomSheetDialog}.
 */
public interface OneTimeMessageBottomSheetDialogInjector {
  /**
   * The dialog's component implements this and fills the dialog's injected fields.
   */
  void injectDialog(OneTimeMessageBottomSheetDialog uiComponent);
}
