/*
 * Injection entry point for ShareFileBottomSheetDialog; Hilt_ShareFileBottomSheetDialog casts its
 * component to this type and calls inject.
 */
package com.app.tlbx.ui.tools.general.filemanager.sharefile;

public interface ShareFileInjector {
    void inject(ShareFileBottomSheetDialog fragment);
}
