/*
 * Carries one navigation argument, a MainActivityScreenType, kept in a map under the literal key
 * "@string/main_activity_screen_type". The private constructors leave fromBundle and
 * fromSavedStateHandle as the only sources of instances. Each of them stores a non-null value,
 * substitutes MainActivityScreenType.TOOL when the key is absent, or throws. toBundle and
 * toSavedStateHandle write the value back under the same key, and equals and hashCode compare only
 * that value.
 */
package com.app.tlbx.ui.tools.engineering.timeinterval;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class TimeIntervalFragmentArgs implements NavArgs {
  /**
   * Untyped map from key to value. getStringMainActivityScreenType casts on read, so a wrongly
   * typed entry would surface there as ClassCastException.
   */
  private final HashMap arguments = new HashMap();

  private TimeIntervalFragmentArgs() {
  }

  private TimeIntervalFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TimeIntervalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TimeIntervalFragmentArgs __result = new TimeIntervalFragmentArgs();
    // The class loader must be set before bundle.get below, so the bundle can unmarshal
    // MainActivityScreenType, a class from the app.
    bundle.setClassLoader(TimeIntervalFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // A Bundle can only carry Parcelable or Serializable values. A type that is neither makes
      // this throw UnsupportedOperationException, even when a value is present.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
        // An explicit null under the key is rejected. Only an absent key gets the TOOL default.
        if (stringMainActivityScreenType == null) {
          throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TimeIntervalFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TimeIntervalFragmentArgs __result = new TimeIntervalFragmentArgs();
    // Applies fromBundle's null and default rules to the handle, without a class loader or a
    // Parcelable or Serializable check.
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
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
  @Override
  public boolean equals(Object object) {
    if (this == object){
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TimeIntervalFragmentArgs that = (TimeIntervalFragmentArgs) object;
    // Presence of the key is checked first, so holding the key with a null value and lacking the
    // key count as different.
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: with stored value v, this gives 31 + v.hashCode(), which keeps hashCode consistent
    // with equals comparing v alone.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Parcelable takes priority when the type implements it. A null value also lands here, since
      // casting null to Parcelable succeeds.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Only a missing key reaches this branch, and factory-built instances always hold the key.
      // The TOOL default is stored as Serializable.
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
      // Mirrors toBundle's choice of Parcelable, then Serializable, but writes into a new
      // SavedStateHandle.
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

  @Override
  public String toString() {
    // Prints the value under the getter's name instead of the raw map key.
    return "TimeIntervalFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
