/*
 * Supplies the fully qualified notebook view model class name as a fixed string.
 */
package com.app.tlbx.ui.tools.engineering.notepad;

public final class NotebookViewModelNames {
  public static String viewModelClassName() {
    return "com.app.tlbx.ui.tools.engineering.notepad.NotebookViewModel";
  }
}
