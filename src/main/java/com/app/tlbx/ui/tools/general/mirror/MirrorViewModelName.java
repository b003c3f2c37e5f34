/*
 * Returns the fully qualified MirrorViewModel class name as a constant string.
 */
package com.app.tlbx.ui.tools.general.mirror;

public final class MirrorViewModelName {
  public static String getViewModelName() {
    return "com.app.tlbx.ui.tools.general.mirror.MirrorViewModel";
  }
}
