package com.app.tlbx.ui.main.profile.setting;

/**
 * Supplies the fully qualified class name of the setting view model.
 */
public final class SettingViewModelClassName {
  /**
   * Fully qualified name of the setting view model, as a string.
   */
  public static String getSettingViewModelName() {
    return "com.app.tlbx.ui.main.profile.setting.SettingViewModel";
  }
}
