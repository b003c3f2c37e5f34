/*
 * Supplies the media view-model class name string. The instance get() and the static provide()
 * return the same value, read from FileManagerMediaViewModelName and passed through
 * ClassKeyFormatter.checkNotNull.
 */
package com.app.tlbx.ui.tools.general.filemanager.media;

import providers.ClassKeyFormatter;
import providers.Provider;

public final class FileManagerMediaViewModelKey implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return ClassKeyFormatter.checkNotNull(FileManagerMediaViewModelName.getViewModelClassName());
  }
}
