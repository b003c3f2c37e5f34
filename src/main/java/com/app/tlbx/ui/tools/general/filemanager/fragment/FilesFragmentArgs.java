/*
 * Reads the required fileType string for the files screen from a Bundle or a SavedStateHandle and
 * stores it in a private map. There is no default: a missing key or a null value makes either
 * factory throw IllegalArgumentException, so every instance holds a non-null string. toBundle and
 * toSavedStateHandle write it back under the same "fileType" key. That is also the key the files
 * action in FileManagerFragmentDirections writes.
 */
package com.app.tlbx.ui.tools.general.filemanager.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FilesFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FilesFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FilesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FilesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FilesFragmentArgs __result = new FilesFragmentArgs();
    // Points the Bundle at this class's loader before any value is read from it.
    bundle.setClassLoader(FilesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fileType")) {
      String fileType;
      fileType = bundle.getString("fileType");
      if (fileType == null) {
        throw new IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fileType", fileType);
    } else {
      // A missing key throws instead of falling back, so every caller must pass fileType.
      throw new IllegalArgumentException("Required argument \"fileType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FilesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FilesFragmentArgs __result = new FilesFragmentArgs();
    if (savedStateHandle.contains("fileType")) {
      String fileType;
      // get returns the stored object as it is; a stored non-String value would fail at this
      // assignment with ClassCastException.
      fileType = savedStateHandle.get("fileType");
      if (fileType == null) {
        throw new IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fileType", fileType);
    } else {
      throw new IllegalArgumentException("Required argument \"fileType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFileType() {
    return (String) arguments.get("fileType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("fileType")) {
      String fileType;
      fileType = (String) arguments.get("fileType");
      // putString keeps the value as a String, so getString in fromBundle reads it back unchanged
      // and the round trip gives an equal object.
      __result.putString("fileType", fileType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("fileType")) {
      String fileType;
      fileType = (String) arguments.get("fileType");
      __result.set("fileType", fileType);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    FilesFragmentArgs that = (FilesFragmentArgs) object;
    if (arguments.containsKey("fileType") != that.arguments.containsKey("fileType")) {
      return false;
    }
    if (getFileType() != null ? !getFileType().equals(that.getFileType()) : that.getFileType() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: a fileType whose hashCode is h gives 31 + h; equals likewise compares only this
    // string.
    result = 31 * result + (getFileType() != null ? getFileType().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "FilesFragmentArgs{"
        + "fileType=" + getFileType()
        + "}";
  }
}
