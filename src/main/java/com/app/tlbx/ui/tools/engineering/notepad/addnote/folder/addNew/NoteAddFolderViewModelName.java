/*
 * Returns the add-folder view model's fully qualified class name as a fixed string literal.
 */
package com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.addNew;

public final class NoteAddFolderViewModelName {
    public static String getViewModelName() {
        return "com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.addNew.NoteAddFolderViewModel";
    }
}
