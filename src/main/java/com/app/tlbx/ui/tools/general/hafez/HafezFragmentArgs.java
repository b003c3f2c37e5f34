/*
 * Carries the single navigation argument of the Hafez screen, a MainActivityScreenType, in a
 * private map under the literal key "@string/main_activity_screen_type". Both constructors are
 * private, so instances come only from fromBundle or fromSavedStateHandle. Each of these stores
 * MainActivityScreenType.TOOL when the key is absent, so the getter has a value after either path.
 * toBundle and toSavedStateHandle write the value back under the same key, so the value survives a
 * round trip through either container. equals, hashCode and toString look only at that one entry.
 */
package com.app.tlbx.ui.tools.general.hafez;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class HafezFragmentArgs implements NavArgs {
/**
 * Raw map from argument key to value, which is why unchecked warnings are suppressed. The
 * factories only ever put the screen-type key into it.
 */
@NonNull
@SuppressWarnings("unchecked")
private final HashMap arguments = new HashMap();

private HafezFragmentArgs() {
}

/**
 * Copies the given entries into this instance's own map, so later changes to the caller's map do
 * not reach it.
 */
private HafezFragmentArgs(@NonNull HashMap argumentsMap) {
  this.arguments.putAll(argumentsMap);
}

@NonNull
@SuppressWarnings("unchecked")
public static HafezFragmentArgs fromBundle(@NonNull Bundle bundle) {
  HafezFragmentArgs __result = new HafezFragmentArgs();
  // The class loader is set before reading so the bundle can unmarshal a value of the app's own
  // MainActivityScreenType class.
  bundle.setClassLoader(HafezFragmentArgs.class.getClassLoader());
  if (bundle.containsKey("@string/main_activity_screen_type")) {
    // Checks that the type can travel in a Bundle before the cast below. A type that is neither
    // Parcelable nor Serializable ends in UnsupportedOperationException.
    if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
      // A key that is present but maps to null is rejected, while a missing key falls back to
      // TOOL.
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
  } else {
    // Missing key: default to TOOL, so an empty bundle still yields TOOL from the getter.
    __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
  }
  return __result;
}

@NonNull
@SuppressWarnings("unchecked")
public static HafezFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
  HafezFragmentArgs __result = new HafezFragmentArgs();
  // Follows the same rules as fromBundle: present but null throws, absent defaults to TOOL. No
  // class-loader step is done here.
  if (savedStateHandle.contains("@string/main_activity_screen_type")) {
    MainActivityScreenType stringMainActivityScreenType = savedStateHandle.get("@string/main_activity_screen_type");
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
  // Unchecked cast out of the raw map. After either factory the key is always set, so this returns
  // the stored value or TOOL.
  return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
}

@SuppressWarnings("unchecked")
@NonNull
public Bundle toBundle() {
  Bundle __result = new Bundle();
  if (arguments.containsKey("@string/main_activity_screen_type")) {
    MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
    // Writes as Parcelable if the type is Parcelable, otherwise as Serializable, and throws if it
    // is neither. These are the same types fromBundle accepts, so fromBundle can read the result
    // back.
    if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
      __result.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(stringMainActivityScreenType));
    } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
      __result.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(stringMainActivityScreenType));
    } else {
      throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
  } else {
    // Reached only when the key is absent, which neither factory leaves; TOOL is then written as
    // the default.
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
    // Uses the same branch order as toBundle, so fromSavedStateHandle on the returned handle
    // yields the same value.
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
public boolean equals(Object object) {
  if (this == object) {
      return true;
  }
  if (object == null || getClass() != object.getClass()) {
      return false;
  }
  HafezFragmentArgs that = (HafezFragmentArgs) object;
  // Two instances differ if only one holds the key. Otherwise the values are compared with equals,
  // and two nulls count as equal.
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
  // Applies the 31 * result pattern to the single value, so equal arguments give equal hashes. A
  // null value adds 0, giving 31 * 1 + 0 = 31.
  result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
  return result;
}

@Override
public String toString() {
  // Shows only the screen-type value, under the label StringMainActivityScreenType.
  return "HafezFragmentArgs{"
      + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
      + "}";
}
}
