/*
 * Supplies the fully qualified ToolbarOptionsViewModel class name as a constant string.
 */
package com.app.tlbx.ui.main.main.toolbaroptions;

public final class ToolbarOptionsViewModelName {
  public static String getClassName() {
    return "com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel";
  }
}
