package com.app.tlbx.ui.tools.general.contactshortcut;

/**
 * The ContactShortcutDetails screen's injection entry point (the screen base names it; its method as the component's pieces name it).
 */
public interface ContactShortcutDetailsComponent {
  void injectContactShortcutDetails(ContactShortcutDetailsFragment fragment);
}
