/*
 * Holds the one navigation argument of the rent-mortgage conversion screen: a
 * MainActivityScreenType under "@string/main_activity_screen_type", defaulting to TOOL. fromBundle
 * and fromSavedStateHandle read it, rejecting a present-but-null value, and toBundle and
 * toSavedStateHandle write it back, always including the key. Equality, hashing and the string
 * form depend only on that value, so two instances built from an empty bundle are equal.
 */
package com.app.tlbx.ui.tools.financial.rentmortgageconversion;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class RentMortgageConversionFragmentArgs implements NavArgs {

  /**
   * Raw map from argument name to value; the same literal key is used in every method and must
   * stay in step.
   */
  private final HashMap arguments = new HashMap();

  private RentMortgageConversionFragmentArgs() {
  }

  /**
   * Copies the supplied entries into this instance's map; later changes to the supplied map are
   * not seen here.
   */
  private RentMortgageConversionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static RentMortgageConversionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RentMortgageConversionFragmentArgs __result = new RentMortgageConversionFragmentArgs();
    // Setting the class loader first lets the bundle unmarshal the stored MainActivityScreenType.
    bundle.setClassLoader(RentMortgageConversionFragmentArgs.class.getClassLoader());
    // Example: with the key absent the result holds TOOL; with the key mapped to null an
    // IllegalArgumentException is thrown; a value of another type fails at the cast.
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // Runs before the value is read and throws only when MainActivityScreenType implements
      // neither Parcelable nor Serializable.
      if (!Parcelable.class.isAssignableFrom(MainActivityScreenType.class) &&
          !Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      MainActivityScreenType mainActivityScreenType;
      mainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
      if (mainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
    } else {
      MainActivityScreenType mainActivityScreenType = MainActivityScreenType.TOOL;
      __result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
    }
    return __result;
  }

  @NonNull
  public static RentMortgageConversionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Follows fromBundle but skips the class loader and the type check; a missing key still
    // becomes TOOL and a null value still throws.
    RentMortgageConversionFragmentArgs __result = new RentMortgageConversionFragmentArgs();
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType mainActivityScreenType;
      mainActivityScreenType = (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
      if (mainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
    } else {
      MainActivityScreenType mainActivityScreenType = MainActivityScreenType.TOOL;
      __result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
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
    RentMortgageConversionFragmentArgs that = (RentMortgageConversionFragmentArgs) object;
    // A map with the key, even mapped to null, never equals one without it.
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    // Compares the values with equals, treating null on both sides as equal.
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }
    return true;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Null only if the key is missing, which the factories never produce.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the value's hash, so equal instances hash alike. Example: a null
    // value gives 31.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // A Parcelable type or a null value goes through putParcelable; otherwise a Serializable
      // type goes through putSerializable, and anything else throws.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(mainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(mainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is written as TOOL, so the bundle always contains the argument.
      MainActivityScreenType mainActivityScreenType = MainActivityScreenType.TOOL;
      __result.putSerializable("@string/main_activity_screen_type", mainActivityScreenType);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Same branch choice as toBundle, applied with SavedStateHandle.set.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
        __result.set("@string/main_activity_screen_type", Parcelable.class.cast(mainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", Serializable.class.cast(mainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // TOOL is stored when the key is absent, matching what the factories default to.
      MainActivityScreenType mainActivityScreenType = MainActivityScreenType.TOOL;
      __result.set("@string/main_activity_screen_type", mainActivityScreenType);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "RentMortgageConversionFragmentArgs{" +
        "StringMainActivityScreenType=" + getStringMainActivityScreenType() +
        "}";
  }
}
