/*
 * Assigns a ShareFileAdapter directly into the dialog's shareFileAdapter field, so injection code
 * can set it without a setter.
 */
package com.app.tlbx.ui.tools.general.filemanager.sharefile;

import com.app.tlbx.ui.tools.general.filemanager.sharefile.adapter.ShareFileAdapter;

public final class ShareFileFieldInjector {
  public static void setShareFileAdapter(ShareFileBottomSheetDialog dialog, ShareFileAdapter shareFileAdapter) {
      dialog.shareFileAdapter = shareFileAdapter;
  }
}
