/*
 * Holds the one navigation argument of the fat consumption screen: a MainActivityScreenType kept
 * in a private map under the key "@string/main_activity_screen_type". The two static factories
 * read that key from a Bundle or a SavedStateHandle. They reject a key that is present but null,
 * and fall back to MainActivityScreenType.TOOL when the key is absent, so every instance they
 * build holds the key. toBundle and toSavedStateHandle write the value back under the same key.
 * equals, hashCode and toString all read it through getStringMainActivityScreenType.
 */
package com.app.tlbx.ui.tools.health.fatconsumption;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class FatConsumptionFragmentArgs implements NavArgs {
  /**
   * The map is raw, so puts are unchecked and each read casts the value back to its argument type;
   * this is why the methods suppress unchecked warnings.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private FatConsumptionFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later puts into argumentsMap do not
    // reach it.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  private FatConsumptionFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FatConsumptionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FatConsumptionFragmentArgs __result = new FatConsumptionFragmentArgs();
    // The class loader is set before any read so that a Parcelable or Serializable value of an app
    // class can be rebuilt when the bundle is unparceled.
    bundle.setClassLoader(FatConsumptionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // The type check runs before the read: if the type is neither Parcelable nor Serializable, a
      // present key ends in UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
        // A key that is present but mapped to null is rejected here, unlike a missing key, which
        // takes the TOOL default below.
        if (stringMainActivityScreenType == null) {
          throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Missing key: fromBundle(new Bundle()) yields args whose getter returns
      // MainActivityScreenType.TOOL.
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FatConsumptionFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    FatConsumptionFragmentArgs __result = new FatConsumptionFragmentArgs();
    // Unlike fromBundle, there is no Parcelable or Serializable check here, so a stored value of
    // another type fails the cast on the next line with ClassCastException.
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
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
      // Both factories always store this key, so the else branch that writes TOOL is reached only
      // when the map lacks it.
      if (arguments.containsKey("@string/main_activity_screen_type")) {
        MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
        // The null test sends a null value to putParcelable, so a null is stored as a null
        // Parcelable instead of reaching the Serializable branch. A non-null value goes to
        // putSerializable when the type is Serializable but not Parcelable.
        if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
          __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
        } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
          __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
        } else {
          throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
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
        // Uses the same branch choice as toBundle, applied to SavedStateHandle.set under the same
        // key.
        if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
          __result.set("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
        } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
          __result.set("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
        } else {
          throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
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
    FatConsumptionFragmentArgs that = (FatConsumptionFragmentArgs) object;
    // Presence of the key is compared first, then the values with equals; a null on one side
    // matches only a null on the other.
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
    // Starting from 1, result becomes 31 * 1 + h = 31 + h, where h is the value's hashCode, or 31
    // when the value is null; equal args therefore give equal hashes.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FatConsumptionFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
