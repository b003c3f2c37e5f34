/*
 * Carries the single navigation argument of the barcode scanner screen, a MainActivityScreenType
 * stored under the key "@string/main_activity_screen_type". A missing key falls back to
 * MainActivityScreenType.TOOL in every reader and writer, so instances from the two factories
 * always hold a value; only an explicit null is rejected with IllegalArgumentException. fromBundle
 * and fromSavedStateHandle read the value in, and toBundle and toSavedStateHandle write it out.
 * equals, hashCode and toString go through the getter.
 */
package com.app.tlbx.ui.tools.general.barcodescanner.fragmentbarcodescanner;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class BarcodeScannerFragmentArgs
    implements NavArgs {
  /**
   * Maps the key to the screen type; after either factory it holds exactly that one key.
   */
  private final HashMap arguments = new HashMap();

  private BarcodeScannerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BarcodeScannerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BarcodeScannerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BarcodeScannerFragmentArgs __result = new BarcodeScannerFragmentArgs();
    // Set before reading so that the stored screen type object can be rebuilt with this app's
    // classes.
    bundle.setClassLoader(BarcodeScannerFragmentArgs.class.getClassLoader());
    // Example: an empty Bundle lacks the key, so it gives an instance whose getter returns TOOL. A
    // key that is present but mapped to null throws instead.
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType;
      // Checks at run time that the type can be held in a Bundle before the untyped get is cast.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @NonNull
 @SuppressWarnings("unchecked")
 public static BarcodeScannerFragmentArgs fromSavedStateHandle(
     @NonNull SavedStateHandle savedStateHandle) {
   BarcodeScannerFragmentArgs __result = new BarcodeScannerFragmentArgs();
   MainActivityScreenType stringMainActivityScreenType;
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      // Cast straight from the handle; unlike fromBundle, there is no class loader step and no
      // type check.
      stringMainActivityScreenType = (MainActivityScreenType)savedStateHandle.get("@string/main_activity_screen_type");
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    return (MainActivityScreenType)arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // A present value uses Parcelable first, then Serializable. A null value goes down the
    // Parcelable branch because casting null always succeeds.
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __outBundle.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __outBundle.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no key, TOOL is written as Serializable, so the bundle still carries the default and
      // fromBundle on it reads TOOL back.
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) MainActivityScreenType.TOOL;
      __outBundle.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(stringMainActivityScreenType));

    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    // Uses the same branch order as toBundle, so the handle and the bundle store the value in the
    // same form.
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __outSavedStateHandle.set("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __outSavedStateHandle.set("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key still stores TOOL, so reading this handle back with fromSavedStateHandle
      // finds TOOL stored instead of taking the default.
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) MainActivityScreenType.TOOL;
      __outSavedStateHandle.set("@string/main_activity_screen_type", (Serializable) stringMainActivityScreenType);
    }
    return __outSavedStateHandle;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BarcodeScannerFragmentArgs that = (BarcodeScannerFragmentArgs)object;
    // Presence of the key is compared first, so a missing key never equals a stored null.
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the one value with factor 31. A null value adds 0, so equal
    // instances hash the same.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BarcodeScannerFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
