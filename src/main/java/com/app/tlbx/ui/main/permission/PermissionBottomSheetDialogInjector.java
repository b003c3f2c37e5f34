package com.app.tlbx.ui.main.permission;

/**
 * Injection entry point for {@link PermissionBottomSheetDialog}.
 */
public interface PermissionBottomSheetDialogInjector {
  /**
   * The permission dialog's component implements this to inject it.
   */
  void injectPermissionDialog(PermissionBottomSheetDialog uiComponent);
}
