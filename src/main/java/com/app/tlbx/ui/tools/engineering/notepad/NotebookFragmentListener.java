/*
 * Declares a single callback method that is handed a NotebookFragment instance.
 */
package com.app.tlbx.ui.tools.engineering.notepad;

public interface NotebookFragmentListener {
    public void onNotebookReady(NotebookFragment notebookFragment);
}
