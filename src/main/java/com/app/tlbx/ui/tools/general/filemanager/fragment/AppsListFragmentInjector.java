/*
 * One-method contract that the fragment's component implements to inject an AppsListFragment.
 */
package com.app.tlbx.ui.tools.general.filemanager.fragment;

public interface AppsListFragmentInjector {
    void injectAppsListFragment(AppsListFragment appsListFragment);
}
