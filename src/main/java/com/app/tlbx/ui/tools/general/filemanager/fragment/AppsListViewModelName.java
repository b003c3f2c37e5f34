/*
 * Returns one fixed, fully qualified class name string for the apps-list view model.
 */
package com.app.tlbx.ui.tools.general.filemanager.fragment;

public final class AppsListViewModelName {
  public static String getViewModelClassName() {
    return "com.app.tlbx.ui.tools.general.filemanager.fragment.AppsListViewModel";
  }
}
