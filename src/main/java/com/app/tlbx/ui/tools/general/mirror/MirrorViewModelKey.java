package com.app.tlbx.ui.tools.general.mirror;

import gm.d_2;

/**
 * Key for the mirror view model, derived from its class name.
 */
public final class MirrorViewModelKey implements gm.b_2<String> {
  public static String getViewModelKey() {
    return d_2.d(MirrorViewModelName.getViewModelName());
  }
}
