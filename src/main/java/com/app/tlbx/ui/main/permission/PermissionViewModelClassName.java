package com.app.tlbx.ui.main.permission;

/**
 * Provides the class name of PermissionViewModel.
 */
public final class PermissionViewModelClassName {
  /**
   * Fully qualified name, passed on to the key formatter.
   */
  public static String getViewModelClassName() {
    return "com.app.tlbx.ui.main.permission.PermissionViewModel";
  }
}
