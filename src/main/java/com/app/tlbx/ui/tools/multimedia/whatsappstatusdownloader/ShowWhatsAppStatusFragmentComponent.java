/*
 * Injection entry point that Hilt_ShowWhatsAppStatusFragment calls on its component once attached.
 */
package com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader;

public interface ShowWhatsAppStatusFragmentComponent {
  void injectShowWhatsAppStatusFragment(ShowWhatsAppStatusFragment showStatusFragment);
}
