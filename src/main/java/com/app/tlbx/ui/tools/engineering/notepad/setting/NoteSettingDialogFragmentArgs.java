/*
 * Carries the settings dialog's one navigation argument, isFromSetting, as a boolean in a raw map.
 * Both factories store the key and use false when the Bundle or SavedStateHandle lacks it, and
 * both writers emit the key again with the same false fallback. A bundle without the key therefore
 * reads as false and writes back an explicit false.
 */
package com.app.tlbx.ui.tools.engineering.notepad.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NoteSettingDialogFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private NoteSettingDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NoteSettingDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NoteSettingDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NoteSettingDialogFragmentArgs __result = new NoteSettingDialogFragmentArgs();
    // Set before the first read so the bundle unparcels its contents with this class's loader.
    bundle.setClassLoader(NoteSettingDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFromSetting")) {
      boolean isFromSetting;
      isFromSetting = bundle.getBoolean("isFromSetting");
      __result.arguments.put("isFromSetting", isFromSetting);
    } else {
      __result.arguments.put("isFromSetting", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NoteSettingDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NoteSettingDialogFragmentArgs __result = new NoteSettingDialogFragmentArgs();
    if (savedStateHandle.contains("isFromSetting")) {
      boolean isFromSetting;
      // The stored value is unboxed into a boolean, so it is expected to be a Boolean under this
      // key.
      isFromSetting = savedStateHandle.get("isFromSetting");
      __result.arguments.put("isFromSetting", isFromSetting);
    } else {
      __result.arguments.put("isFromSetting", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromSetting() {
    // Unboxes the stored Boolean; the factories make sure the key is present.
    return (boolean) arguments.get("isFromSetting");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NoteSettingDialogFragmentArgs that = (NoteSettingDialogFragmentArgs) object;
    // The key is compared first by whether it is present, then by its value.
    if (arguments.containsKey("isFromSetting") != that.arguments.containsKey("isFromSetting")) {
      return false;
    }
    if (getIsFromSetting() != that.getIsFromSetting()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field, the hash is 31 + 1 = 32 when true and 31 + 0 = 31 when false.
    result = 31 * result + (getIsFromSetting() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isFromSetting")) {
      boolean isFromSetting = (boolean) arguments.get("isFromSetting");
      __result.putBoolean("isFromSetting", isFromSetting);
    } else {
      // Reached only for a map lacking the key; it writes the same false default that the
      // factories use.
      __result.putBoolean("isFromSetting", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isFromSetting")) {
      boolean isFromSetting = (boolean) arguments.get("isFromSetting");
      __result.set("isFromSetting", isFromSetting);
    } else {
      // Same false fallback as toBundle, so both outputs agree for a map lacking the key.
      __result.set("isFromSetting", false);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "NoteSettingDialogFragmentArgs{"
        + "isFromSetting=" + getIsFromSetting()
        + "}";
  }
}
