/*
 * Holds the three navigation arguments filePath, currentPageIsFriends and filesList in a map keyed
 * by name, and converts them to and from a Bundle or a SavedStateHandle. Both readers demand all
 * three keys. They turn a missing key, or a null path or list, into IllegalArgumentException, so
 * an instance they return always has every key and the getters can cast without checks. The
 * writers put back only the keys that are present, so a round trip through toBundle and fromBundle
 * yields an equal object.
 */
package com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class ShowWhatsAppStatusFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value: a String, a boxed Boolean and a String[]. Each getter
   * casts by key, so a value of another type fails there with ClassCastException.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ShowWhatsAppStatusFragmentArgs() {
  }

  /**
   * Copies the entries of the given map. The String[] value itself is shared, not copied.
   */
  private ShowWhatsAppStatusFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ShowWhatsAppStatusFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ShowWhatsAppStatusFragmentArgs __result = new ShowWhatsAppStatusFragmentArgs();
    // Gives the bundle this class's loader before any value is read from it.
    bundle.setClassLoader(ShowWhatsAppStatusFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("filePath")) {
      String filePath;
      filePath = bundle.getString("filePath");
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filePath", filePath);
    } else {
      throw new IllegalArgumentException("Required argument \"filePath\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("currentPageIsFriends")) {
      boolean currentPageIsFriends;
      // Bundle.getBoolean yields false rather than failing when the stored value is not a boolean.
      currentPageIsFriends = bundle.getBoolean("currentPageIsFriends");
      __result.arguments.put("currentPageIsFriends", currentPageIsFriends);
    } else {
      throw new IllegalArgumentException("Required argument \"currentPageIsFriends\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("filesList")) {
      String[] filesList;
      filesList = bundle.getStringArray("filesList");
      if (filesList == null) {
        throw new IllegalArgumentException("Argument \"filesList\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filesList", filesList);
    } else {
      throw new IllegalArgumentException("Required argument \"filesList\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ShowWhatsAppStatusFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ShowWhatsAppStatusFragmentArgs __result = new ShowWhatsAppStatusFragmentArgs();
    if (savedStateHandle.contains("filePath")) {
      String filePath;
      filePath = savedStateHandle.get("filePath");
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filePath", filePath);
    } else {
      throw new IllegalArgumentException("Required argument \"filePath\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("currentPageIsFriends")) {
      boolean currentPageIsFriends;
      // Assigning to a primitive unboxes the value, so a null stored under this key ends in
      // NullPointerException rather than IllegalArgumentException.
      currentPageIsFriends = savedStateHandle.get("currentPageIsFriends");
      __result.arguments.put("currentPageIsFriends", currentPageIsFriends);
    } else {
      throw new IllegalArgumentException("Required argument \"currentPageIsFriends\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("filesList")) {
      String[] filesList;
      // get is generic and unchecked, so a value that is not a String[] fails with
      // ClassCastException at this assignment.
      filesList = savedStateHandle.get("filesList");
      if (filesList == null) {
        throw new IllegalArgumentException("Argument \"filesList\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("filesList", filesList);
    } else {
      throw new IllegalArgumentException("Required argument \"filesList\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFilePath() {
    return (String) arguments.get("filePath");
  }

  @SuppressWarnings("unchecked")
  public boolean getCurrentPageIsFriends() {
    // Unboxes the stored Boolean. The key is always present for instances from the two readers,
    // since they either put it or throw.
    return (boolean) arguments.get("currentPageIsFriends");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String[] getFilesList() {
    return (String[]) arguments.get("filesList");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if it is present. Instances from the readers hold all three, so
    // fromBundle can read the result back.
    if (arguments.containsKey("filePath")) {
      String filePath = (String) arguments.get("filePath");
      __result.putString("filePath", filePath);
    }
    if (arguments.containsKey("currentPageIsFriends")) {
      boolean currentPageIsFriends = (boolean) arguments.get("currentPageIsFriends");
      __result.putBoolean("currentPageIsFriends", currentPageIsFriends);
    }
    if (arguments.containsKey("filesList")) {
      String[] filesList = (String[]) arguments.get("filesList");
      __result.putStringArray("filesList", filesList);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("filePath")) {
      String filePath = (String) arguments.get("filePath");
      __result.set("filePath", filePath);
    }
    if (arguments.containsKey("currentPageIsFriends")) {
      boolean currentPageIsFriends = (boolean) arguments.get("currentPageIsFriends");
      __result.set("currentPageIsFriends", currentPageIsFriends);
    }
    if (arguments.containsKey("filesList")) {
      String[] filesList = (String[]) arguments.get("filesList");
      __result.set("filesList", filesList);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares exact classes rather than using instanceof.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ShowWhatsAppStatusFragmentArgs that = (ShowWhatsAppStatusFragmentArgs) object;
    if (arguments.containsKey("filePath") != that.arguments.containsKey("filePath")) {
      return false;
    }
    if (getFilePath() != null ? !getFilePath().equals(that.getFilePath()) : that.getFilePath() != null) {
      return false;
    }
    if (arguments.containsKey("currentPageIsFriends") != that.arguments.containsKey("currentPageIsFriends")) {
      return false;
    }
    if (getCurrentPageIsFriends() != that.getCurrentPageIsFriends()) {
      return false;
    }
    if (arguments.containsKey("filesList") != that.arguments.containsKey("filesList")) {
      return false;
    }
    // Arrays are compared by content here, as hashCode hashes them.
    if (!Arrays.equals(getFilesList(), that.getFilesList())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds each field as result = 31 * result + hash in int arithmetic, which may wrap. With a
    // path hash of 5, true, and an empty array (hash 1): 31+5=36, then 36*31+1=1117, then
    // 1117*31+1=34628.
    result = 31 * result + (getFilePath() != null ? getFilePath().hashCode() : 0);
    result = 31 * result + (getCurrentPageIsFriends() ? 1 : 0);
    result = 31 * result + Arrays.hashCode(getFilesList());
    return result;
  }

  @Override
  public String toString() {
    // The array is concatenated through Object.toString, which gives its type and identity hash
    // rather than its elements.
    return "ShowWhatsAppStatusFragmentArgs{"
        + "filePath=" + getFilePath()
        + ", currentPageIsFriends=" + getCurrentPageIsFriends()
        + ", filesList=" + getFilesList()
        + "}";
  }
}
