/*
 * Returns the fully qualified NewsViewModel class name as a constant string.
 */
package com.app.tlbx.ui.tools.general.news;

public final class NewsViewModelName {
  public static String getViewModelName() {
    return "com.app.tlbx.ui.tools.general.news.NewsViewModel";
  }
}
