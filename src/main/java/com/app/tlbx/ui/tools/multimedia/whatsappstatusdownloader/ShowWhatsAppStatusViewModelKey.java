package com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader;

import gm.b_2;
import gm.d_2;

public final class ShowWhatsAppStatusViewModelKey implements b_2<String> {
  /**
   * Derives the key from the class name string through d_2.d, so renaming the view model changes
   * the key.
   */
  public static String viewModelKey() {
    return d_2.d(ShowWhatsAppStatusViewModelName.viewModelClassName());
  }
}
