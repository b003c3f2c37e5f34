/*
 * Supplies the fully qualified MenuBuilderClickViewModel class name as a constant string.
 */
package com.app.tlbx.ui.main.menubuilder;

public final class MenuBuilderClickViewModelName {
  public static String getClassName() {
    return "com.app.tlbx.ui.main.menubuilder.MenuBuilderClickViewModel";
  }
}
