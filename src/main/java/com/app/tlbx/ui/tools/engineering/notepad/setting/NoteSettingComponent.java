/*
 * Declares the single injection method that the settings fragment base casts its component to.
 */
package com.app.tlbx.ui.tools.engineering.notepad.setting;

public interface NoteSettingComponent {
    void injectFragment(NoteSettingDialogFragment fragment);
}
