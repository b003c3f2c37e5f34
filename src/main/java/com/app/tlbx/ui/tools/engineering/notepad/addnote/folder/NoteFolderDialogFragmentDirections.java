package com.app.tlbx.ui.tools.engineering.notepad.addnote.folder;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;

/**
 * The folder chooser's action to the new-folder sheet: the note whose folders are
 * chosen goes along as "noteId", so the new folder takes the note in.
 */
public class NoteFolderDialogFragmentDirections {
  @NonNull
  public static ActionNoteFolderDialogFragmentToAddFolderDialogFragment actionNoteFolderDialogFragmentToAddFolderDialogFragment() {
    return new ActionNoteFolderDialogFragmentToAddFolderDialogFragment();
  }

  public static class ActionNoteFolderDialogFragmentToAddFolderDialogFragment implements NavDirections {
    private long noteId = 0L;

    private ActionNoteFolderDialogFragmentToAddFolderDialogFragment() {
    }

    @NonNull
    public ActionNoteFolderDialogFragmentToAddFolderDialogFragment setNoteId(long noteId) {
      this.noteId = noteId;
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_noteFolderDialogFragment_to_noteAddFolderDialogFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putLong("noteId", noteId);
      return result;
    }
  }
}
