/*
 * Returns TmkInfiniteViewModel's fully qualified name as a literal, which must follow renames.
 */
package com.app.tlbx.ui.tools.multimedia.tmk.infinite;

public final class TmkInfiniteViewModelClassName {
  public static String className() {
    return "com.app.tlbx.ui.tools.multimedia.tmk.infinite.TmkInfiniteViewModel";
  }
}
