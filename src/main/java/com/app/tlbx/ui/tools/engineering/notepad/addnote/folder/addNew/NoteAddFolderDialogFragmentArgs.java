/*
 * Carries the add-folder dialog's two navigation arguments, noteId and labelId, as longs in a raw
 * map. fromBundle and fromSavedStateHandle each fill both keys and put 0 for any key the source
 * lacks, so the getters can unbox without checking first. toBundle and toSavedStateHandle write
 * both keys back with the same 0 fallback, so a round trip keeps the values. For example, a bundle
 * holding only noteId 5 reads as noteId 5 and labelId 0, and it writes back as a bundle with both
 * keys.
 */
package com.app.tlbx.ui.tools.engineering.notepad.addnote.folder.addNew;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NoteAddFolderDialogFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private NoteAddFolderDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NoteAddFolderDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NoteAddFolderDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NoteAddFolderDialogFragmentArgs __result = new NoteAddFolderDialogFragmentArgs();
    // The class loader is set before the first read, so the bundle unparcels its contents with
    // this class's loader.
    bundle.setClassLoader(NoteAddFolderDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("noteId")) {
      long noteId;
      noteId = bundle.getLong("noteId");
      __result.arguments.put("noteId", noteId);
    } else {
      __result.arguments.put("noteId", 0L);
    }
    if (bundle.containsKey("labelId")) {
      long labelId;
      labelId = bundle.getLong("labelId");
      __result.arguments.put("labelId", labelId);
    } else {
      __result.arguments.put("labelId", 0L);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NoteAddFolderDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NoteAddFolderDialogFragmentArgs __result = new NoteAddFolderDialogFragmentArgs();
    if (savedStateHandle.contains("noteId")) {
      long noteId;
      // The stored value is unboxed into a long, so it is expected to be a Long written under this
      // key.
      noteId = savedStateHandle.get("noteId");
      __result.arguments.put("noteId", noteId);
    } else {
      __result.arguments.put("noteId", 0L);
    }
    if (savedStateHandle.contains("labelId")) {
      long labelId;
      labelId = savedStateHandle.get("labelId");
      __result.arguments.put("labelId", labelId);
    } else {
      __result.arguments.put("labelId", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getLabelId() {
    // Unboxes the stored Long; both factories store this key, with 0 as the default.
    return (long) arguments.get("labelId");
  }

  @SuppressWarnings("unchecked")
  public long getNoteId() {
    return (long) arguments.get("noteId");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NoteAddFolderDialogFragmentArgs that = (NoteAddFolderDialogFragmentArgs) object;
    // Each key is compared first by whether it is present, then by its value.
    if (arguments.containsKey("noteId") != that.arguments.containsKey("noteId")) {
      return false;
    }
    if (getNoteId() != that.getNoteId()) {
      return false;
    }
    if (arguments.containsKey("labelId") != that.arguments.containsKey("labelId")) {
      return false;
    }
    if (getLabelId() != that.getLabelId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each long into an int the way Long.hashCode does; noteId 5 and labelId 0 give 31 + 5 =
    // 36, then 36 * 31 + 0 = 1116.
    result = 31 * result + (int)(getNoteId() ^ (getNoteId() >>> 32));
    result = 31 * result + (int)(getLabelId() ^ (getLabelId() >>> 32));
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("noteId")) {
      long noteId = (long) arguments.get("noteId");
      __result.putLong("noteId", noteId);
    } else {
      // Reached only for a map without this key; it writes the same 0 default that the factories
      // use.
      __result.putLong("noteId", 0L);
    }
    if (arguments.containsKey("labelId")) {
      long labelId = (long) arguments.get("labelId");
      __result.putLong("labelId", labelId);
    } else {
      __result.putLong("labelId", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("noteId")) {
      long noteId = (long) arguments.get("noteId");
      __result.set("noteId", noteId);
    } else {
      __result.set("noteId", 0L);
    }
    if (arguments.containsKey("labelId")) {
      long labelId = (long) arguments.get("labelId");
      __result.set("labelId", labelId);
    } else {
      __result.set("labelId", 0L);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "NoteAddFolderDialogFragmentArgs{"
        + "noteId=" + getNoteId()
        + ", labelId=" + getLabelId()
        + "}";
  }
}
