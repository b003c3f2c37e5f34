/*
 * Returns TmkSearchViewModel's fully qualified name as a literal, which must follow renames.
 */
package com.app.tlbx.ui.tools.multimedia.tmk.search;

public final class TmkSearchViewModelClassName {
  public static String className() {
    return "com.app.tlbx.ui.tools.multimedia.tmk.search.TmkSearchViewModel";
  }
}
