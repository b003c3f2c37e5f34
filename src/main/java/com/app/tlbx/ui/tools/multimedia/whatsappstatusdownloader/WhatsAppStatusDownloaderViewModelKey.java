package com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader;

import gm.b_2;
import gm.d_2;

public final class WhatsAppStatusDownloaderViewModelKey implements b_2<String> {
  /**
   * The key is computed from the class name string through d_2.d, so both classes must stay in
   * step.
   */
  public static String viewModelKey() {
    return d_2.d(WhatsAppStatusDownloaderViewModelName.viewModelClassName());
  }
}
