/*
 * One-method contract that the fragment's component implements to inject a
 * FileManagerMediaFragment.
 */
package com.app.tlbx.ui.tools.general.filemanager.media;

public interface FileManagerMediaFragmentInjector {
  void injectFileManagerMediaFragment(FileManagerMediaFragment fileManagerMediaFragment);
}
