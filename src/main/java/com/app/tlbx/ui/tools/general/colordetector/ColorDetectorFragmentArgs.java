/*
 * Holds the navigation argument for the color detector screen: one MainActivityScreenType stored
 * under the literal key "@string/main_activity_screen_type". Instances come from fromBundle or
 * fromSavedStateHandle, which check the value and fall back to MainActivityScreenType.TOOL when
 * the key is absent. toBundle and toSavedStateHandle write the value back under the same key.
 * Every reader and writer must use that exact key string, or a round trip silently yields the
 * default.
 */
package com.app.tlbx.ui.tools.general.colordetector;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class ColorDetectorFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Both factories put the one key on every path, so instances
   * from them always hold a value.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ColorDetectorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  private ColorDetectorFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ColorDetectorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ColorDetectorFragmentArgs __result = new ColorDetectorFragmentArgs();
    // Setting the class loader lets bundle.get unpack the stored MainActivityScreenType instead of
    // failing to find its class.
    bundle.setClassLoader(ColorDetectorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // A value can only travel in a Bundle as Parcelable or Serializable, so any other type is
      // rejected before the read.
      if (!Parcelable.class.isAssignableFrom(MainActivityScreenType.class) && !Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      MainActivityScreenType stringMainActivityScreenType;
      stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
      // A key that is present with a null value is an error, unlike a missing key, which takes the
      // default below.
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      // Example: an empty Bundle gives an instance whose getStringMainActivityScreenType returns
      // TOOL.
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ColorDetectorFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ColorDetectorFragmentArgs __result = new ColorDetectorFragmentArgs();
    // No class loader or type check is needed here. A present null still throws, and a missing key
    // still gives TOOL.
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType;
      stringMainActivityScreenType = savedStateHandle.get("@string/main_activity_screen_type");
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
    // Returns the stored value. For instances built by either factory it is never null, since both
    // store a non-null value on every path.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Parcelable is preferred when the type supports it. A null value also takes putParcelable,
      // because casting null succeeds for any class. Example: if MainActivityScreenType is
      // Serializable but not Parcelable, a non-null TOOL takes the putSerializable branch.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A map without the key still writes TOOL, so the Bundle always carries the argument.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Uses the same branch order as toBundle, so both outputs hold the same value under the same
      // key.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.set("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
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
    ColorDetectorFragmentArgs that = (ColorDetectorFragmentArgs) object;
    // Key presence is compared first, so a map lacking the key never equals one that holds it.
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
    // Example: a null value gives 31 * 1 + 0 = 31; otherwise the result is 31 plus the value's
    // hash code.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ColorDetectorFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
