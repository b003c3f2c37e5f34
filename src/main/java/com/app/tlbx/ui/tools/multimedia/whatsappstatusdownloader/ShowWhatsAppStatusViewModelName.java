/*
 * Returns the fully qualified view model class name as one fixed string.
 */
package com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader;

public final class ShowWhatsAppStatusViewModelName {

  public static String viewModelClassName() {
    return "com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader.ShowWhatsAppStatusViewModel";
  }
}
