package com.app.tlbx.ui.tools.engineering.notepad.addnote.folder;

/**
 * Injects the note folder chooser (the fragment component implements it; in no file, written from its callers).
 */
public interface NoteFolderDialogFragmentInjector {
    void inject(NoteFolderDialogFragment fragment);
}
