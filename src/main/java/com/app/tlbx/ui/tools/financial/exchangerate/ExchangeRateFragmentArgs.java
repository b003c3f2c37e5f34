/*
 * Holds the exchange-rate screen's two navigation arguments in one map: an int under "type" and a
 * MainActivityScreenType under the literal key "@string/main_activity_screen_type". It moves them
 * between that map and a Bundle or a SavedStateHandle. The two factory methods fill the map and
 * substitute 0 and MainActivityScreenType.TOOL for absent keys. The getters read the map, and
 * toBundle and toSavedStateHandle write it back under the same keys. equals, hashCode and toString
 * are built on the getters, so two instances match when both values match.
 */
package com.app.tlbx.ui.tools.financial.exchangerate;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class ExchangeRateFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Both factories put both keys, so every instance they return
   * holds a type and a non-null screen type.
   */
  private final HashMap arguments = new HashMap();

  private ExchangeRateFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ExchangeRateFragmentArgs(HashMap argumentsMap) {
    // Copies the entries of the given map, so later changes to the caller's map leave this
    // instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExchangeRateFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ExchangeRateFragmentArgs __result = new ExchangeRateFragmentArgs();
    // Sets the class loader so the bundle can unmarshal the MainActivityScreenType value when it
    // is read below.
    bundle.setClassLoader(ExchangeRateFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      int type;
      type = bundle.getInt("type");
      __result.arguments.put("type", type);
    } else {
      // An absent "type" falls back to 0, matching the fallback used by toBundle and
      // toSavedStateHandle.
      __result.arguments.put("type", 0);
    }
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // The test depends only on the class. For a given build it either passes every time or
      // throws every time a screen type is supplied.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
        if (stringMainActivityScreenType == null) {
          // A key that is present but null is rejected rather than defaulted, which keeps
          // getStringMainActivityScreenType non-null.
          throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent screen type defaults to TOOL.
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExchangeRateFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ExchangeRateFragmentArgs __result = new ExchangeRateFragmentArgs();
    if (savedStateHandle.contains("type")) {
      int type;
      // The cast unboxes the stored Integer, so a null stored under "type" would throw
      // NullPointerException here.
      type = (int) savedStateHandle.get("type");
      __result.arguments.put("type", type);
    } else {
      __result.arguments.put("type", 0);
    }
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
  public int getType() {
    // Unboxes the stored value. This relies on the map holding "type", which both factories
    // guarantee.
    return (int) arguments.get("type");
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
    // The else branch only matters if the map lacks "type". It writes the same default 0 that the
    // factories use.
    if (arguments.containsKey("type")) {
      int type = (int) arguments.get("type");
      __result.putInt("type", type);
    } else {
      __result.putInt("type", 0);
    }
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Parcelable is tried first, and a null value also takes this branch because casting null
      // always succeeds. A non-Parcelable Serializable type is written with putSerializable.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no stored screen type, TOOL is written with putSerializable.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("type")) {
      int type = (int) arguments.get("type");
      __result.set("type", type);
    } else {
      __result.set("type", 0);
    }
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.set("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Mirrors toBundle, but SavedStateHandle.set takes any value, so only the static type of the
      // cast differs between branches.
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
    ExchangeRateFragmentArgs that = (ExchangeRateFragmentArgs) object;
    // Key presence is compared before values. An instance lacking a key never equals one that has
    // it.
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != that.getType()) {
      return false;
    }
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
    // Mixes both values with multiplier 31. For example, type 2 and screen-type hash h give 31 *
    // (31 * 1 + 2) + h = 1023 + h.
    result = 31 * result + getType();
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ExchangeRateFragmentArgs{"
        + "type=" + getType()
        + ", StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
