/*
 * Returns TmkHistoryViewModel's fully qualified name as a literal, which must follow renames.
 */
package com.app.tlbx.ui.tools.multimedia.tmk.history;

public final class TmkHistoryViewModelClassName {
  public static String className() {
    return "com.app.tlbx.ui.tools.multimedia.tmk.history.TmkHistoryViewModel";
  }
}
