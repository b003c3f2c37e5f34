/*
 * Declares an empty final class with no members or behavior.
 */
package com.app.tlbx.ui.main.profile.setting;

public final class SettingFragmentModule {
}
