/*
 * Hilt_SettingFragment casts its generated component to this interface to inject itself.
 */
package com.app.tlbx.ui.main.profile.setting;

public interface SettingFragmentInjector {
    void injectSettingFragment(SettingFragment settingFragment);
}
