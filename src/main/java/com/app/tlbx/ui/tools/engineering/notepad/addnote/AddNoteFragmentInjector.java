package com.app.tlbx.ui.tools.engineering.notepad.addnote;

/**
 * The fragment component's injector of the note editor (ToolboxScreenBase names it; the component's injectAddNote).
 */
public interface AddNoteFragmentInjector {
    void injectAddNote(AddNoteFragment fragment);
}
