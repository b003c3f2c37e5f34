/*
 * Holds the single navigation argument of the time schedule screen: a MainActivityScreenType kept
 * in a private map under "@string/main_activity_screen_type". fromBundle and fromSavedStateHandle
 * load it, using TOOL when the key is missing and throwing IllegalArgumentException when the
 * stored value is null. toBundle and toSavedStateHandle store it again under that key. Equality,
 * hashing and the string form depend only on this value.
 */
package com.app.tlbx.ui.tools.general.timeschedule;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class TimeScheduleFragmentArgs implements NavArgs {
  @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
  private final HashMap arguments = new HashMap();

  /**
   * Private, so every instance goes through a factory that fills the map.
   */
  private TimeScheduleFragmentArgs() {
  }

  /**
   * Entries are copied with putAll, so the caller's map stays independent of this instance.
   */
  private TimeScheduleFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("CatchAndPrintStackTrace")
  public static TimeScheduleFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TimeScheduleFragmentArgs __result = new TimeScheduleFragmentArgs();
    // Setting the class loader lets the bundle rebuild an app-defined Parcelable or Serializable
    // value on read.
    bundle.setClassLoader(TimeScheduleFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // Throws UnsupportedOperationException before reading if the type cannot be stored in a
      // Bundle.
      if (!Parcelable.class.isAssignableFrom(MainActivityScreenType.class) && !Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      MainActivityScreenType stringMainActivityScreenType;
      // A value of another type stored under the key fails this cast with ClassCastException.
      stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      // With no key present, TOOL is used, so the screen always has a non-null type.
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @NonNull
  public static TimeScheduleFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    TimeScheduleFragmentArgs __result = new TimeScheduleFragmentArgs();
    // Unlike fromBundle, there is no class loader setup or type guard; the generic get supplies
    // the type.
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

  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Null only when the map lacks the key, which the factories prevent.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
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
    TimeScheduleFragmentArgs that = (TimeScheduleFragmentArgs) object;
    // Key presence has to agree first, so a filled instance never equals an empty one.
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    // Values match when both are null or when the first equals the second.
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // One mixing step from a start of 1. For example, a hashCode of 4 gives 31 * 1 + 4 = 35, and
    // null gives 31.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TimeScheduleFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }

  @NonNull
  @SuppressWarnings("CatchAndPrintStackTrace")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Parcelable types and a null value go through putParcelable, other Serializable types
      // through putSerializable, and any other type throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __outBundle.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __outBundle.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is written as TOOL, matching the factories' default, so a round trip through
      // fromBundle yields TOOL.
      __outBundle.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __outBundle;
  }

  @NonNull
  @SuppressWarnings("CatchAndPrintStackTrace")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Mirrors the dispatch in toBundle. Both branches call set with the same key, and the casts
      // only adjust the static type.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __outSavedStateHandle.set("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __outSavedStateHandle.set("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // TOOL keeps this consistent with the default in fromSavedStateHandle.
      __outSavedStateHandle.set("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __outSavedStateHandle;
  }
}
