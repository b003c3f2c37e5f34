/*
 * Holds the single boolean navigation argument "cancelable" for the language bottom sheet in a map
 * keyed by that name. Both private constructors leave the map to the static factories, and both
 * factories always put the key, using true when the source lacks it. The writers toBundle and
 * toSavedStateHandle store it back and also fall back to true, so the default survives a round
 * trip. equals and hashCode depend only on this value.
 */
package com.app.tlbx.ui.main.language;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LanguageBottomSheetDialogArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value; after fromBundle or fromSavedStateHandle it always
   * holds "cancelable".
   */
  private final HashMap arguments = new HashMap();

  private LanguageBottomSheetDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private LanguageBottomSheetDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LanguageBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
    LanguageBottomSheetDialogArgs __result = new LanguageBottomSheetDialogArgs();
    // Sets the class loader before any read, so values in the bundle can be unmarshalled with this
    // app's classes.
    bundle.setClassLoader(LanguageBottomSheetDialogArgs.class.getClassLoader());
    if (bundle.containsKey("cancelable")) {
      boolean cancelable;
      cancelable = bundle.getBoolean("cancelable");
      __result.arguments.put("cancelable", cancelable);
    } else {
      // A missing key means the caller passed nothing, and the sheet is then cancelable by
      // default.
      __result.arguments.put("cancelable", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LanguageBottomSheetDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LanguageBottomSheetDialogArgs __result = new LanguageBottomSheetDialogArgs();
    if (savedStateHandle.contains("cancelable")) {
      boolean cancelable;
      // The handle returns a boxed Boolean, which is unboxed into the primitive here.
      cancelable = savedStateHandle.get("cancelable");
      __result.arguments.put("cancelable", cancelable);
    } else {
      __result.arguments.put("cancelable", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getCancelable() {
    return (boolean) arguments.get("cancelable");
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
    LanguageBottomSheetDialogArgs that = (LanguageBottomSheetDialogArgs) object;
    // Both sides always hold the key, so in practice the result is decided by the value comparison
    // below.
    if (arguments.containsKey("cancelable") != that.arguments.containsKey("cancelable")) {
      return false;
    }
    if (getCancelable() != that.getCancelable()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: cancelable true gives 31 * 1 + 1 = 32, and false gives 31.
    result = 31 * result + (getCancelable() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("cancelable")) {
      boolean cancelable = (boolean) arguments.get("cancelable");
      __result.putBoolean("cancelable", cancelable);
    } else {
      // Writes the same default as the read side, so the bundle always contains the key.
      __result.putBoolean("cancelable", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("cancelable")) {
      boolean cancelable = (boolean) arguments.get("cancelable");
      __result.set("cancelable", cancelable);
    } else {
      // The handle receives the same true default as toBundle writes.
      __result.set("cancelable", true);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "LanguageBottomSheetDialogArgs{"
        + "cancelable=" + getCancelable()
        + "}";
  }
}
