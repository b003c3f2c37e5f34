/*
 * Holds the screen's single navigation argument, a MainActivityScreenType kept in a map under the
 * key "@string/main_activity_screen_type". fromBundle and fromSavedStateHandle build an instance
 * from saved state. They store TOOL when the key is absent and reject a key that is present with a
 * null value. toBundle and toSavedStateHandle write the value back, choosing parcelable or
 * serializable storage from the interfaces the type implements. equals, hashCode and toString all
 * work from that one stored value.
 */
package com.app.tlbx.legacy_features.balancemeter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class BalanceMeterFragmentArgs implements NavArgs {
  /**
   * This is a raw map keyed by argument name. Both factories below put the screen type key in
   * every branch, so instances they build always hold it.
   */
  private final HashMap arguments = new HashMap();

  private BalanceMeterFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later changes to argumentsMap do not reach
   * it.
   */
  private BalanceMeterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BalanceMeterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BalanceMeterFragmentArgs __result = new BalanceMeterFragmentArgs();
    // The class loader is set so that the bundle can unparcel this app's MainActivityScreenType
    // values.
    bundle.setClassLoader(BalanceMeterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // A bundle can store this type only if it is Parcelable or Serializable, so any other type
      // is rejected before the cast is attempted.
      if (!Parcelable.class.isAssignableFrom(MainActivityScreenType.class) && !Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      MainActivityScreenType StringMainActivityScreenType;
      StringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
      if (StringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", StringMainActivityScreenType);
    } else {
      // An absent key falls back to TOOL, the argument's default.
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BalanceMeterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BalanceMeterFragmentArgs __result = new BalanceMeterFragmentArgs();
    // Works like fromBundle but without the class loader and interface check: a present null value
    // is rejected, and an absent key becomes TOOL.
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType StringMainActivityScreenType;
      StringMainActivityScreenType = (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
      if (StringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", StringMainActivityScreenType);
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
      MainActivityScreenType StringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // A null value also takes the parcelable branch, where Parcelable.class.cast returns null
      // instead of throwing. Otherwise a Serializable type is stored with putSerializable.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || StringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(StringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(StringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Without a stored value, the default TOOL is written so that the bundle always carries the
      // key.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType StringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Uses the same branch choice as toBundle, but SavedStateHandle.set takes either kind
      // through one method.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || StringMainActivityScreenType == null) {
        __result.set("@string/main_activity_screen_type", Parcelable.class.cast(StringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", Serializable.class.cast(StringMainActivityScreenType));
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
    BalanceMeterFragmentArgs that = (BalanceMeterFragmentArgs) object;
    // Two instances are unequal if only one of them holds the key, even when both getters would
    // return null.
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    return getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() == null;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the usual 31-based hash over the one argument: 31 plus the value's hash, or 31 when the
    // value is null.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BalanceMeterFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
