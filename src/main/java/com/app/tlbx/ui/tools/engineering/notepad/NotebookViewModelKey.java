/*
 * Returns d_2.d applied to the notebook view model class name from NotebookViewModelNames.
 */
package com.app.tlbx.ui.tools.engineering.notepad;

import gm.b_2;
import gm.d_2;

public final class NotebookViewModelKey implements b_2<String> {
  public static String key() {
    return d_2.d(NotebookViewModelNames.viewModelClassName());
  }
}
