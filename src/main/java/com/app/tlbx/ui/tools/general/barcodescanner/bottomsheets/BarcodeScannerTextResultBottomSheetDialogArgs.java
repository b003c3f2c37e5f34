/*
 * Wraps a single required string argument, raw_value, in a map and converts it to and from a
 * Bundle or a SavedStateHandle. Both factories throw IllegalArgumentException when the key is
 * missing or its value is null, so an instance they build always holds a non-null raw value.
 * toBundle and toSavedStateHandle write that key back out for the matching factory, and equals and
 * hashCode compare by the string's content.
 */
package com.app.tlbx.ui.tools.general.barcodescanner.bottomsheets;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BarcodeScannerTextResultBottomSheetDialogArgs implements NavArgs {
  /**
   * Holds only the raw_value entry, stored as a String and cast back by getRawValue.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private BarcodeScannerTextResultBottomSheetDialogArgs() {
  }

  private BarcodeScannerTextResultBottomSheetDialogArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BarcodeScannerTextResultBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
    BarcodeScannerTextResultBottomSheetDialogArgs __result = new BarcodeScannerTextResultBottomSheetDialogArgs();
    // Set before reading so that a still-parcelled bundle is unparcelled with this class's loader.
    bundle.setClassLoader(BarcodeScannerTextResultBottomSheetDialogArgs.class.getClassLoader());
    if (bundle.containsKey("raw_value")) {
      String rawValue;
      // getString also yields null for a value of another type, which the null check then rejects.
      rawValue = bundle.getString("raw_value");
      if (rawValue == null) {
        throw new IllegalArgumentException("Argument \"raw_value\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("raw_value", rawValue);
    } else {
      throw new IllegalArgumentException("Required argument \"raw_value\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BarcodeScannerTextResultBottomSheetDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BarcodeScannerTextResultBottomSheetDialogArgs __result = new BarcodeScannerTextResultBottomSheetDialogArgs();
    if (savedStateHandle.contains("raw_value")) {
      String rawValue;
      // The assignment casts to String, so a non-String value throws ClassCastException here
      // instead.
      rawValue = savedStateHandle.get("raw_value");
      if (rawValue == null) {
        throw new IllegalArgumentException("Argument \"raw_value\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("raw_value", rawValue);
    } else {
      throw new IllegalArgumentException("Required argument \"raw_value\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getRawValue() {
    return (String) arguments.get("raw_value");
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
    BarcodeScannerTextResultBottomSheetDialogArgs that = (BarcodeScannerTextResultBottomSheetDialogArgs) object;
    // Separates an absent key from one with a null value, since getRawValue returns null for both.
    if (arguments.containsKey("raw_value") != that.arguments.containsKey("raw_value")) {
      return false;
    }
    if (getRawValue() != null ? !getRawValue().equals(that.getRawValue()) : that.getRawValue() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, raw value "a" (hash 97) gives 31*1+97 = 128; equal strings always give equal
    // hashes.
    result = 31 * result + (getRawValue() != null ? getRawValue().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only if it is present, so the result of a factory-built instance round-trips
    // through fromBundle.
    if (arguments.containsKey("raw_value")) {
      String rawValue = (String) arguments.get("raw_value");
      __result.putString("raw_value", rawValue);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle for a SavedStateHandle, which fromSavedStateHandle reads back into an equal
    // instance.
    if (arguments.containsKey("raw_value")) {
      String rawValue = (String) arguments.get("raw_value");
      __result.set("raw_value", rawValue);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "BarcodeScannerTextResultBottomSheetDialogArgs{"
        + "rawValue=" + getRawValue()
        + "}";
  }
}
