package com.app.tlbx.ui.main.profile.setting;

/**
 * Supplies the fully qualified class name of the internet view model.
 */
public final class InternetViewModelClassName {
  /**
   * Fully qualified name of the internet view model, kept as a plain string.
   */
  public static String getInternetViewModelName() {
    return "com.app.tlbx.ui.main.profile.setting.InternetViewModel";
  }
}
