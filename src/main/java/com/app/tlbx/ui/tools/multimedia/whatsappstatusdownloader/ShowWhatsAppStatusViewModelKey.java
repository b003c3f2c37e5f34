package com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader;

import dagger.internal.Preconditions;

public final class ShowWhatsAppStatusViewModelKey {
  /**
   * Derives the key from the class name string through checkNotNullFromProvides, so renaming the view model changes
   * the key.
   */
  public static String viewModelKey() {
    return Preconditions.checkNotNullFromProvides(ShowWhatsAppStatusViewModelName.viewModelClassName());
  }
}
