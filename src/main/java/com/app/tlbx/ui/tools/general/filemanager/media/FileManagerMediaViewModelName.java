/*
 * Returns one fixed, fully qualified class name string for the media view model.
 */
package com.app.tlbx.ui.tools.general.filemanager.media;

public final class FileManagerMediaViewModelName {
  public static String getViewModelClassName() {
    return "com.app.tlbx.ui.tools.general.filemanager.media.FileManagerMediaViewModel";
  }
}
