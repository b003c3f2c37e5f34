/*
 * Holds VolumeSettingFragment's one navigation argument, a MainActivityScreenType, in a map keyed
 * by the literal "@string/main_activity_screen_type". It converts the argument to and from a
 * Bundle and a SavedStateHandle. A source that lacks the key yields TOOL, while a key that is
 * present must map to a non-null value. Instances come only from the two static factories.
 * toBundle and toSavedStateHandle write the value back under the same key, so a round trip through
 * either keeps it.
 */
package com.app.tlbx.ui.tools.multimedia.volumesetting;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class VolumeSettingFragmentArgs implements NavArgs {
  /**
   * An untyped map with at most one entry. Both factories always put the screen-type key, so the
   * getter finds it.
   */
  private final HashMap arguments = new HashMap();

  private VolumeSettingFragmentArgs() {
  }

  private VolumeSettingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VolumeSettingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VolumeSettingFragmentArgs __result = new VolumeSettingFragmentArgs();
    // Set before reading, so bundle.get can rebuild a value of this app's type with the right
    // class loader.
    bundle.setClassLoader(VolumeSettingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
        // This checks the declared class, not the value. A type that is neither Parcelable nor
        // Serializable throws UnsupportedOperationException here.
        if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
          MainActivityScreenType _aStringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
          // A present key with a null value is rejected, not defaulted. For example, a bundle
          // mapping the key to null throws IllegalArgumentException, while a bundle without the
          // key gives TOOL.
          if (_aStringMainActivityScreenType == null) {
            throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
          }
          __result.arguments.put("@string/main_activity_screen_type", _aStringMainActivityScreenType);
        } else {
          throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VolumeSettingFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    VolumeSettingFragmentArgs __result = new VolumeSettingFragmentArgs();
    // Same rules as fromBundle: the default applies when the key is missing and null is rejected
    // when it is present. No class-loader or type check is done here.
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
        MainActivityScreenType _aStringMainActivityScreenType = (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
        if (_aStringMainActivityScreenType == null) {
          throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("@string/main_activity_screen_type", _aStringMainActivityScreenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType _aStringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // A null value takes the Parcelable path, where Parcelable.class.cast(null) yields null. A
      // non-null value of a non-Parcelable type falls through to putSerializable instead.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || _aStringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(_aStringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(_aStringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The default is written when the key is absent, so the bundle always carries the argument.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType _aStringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // The branches mirror toBundle, but the value goes in through SavedStateHandle.set.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || _aStringMainActivityScreenType == null) {
        __result.set("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(_aStringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(_aStringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Absent key falls back to TOOL, matching both factories.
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
    VolumeSettingFragmentArgs that = (VolumeSettingFragmentArgs) object;
    // Two args differ if only one holds the key. Otherwise the values are compared with equals,
    // and two nulls count as equal.
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the value's hash, with 0 for null. Equal args thus hash alike; for
    // example, two TOOL args both give 31 + TOOL.hashCode().
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // Shows the single argument under the getter's name.
    return "VolumeSettingFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
