/*
 * One-method contract that the fragment's component implements to inject a FileManagerFragment.
 */
package com.app.tlbx.ui.tools.general.filemanager.fragment;

public interface FileManagerFragmentInjector {
    void injectFileManagerFragment(FileManagerFragment fileManagerFragment);
}
