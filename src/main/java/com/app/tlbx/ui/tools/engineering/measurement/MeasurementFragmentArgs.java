/*
 * Wraps a single navigation argument, a MainActivityScreenType under the literal key
 * "@string/main_activity_screen_type", and converts it to and from Bundle and SavedStateHandle.
 * Both constructors are private, so only fromBundle and fromSavedStateHandle create instances.
 * Each of those stores a non-null value or, when the key is missing, TOOL, so the getter returns
 * non-null for them. Writing back with toBundle or toSavedStateHandle and reading again gives an
 * equal object.
 */
package com.app.tlbx.ui.tools.engineering.measurement;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class MeasurementFragmentArgs implements NavArgs {
  /**
   * Raw map that the factories fill with exactly one entry under the argument key.
   */
  private final HashMap arguments = new HashMap();

  private MeasurementFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MeasurementFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeasurementFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeasurementFragmentArgs __result = new MeasurementFragmentArgs();
    // Uses this class's loader so that values of app types stored as Parcelable or Serializable
    // can be unpacked.
    bundle.setClassLoader(MeasurementFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // Tests the declared type, not the value. Any enum passes because enums are Serializable; a
      // type that is neither Parcelable nor Serializable hits the UnsupportedOperationException
      // branch.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
        // An explicit null under the key throws; only a missing key is defaulted.
        if (mainActivityScreenType == null) {
          throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Example: args read from an empty Bundle report TOOL.
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeasurementFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MeasurementFragmentArgs __result = new MeasurementFragmentArgs();
    // No class-type check here, unlike fromBundle; a value of the wrong type throws
    // ClassCastException at the assignment.
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType mainActivityScreenType = savedStateHandle.get("@string/main_activity_screen_type");
      if (mainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Unchecked cast from the raw map; it could be null only if the key were missing.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Parcelable types, and a null value whatever the type, take putParcelable; casting null
      // with Parcelable.class.cast yields null without throwing.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(mainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(mainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Missing key: writes TOOL, the same default the factories use.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Mirrors toBundle's branch order but stores every result through set.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
        __result.set("@string/main_activity_screen_type", Parcelable.class.cast(mainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", Serializable.class.cast(mainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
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
    MeasurementFragmentArgs that = (MeasurementFragmentArgs) object;
    // Key presence is compared before the values, and the value comparison handles null.
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: a null value yields 31 * 1 + 0 = 31; otherwise the result is 31 plus the value's
    // hashCode.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // Prints the value through its own toString inside braces.
    return "MeasurementFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
