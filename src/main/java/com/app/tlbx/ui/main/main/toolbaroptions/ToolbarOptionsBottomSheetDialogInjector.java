/*
 * Declares the single hook a component uses to inject a ToolbarOptionsBottomSheetDialog.
 */
package com.app.tlbx.ui.main.main.toolbaroptions;

public interface ToolbarOptionsBottomSheetDialogInjector {
  void injectToolbarOptionsDialog(ToolbarOptionsBottomSheetDialog toolbarOptionsDialog);
}
