/*
 * Declares the one injection method that the fragment base casts its component to.
 */
package com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.addNew;

public interface NoteAddFolderComponent {
    void injectFragment(NoteAddFolderDialogFragment fragment);
}
