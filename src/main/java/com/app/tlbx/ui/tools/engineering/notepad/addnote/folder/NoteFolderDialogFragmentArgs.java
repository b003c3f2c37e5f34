package com.app.tlbx.ui.tools.engineering.notepad.addnote.folder;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the note folder chooser: the list and the editor hand the
 * note's id as "id" (0, no note, when absent).
 */
public class NoteFolderDialogFragmentArgs implements NavArgs {
  private final long id;

  private NoteFolderDialogFragmentArgs(long id) {
    this.id = id;
  }

  @NonNull
  public static NoteFolderDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(NoteFolderDialogFragmentArgs.class.getClassLoader());
    return new NoteFolderDialogFragmentArgs(bundle.getLong("id", 0L));
  }

  public long getId() {
    return id;
  }
}
