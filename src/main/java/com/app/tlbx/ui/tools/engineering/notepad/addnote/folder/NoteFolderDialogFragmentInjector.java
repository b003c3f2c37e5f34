package com.app.tlbx.ui.tools.engineering.notepad.addnote.folder;

/**
 * Injects the note folder chooser (the fragment component implements it).
 */
public interface NoteFolderDialogFragmentInjector {
    void inject(NoteFolderDialogFragment fragment);
}
