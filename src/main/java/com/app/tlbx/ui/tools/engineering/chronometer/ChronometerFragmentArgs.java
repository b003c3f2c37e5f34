/*
 * Holds the chronometer screen's one navigation argument, a MainActivityScreenType, in a private
 * map under a single literal string key. Instances come only from fromBundle or
 * fromSavedStateHandle. Each of these stores the value it reads or, when the key is absent,
 * MainActivityScreenType.TOOL. toBundle and toSavedStateHandle write the value back under the same
 * key and pick a Parcelable or Serializable slot from the type's interfaces. A key that is present
 * but holds null is rejected on read with IllegalArgumentException.
 */
package com.app.tlbx.ui.tools.engineering.chronometer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class ChronometerFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  @NonNull
  public static ChronometerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChronometerFragmentArgs result = new ChronometerFragmentArgs();
    // Setting the class loader first lets the bundle unmarshal the app's MainActivityScreenType
    // class when the value is read.
    bundle.setClassLoader(ChronometerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // The type is checked at run time; if it is neither Parcelable nor Serializable, reading a
      // present key throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) ||
          Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
        // A present key mapped to null is an error and does not fall back to the default.
        if (mainActivityScreenType == null) {
          throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // When the key is missing, TOOL is used, so a screen opened without the argument still has a
      // type.
      result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ChronometerFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ChronometerFragmentArgs result = new ChronometerFragmentArgs();
    // The present, null and default rules match fromBundle, but there is no interface check; the
    // handle's stored object is cast directly.
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
      if (mainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
    } else {
      result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return result;
  }

  /**
   * Raw map holding at most the one screen-type entry; equals, hashCode, toString and both writers
   * read from it.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ChronometerFragmentArgs() {
  }

  private ChronometerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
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
    ChronometerFragmentArgs that = (ChronometerFragmentArgs) object;
    // Two instances are equal only when both hold the key or both lack it, and their stored values
    // are then equal or both null.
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
    // Example: a stored value with hash h gives 31 * 1 + h = 31 + h, and an absent value gives 31.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Parcelable types are written with putParcelable and otherwise Serializable ones with
      // putSerializable, so fromBundle can read either back through get().
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(mainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(mainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An instance without the key still writes the TOOL default, so the bundle always carries
      // the argument.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Uses the same slot choice and TOOL default as toBundle, but stores into a SavedStateHandle
    // under the same key.
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
        __result.set("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(mainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(mainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Unchecked cast of the map entry; for instances made by the two factories it is never null.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @Override
  public String toString() {
    return "ChronometerFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
