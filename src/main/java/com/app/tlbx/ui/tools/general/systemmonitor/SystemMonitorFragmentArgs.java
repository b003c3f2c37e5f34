/*
 * Holds the single navigation argument of the system monitor screen: a MainActivityScreenType
 * stored in a private map under the key "@string/main_activity_screen_type". fromBundle and
 * fromSavedStateHandle read it, defaulting to TOOL when the key is absent and throwing
 * IllegalArgumentException when it is present but null. toBundle and toSavedStateHandle write it
 * back under the same key. equals, hashCode and toString depend only on that value.
 */
package com.app.tlbx.ui.tools.general.systemmonitor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class SystemMonitorFragmentArgs implements NavArgs {
  @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
  private final HashMap arguments = new HashMap();

  /**
   * Private, so instances come only from the factories, which always fill the map.
   */
  private SystemMonitorFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later changes to the caller's map do not affect this instance.
   */
  private SystemMonitorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("CatchAndPrintStackTrace")
  public static SystemMonitorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SystemMonitorFragmentArgs __result = new SystemMonitorFragmentArgs();
    // The class loader lets the bundle rebuild an app-defined Parcelable or Serializable value
    // when it is read.
    bundle.setClassLoader(SystemMonitorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // A runtime guard that the type can live in a Bundle; otherwise it throws
      // UnsupportedOperationException before anything is read.
      if (!Parcelable.class.isAssignableFrom(MainActivityScreenType.class) && !Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      MainActivityScreenType stringMainActivityScreenType;
      // bundle.get returns Object; a stored value of another type fails this cast with
      // ClassCastException.
      stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      // A missing key falls back to TOOL, so callers that pass no argument still get a non-null
      // value.
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @NonNull
  public static SystemMonitorFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SystemMonitorFragmentArgs __result = new SystemMonitorFragmentArgs();
    // Unlike fromBundle, there is no class loader step or type guard, and the value comes back
    // typed by the assignment.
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
    // Returns null only if the map lacks the key, which the factories never allow.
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
    SystemMonitorFragmentArgs that = (SystemMonitorFragmentArgs) object;
    // Key presence must match before values are compared, so an empty instance never equals a
    // filled one.
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    // Null-safe comparison: the instances are equal when both values are null or the first value
    // equals the second.
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and mixes in the value's hash once. For example, a hashCode of 7 gives 31 * 1 +
    // 7 = 38, and a null value gives 31.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SystemMonitorFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }

  @NonNull
  @SuppressWarnings("CatchAndPrintStackTrace")
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Picks the Bundle method by declared type: Parcelable types and a null value use
      // putParcelable, other Serializable types use putSerializable, and anything else throws
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __outBundle.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __outBundle.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is written as TOOL, the same default the factories use, so a round trip
      // through fromBundle yields TOOL.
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
      // Same dispatch as toBundle. Both branches call set with the same key, and the casts only
      // change the static type passed in.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __outSavedStateHandle.set("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __outSavedStateHandle.set("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // TOOL matches the default in fromSavedStateHandle.
      __outSavedStateHandle.set("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __outSavedStateHandle;
  }
}
