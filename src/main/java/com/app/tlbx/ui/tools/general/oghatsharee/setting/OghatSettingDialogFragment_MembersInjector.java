/*
 * Writes the AppPreferences value into the fragment's settingDependency field; the constructor is
 * private, so only the static method is used.
 */
package com.app.tlbx.ui.tools.general.oghatsharee.setting;

import app.prefs.AppPreferences;

/**
 * Sets the injected field of {@link OghatSettingDialogFragment}.
 */
public final class OghatSettingDialogFragment_MembersInjector {
  private OghatSettingDialogFragment_MembersInjector() {}

  public static void injectSettingDependency(OghatSettingDialogFragment instance, AppPreferences settingDependency) {
    instance.settingDependency = settingDependency;
  }
}
