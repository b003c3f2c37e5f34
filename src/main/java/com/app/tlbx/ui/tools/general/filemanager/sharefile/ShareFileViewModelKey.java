/*
 * Dagger factory that provides the ShareFileBottomSheetDialogViewModel class name string. get and
 * the static method return the same value, taken from ShareFileViewModelName and checked non-null.
 */
package com.app.tlbx.ui.tools.general.filemanager.sharefile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareFileViewModelKey implements Factory<String> {
  @Override
  public String get() {
    return shareFileViewModelKey();
  }

  public static String shareFileViewModelKey() {
    return Preconditions.checkNotNullFromProvides(ShareFileViewModelName.shareFileViewModelClassName());
  }
}
