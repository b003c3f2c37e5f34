package com.app.tlbx.ui.main.onetimemessage;

/**
 * Provides the class name of OneTimeMessageViewModel.
 */
public final class OneTimeMessageViewModelClassName {
  /**
   * Fully qualified name, passed on to the key formatter.
   */
  public static String getViewModelClassName() {
    return "com.app.tlbx.ui.main.onetimemessage.OneTimeMessageViewModel";
  }
}
