package com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.addNew;

import gm.d_2;

/**
 * Provides the view model's class name, used as its key.
 */
public final class NoteAddFolderViewModelKeyFactory implements gm.b_2<String> {
    public static String getViewModelKey() {
        return d_2.d(NoteAddFolderViewModelName.getViewModelName());
    }
}
