/*
 * Holds the Magnifier screen's one navigation argument, a MainActivityScreenType kept in a private
 * map under the literal key "@string/main_activity_screen_type". The only ways to get an instance
 * are fromBundle and fromSavedStateHandle, because both constructors are private. Both factories
 * put TOOL when the key is missing, so the getter returns a value either way. toBundle and
 * toSavedStateHandle store the value under the same key for the reverse trip. Equality, hashing
 * and the string form depend only on that entry.
 */
package com.app.tlbx.ui.tools.general.magnifier;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class MagnifierFragmentArgs implements NavArgs {
/**
 * Untyped map of argument key to value, hence the suppressed unchecked warnings. Only the
 * screen-type key is ever written by the factories.
 */
@NonNull
@SuppressWarnings("unchecked")
private final HashMap arguments = new HashMap();

private MagnifierFragmentArgs() {
}

/**
 * Copies the entries in, so the caller's map is not shared with this instance.
 */
private MagnifierFragmentArgs(@NonNull HashMap argumentsMap) {
  this.arguments.putAll(argumentsMap);
}

@NonNull
@SuppressWarnings("unchecked")
public static MagnifierFragmentArgs fromBundle(@NonNull Bundle bundle) {
  MagnifierFragmentArgs __result = new MagnifierFragmentArgs();
  // Setting the class loader first lets the bundle unmarshal the app-defined
  // MainActivityScreenType value.
  bundle.setClassLoader(MagnifierFragmentArgs.class.getClassLoader());
  if (bundle.containsKey("@string/main_activity_screen_type")) {
    // Guards the cast that follows: a type that is neither Parcelable nor Serializable throws
    // UnsupportedOperationException.
    if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
      // A present key holding null is an error, whereas an absent key falls back to TOOL.
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
  } else {
    // No key in the bundle: TOOL becomes the value, so an empty bundle reads back as TOOL.
    __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
  }
  return __result;
}

@NonNull
@SuppressWarnings("unchecked")
public static MagnifierFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
  MagnifierFragmentArgs __result = new MagnifierFragmentArgs();
  // Applies fromBundle's rules without a class-loader step: present but null throws, missing
  // defaults to TOOL.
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
  // Unchecked cast from the raw map. Both factories always set the key, so the result is the
  // stored value or TOOL.
  return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
}

@SuppressWarnings("unchecked")
@NonNull
public Bundle toBundle() {
  Bundle __result = new Bundle();
  if (arguments.containsKey("@string/main_activity_screen_type")) {
    MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
    // Chooses Parcelable when the type implements it, otherwise Serializable, and throws for any
    // other type. This mirrors what fromBundle can read back.
    if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
      __result.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(stringMainActivityScreenType));
    } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
      __result.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(stringMainActivityScreenType));
    } else {
      throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
  } else {
    // Only runs if the key is missing, which neither factory allows; TOOL is written as the
    // default.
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
    // Uses the same branch order as toBundle, so reading the handle back with fromSavedStateHandle
    // gives the same value.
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
  MagnifierFragmentArgs that = (MagnifierFragmentArgs) object;
  // Instances differ when only one contains the key. Otherwise their values are compared with
  // equals, and two nulls are treated as equal.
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
  // Uses the single value with the 31 * result pattern, so equal instances hash alike. A null
  // value gives 31 * 1 + 0 = 31.
  result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
  return result;
}

@Override
public String toString() {
  // Only the screen-type value appears, labelled StringMainActivityScreenType.
  return "MagnifierFragmentArgs{"
      + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
      + "}";
}
}
