package com.app.tlbx.ui.tools.general.oghatsharee;

/**
 * The key under which the component keeps the prayer-times view model: its class name.
 */
public final class OghatShareeViewModelKey {
  public static String provide() {
    return "com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel";
  }
}
