/*
 * Holds the gold-price screen's one optional navigation argument, a MainActivityScreenType stored
 * under the literal key "@string/main_activity_screen_type". It converts that argument between a
 * Bundle or SavedStateHandle and an internal map. Both factories put the value into the map, using
 * MainActivityScreenType.TOOL when the key is absent and throwing IllegalArgumentException when it
 * is present but null. getStringMainActivityScreenType reads the map. toBundle and
 * toSavedStateHandle write the value back and fall back to TOOL as well, so the key is always
 * present in their output. equals, hashCode and toString all go through the getter.
 */
package com.app.tlbx.ui.tools.financial.goldprice;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class GoldPriceFragmentArgs implements NavArgs {
  /**
   * Raw map. Each instance returned by a factory holds exactly one non-null entry for the screen
   * type.
   */
  private final HashMap arguments = new HashMap();

  private GoldPriceFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GoldPriceFragmentArgs(HashMap argumentsMap) {
    // Copies the given entries, so later changes to the caller's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GoldPriceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GoldPriceFragmentArgs __result = new GoldPriceFragmentArgs();
    // Sets the class loader so the bundle can unmarshal the MainActivityScreenType value when it
    // is read below.
    bundle.setClassLoader(GoldPriceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // The test depends only on the class. For a given build it either passes every time a value
      // is present or throws every time.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
        if (stringMainActivityScreenType == null) {
          // A present key holding null is rejected rather than replaced by the default, which
          // keeps the getter non-null.
          throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key defaults to TOOL, so a bundle without the argument still yields a usable
      // instance.
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GoldPriceFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    GoldPriceFragmentArgs __result = new GoldPriceFragmentArgs();
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      // This path casts the stored object directly without the Parcelable or Serializable check. A
      // value of another type fails with ClassCastException.
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      // Same TOOL default as fromBundle, so both sources agree when the argument is missing.
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Non-null for instances built by either factory, because both fill the key with a non-null
    // value.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch below only runs if the map lacks the key. It writes TOOL so the bundle
    // always carries the argument.
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Parcelable is tried first, and a null value also takes this branch because casting null
      // always succeeds. Otherwise the value is written as Serializable if the class implements
      // that.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no stored value, TOOL is written with putSerializable.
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
        // Same branch order as toBundle. SavedStateHandle.set accepts any value, so only the
        // static type of the cast differs.
        __result.set("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Falls back to TOOL, matching the factories' default.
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
    GoldPriceFragmentArgs that = (GoldPriceFragmentArgs) object;
    // Instances differ if only one holds the key. Otherwise the values are compared with equals.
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
    // A single value gives 31 plus the screen type's hash, or 31 when it is null.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The label shows the screen type through its own toString.
    return "GoldPriceFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
