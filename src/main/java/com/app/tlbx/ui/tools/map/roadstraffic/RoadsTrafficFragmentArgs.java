/*
 * Holds the one navigation argument of the roads traffic screen, a MainActivityScreenType under
 * the key "@string/main_activity_screen_type", and moves it between a private map and a Bundle or
 * SavedStateHandle. fromBundle and fromSavedStateHandle fill the map, using TOOL when the key is
 * missing and throwing on an explicit null. The getter, toBundle, toSavedStateHandle, equals,
 * hashCode and toString read from that map.
 */
package com.app.tlbx.ui.tools.map.roadstraffic;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class RoadsTrafficFragmentArgs implements NavArgs {
  /**
   * Key-to-value map. After either factory it holds the single argument key, because each factory
   * puts the key or throws.
   */
  private final HashMap arguments = new HashMap();

  private RoadsTrafficFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RoadsTrafficFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RoadsTrafficFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RoadsTrafficFragmentArgs __result = new RoadsTrafficFragmentArgs();
    // The class loader is set first so the Bundle can rebuild MainActivityScreenType values
    // defined in the app.
    bundle.setClassLoader(RoadsTrafficFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // This tests the argument type, not the value. If the type is neither Parcelable nor
      // Serializable, a present key leads to UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
        // A key that is present but holds null is rejected, while a missing key takes the TOOL
        // default.
        if (stringMainActivityScreenType == null) {
          throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Missing key: for example, an empty Bundle gives args whose getter returns TOOL.
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RoadsTrafficFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RoadsTrafficFragmentArgs __result = new RoadsTrafficFragmentArgs();
    // Needs no class loader or type test. The cast itself checks the stored object and throws
    // ClassCastException on a mismatch.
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
    // Non-null after a factory call, which stores either a checked non-null value or TOOL.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // A Parcelable type or a null value goes in through putParcelable, and a Serializable one
      // through putSerializable. Any other type throws.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // If the map has no key, TOOL is written so the Bundle always carries the argument.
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
      // Mirrors toBundle: Parcelable when the type is Parcelable or the value is null, and
      // otherwise Serializable.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.set("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Stores the TOOL default when the map lacks the key, matching what fromSavedStateHandle
      // assumes on absence.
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
    RoadsTrafficFragmentArgs that = (RoadsTrafficFragmentArgs) object;
    // Unequal as soon as only one side holds the key, whatever the values.
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    // Null-aware comparison. With factory-built args both values are non-null, so this is
    // MainActivityScreenType equals.
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // 31 * 1 plus the value's hash keeps the result consistent with equals. A null value gives 31
    // + 0 = 31.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RoadsTrafficFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
