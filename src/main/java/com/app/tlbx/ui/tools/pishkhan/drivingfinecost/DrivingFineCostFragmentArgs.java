/*
 * Holds the single navigation argument of the driving fine cost screen, a MainActivityScreenType,
 * and converts it to and from a Bundle and a SavedStateHandle. The value lives in a HashMap under
 * the literal key "@string/main_activity_screen_type". Both factory methods fill that key, using
 * MainActivityScreenType.TOOL when the source lacks it, so instances they build always return a
 * non-null value from the getter. toBundle and toSavedStateHandle write the same key back, and
 * equals and hashCode depend only on that entry.
 */
package com.app.tlbx.ui.tools.pishkhan.drivingfinecost;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class DrivingFineCostFragmentArgs implements NavArgs {
  /**
   * Untyped map from argument key to value; instances built by fromBundle or fromSavedStateHandle
   * hold exactly one entry, under the screen type key.
   */
  private final HashMap arguments = new HashMap();

  private DrivingFineCostFragmentArgs() {
  }

  /**
   * Copies every entry of the given map into this instance's own map, so later changes to
   * argumentsMap do not affect it.
   */
  @SuppressWarnings("unchecked")
  private DrivingFineCostFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DrivingFineCostFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DrivingFineCostFragmentArgs __result = new DrivingFineCostFragmentArgs();
    // The class loader is set before reading so the bundle can unmarshal the
    // MainActivityScreenType value it carries.
    bundle.setClassLoader(DrivingFineCostFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // Despite its name, isParcelable is also true when the type is only Serializable; either
      // case lets bundle.get return a value that can be cast below.
      boolean isParcelable = Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class);
      if (isParcelable) {
        MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
        // A key that is present but holds null is rejected instead of falling back to TOOL, so a
        // missing key and an explicit null behave differently.
        if (stringMainActivityScreenType == null) {
          throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Example: an empty Bundle yields args whose getStringMainActivityScreenType() returns TOOL.
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DrivingFineCostFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DrivingFineCostFragmentArgs __result = new DrivingFineCostFragmentArgs();
    // Mirrors fromBundle without the class loader step or the type check: the stored value is read
    // as is, with the same null rejection and the same TOOL default.
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = savedStateHandle.get("@string/main_activity_screen_type");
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
    // Returns whatever the map holds under the key; the @NonNull promise holds for factory-built
    // instances, which never store null.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // A null value takes the putParcelable branch, where Parcelable.class.cast(null) returns
      // null, so the key is written holding null instead of throwing.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no entry, TOOL is written as a Serializable enum, the same default the factories read
      // back when the key is absent.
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
      // Same branch order as toBundle: Parcelable or null first, then Serializable, otherwise the
      // exception.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.set("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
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
    DrivingFineCostFragmentArgs that = (DrivingFineCostFragmentArgs) object;
    // Key presence is compared first, so a missing entry and an entry holding null are unequal
    // even though both getters return null.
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
    // Example: holding value v gives 31 * 1 + v.hashCode(); holding nothing gives 31.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DrivingFineCostFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
