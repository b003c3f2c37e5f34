/*
 * One-method contract that the fragment's component implements to inject a FilesFragment.
 */
package com.app.tlbx.ui.tools.general.filemanager.fragment;

public interface FilesFragmentInjector {
    void injectFilesFragment(FilesFragment filesFragment);
}
