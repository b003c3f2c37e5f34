package com.app.tlbx.ui.tools.general.filemanager.fragment;

import providers.ClassKeyFormatter;
import providers.Provider;

/**
 * Supplies the apps-list view-model class name string. Both the instance get() and the static
 * provide() return the same value, which is read from AppsListViewModelName and passed through
 * ClassKeyFormatter.checkNotNull.
 */
public final class AppsListViewModelKey implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return ClassKeyFormatter.checkNotNull(AppsListViewModelName.getViewModelClassName());
  }
}
