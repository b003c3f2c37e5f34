/*
 * Holds one navigation argument, the MainActivityScreenType stored under the literal key
 * "@string/main_activity_screen_type", and converts it between a Bundle, a SavedStateHandle and
 * this object. Both factories fall back to MainActivityScreenType.TOOL when the key is missing,
 * and both reject a key that is present with a null value. toBundle and toSavedStateHandle write
 * the value as Parcelable when the type implements it, otherwise as Serializable. equals and
 * hashCode depend only on this single value.
 */
package com.app.tlbx.legacy_features.ruler;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class RulerActivityArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; each factory method puts the single key.
   */
  private final HashMap arguments = new HashMap();

  private RulerActivityArgs() {
  }

  private RulerActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static RulerActivityArgs fromBundle(@NonNull Bundle bundle) {
    RulerActivityArgs __result = new RulerActivityArgs();
    // The bundle must use this class's loader to unmarshal the custom type.
    bundle.setClassLoader(RulerActivityArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // Enums are Serializable, so an enum type passes this check.
      if (!Parcelable.class.isAssignableFrom(MainActivityScreenType.class) && !Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      MainActivityScreenType value = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
      if (value == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", value);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @NonNull
  public static RulerActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RulerActivityArgs __result = new RulerActivityArgs();
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      // Unlike fromBundle, this path does no type check before the cast.
      MainActivityScreenType value = (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
      if (value == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", value);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Unchecked cast of the stored value; the factories store only MainActivityScreenType or TOOL.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType value = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // A null value takes the Parcelable branch because a null cast always succeeds.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || value == null) {
        __result.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(value));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(value));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Passing TOOL to putSerializable only compiles if the type is Serializable.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType value = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Same branch order as toBundle: Parcelable first, otherwise Serializable.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || value == null) {
        __result.set("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(value));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(value));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RulerActivityArgs that = (RulerActivityArgs) object;
    // Two instances differ if only one of them has the key, even before their values are compared.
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
    // One-field hash: 31 * 1 plus the value's hash, or 31 when the value is null.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RulerActivityArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
