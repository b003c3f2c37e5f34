/*
 * Supplies the fully qualified MenuBuilderSearchItemViewModel class name as a constant string.
 */
package com.app.tlbx.ui.main.menubuilder;

public final class MenuBuilderSearchItemViewModelName {
  public static String getClassName() {
    return "com.app.tlbx.ui.main.menubuilder.MenuBuilderSearchItemViewModel";
  }
}
