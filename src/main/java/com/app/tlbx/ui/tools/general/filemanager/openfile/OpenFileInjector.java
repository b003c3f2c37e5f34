/*
 * Injection entry point the fragment's component implements; Hilt_OpenFileBottomSheetDialog casts
 * its component to this type.
 */
package com.app.tlbx.ui.tools.general.filemanager.openfile;

public interface OpenFileInjector {
    void injectDialog(OpenFileBottomSheetDialog fragment);
}
