/*
 * Holds the fully qualified ViewModel class name that ShareFileViewModelKey hands out.
 */
package com.app.tlbx.ui.tools.general.filemanager.sharefile;

public final class ShareFileViewModelName {
  public static String shareFileViewModelClassName() {
    return "com.app.tlbx.ui.tools.general.filemanager.sharefile.ShareFileBottomSheetDialogViewModel";
  }
}
