package com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader;

import dagger.internal.Preconditions;

public final class WhatsAppStatusDownloaderViewModelKey {
  /**
   * The key is computed from the class name string through checkNotNullFromProvides, so both classes must stay in
   * step.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(WhatsAppStatusDownloaderViewModelName.viewModelClassName());
  }
}
