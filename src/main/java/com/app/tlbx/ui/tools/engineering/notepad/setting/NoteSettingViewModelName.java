/*
 * Returns the settings view model's fully qualified class name as a fixed string.
 */
package com.app.tlbx.ui.tools.engineering.notepad.setting;

public final class NoteSettingViewModelName {
    public static String getViewModelName() {
        return "com.app.tlbx.ui.tools.engineering.notepad.setting.NoteSettingViewModel";
    }
}
