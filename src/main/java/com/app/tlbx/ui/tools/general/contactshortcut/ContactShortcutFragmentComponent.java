package com.app.tlbx.ui.tools.general.contactshortcut;

/**
 * The ContactShortcut screen's injection entry point (the screen base names it; its method as the component's pieces name it).
 */
public interface ContactShortcutFragmentComponent {
  void injectContactShortcut(ContactShortcutFragment fragment);
}
