/*
 * Supplies the string from NewsViewModelName.getViewModelName(), passed through
 * Preconditions.checkNotNullFromProvides; get() simply delegates to the static getQualifier().
 */
package com.app.tlbx.ui.tools.general.news;

import gm.Factory;
import gm.Preconditions;

public final class NewsQualifier implements Factory<String> {
  public String get() {
    return getQualifier();
  }

  public static String getQualifier() {
    final String qualifier = Preconditions.checkNotNullFromProvides(NewsViewModelName.getViewModelName());
    return qualifier;
  }
}
