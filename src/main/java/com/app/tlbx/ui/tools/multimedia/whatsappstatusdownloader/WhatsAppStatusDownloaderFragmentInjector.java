/*
 * Declares a single method that receives a WhatsAppStatusDownloaderFragment to inject into.
 */
package com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader;

public interface WhatsAppStatusDownloaderFragmentInjector {
  void injectFragment(WhatsAppStatusDownloaderFragment fragment);
}
