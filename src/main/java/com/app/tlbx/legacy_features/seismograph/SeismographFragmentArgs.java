/*
 * Carries a single navigation argument, a MainActivityScreenType, stored in a map under one fixed
 * key. Instances come from fromBundle or fromSavedStateHandle. Both factories copy the value if
 * the key is present and put TOOL if it is absent. Both reject a present key whose value is null.
 * toBundle and toSavedStateHandle write the value back under the same key. equals, hashCode and
 * toString all work from that one value.
 */
package com.app.tlbx.legacy_features.seismograph;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class SeismographFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; after either factory it always holds the screen-type key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Private, so the shown code builds instances only through the static factories or the
   * map-copying constructor.
   */
  private SeismographFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SeismographFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SeismographFragmentArgs __result = new SeismographFragmentArgs();
    // Lets the bundle find the app's classes when it unpacks the stored value.
    bundle.setClassLoader(SeismographFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // The value can only travel in a Bundle as Parcelable or Serializable; for any other type
      // this branch throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
        if (stringMainActivityScreenType == null) {
          // A key that is present but holds null is an error here, not a reason to fall back to
          // the default.
          throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is not an error; the argument defaults to TOOL.
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SeismographFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SeismographFragmentArgs __result = new SeismographFragmentArgs();
    // Unlike fromBundle, this sets no class loader and checks no type; the stored object is cast
    // directly.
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
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Returns whatever the factory stored: the caller's value, or TOOL when the key was absent.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // A null value also takes the Parcelable branch, because Class.cast passes null through and
      // putParcelable stores it as null.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else     {
      // With no key in the map, the default TOOL is written so readers still find a value.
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
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        // Same branching as toBundle, but the value goes into the handle's key-value store.
        __result.set("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else     {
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
    SeismographFragmentArgs that = (SeismographFragmentArgs) object;
    // Key presence is compared first, so an object without the key never equals one that has it,
    // even if the value is null.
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
    // Starts from 1, so a null value gives 31, and any other value gives 31 plus its own hash.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SeismographFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }

  /**
   * Copies the given map's entries, so later changes to that map do not affect this instance.
   */
  private SeismographFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }
}
