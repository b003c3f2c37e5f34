/*
 * get delegates to getKey, which passes SettingViewModel's fully qualified class name to
 * ClassKeyFormatter.format.
 */
package com.app.tlbx.ui.main.profile.setting;

import providers.Provider;
import providers.ClassKeyFormatter;

public final class SettingViewModelKeyProvider implements Provider<String> {
  @Override
  public String get() {
    return getKey();
  }

  public static String getKey() {
      return ClassKeyFormatter.format(SettingViewModelClassName.getSettingViewModelName());
  }
}
