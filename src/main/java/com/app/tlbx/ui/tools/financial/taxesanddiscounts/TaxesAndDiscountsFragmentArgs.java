/*
 * Carries the navigation arguments of the taxes-and-discounts screen: one MainActivityScreenType,
 * stored in a map under the key "@string/main_activity_screen_type". fromBundle and
 * fromSavedStateHandle read that key, reject a stored null, and fall back to
 * MainActivityScreenType.TOOL when the key is absent. toBundle and toSavedStateHandle write the
 * value back, using the same TOOL default. equals, hashCode and toString all work from that single
 * stored value.
 */
package com.app.tlbx.ui.tools.financial.taxesanddiscounts;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class TaxesAndDiscountsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; both static factory methods put the one key on every path, so
   * the getter returns a value for instances they build.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TaxesAndDiscountsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TaxesAndDiscountsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TaxesAndDiscountsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TaxesAndDiscountsFragmentArgs __result = new TaxesAndDiscountsFragmentArgs();
    // Gives the Bundle this class's loader so it can rebuild the app's own Parcelable or
    // Serializable type when the value is read.
    bundle.setClassLoader(TaxesAndDiscountsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // The value is read only if the type is Parcelable or Serializable, the two kinds this
      // Bundle path handles; otherwise UnsupportedOperationException is thrown.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
        // A key that is present but holds null is an error, unlike a missing key, which gets the
        // TOOL default below.
        if (mainActivityScreenType == null) {
          throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Missing key: the args read back TOOL.
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TaxesAndDiscountsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TaxesAndDiscountsFragmentArgs __result = new TaxesAndDiscountsFragmentArgs();
    // Same rules as fromBundle, minus the class loader and type check: a missing key gives TOOL
    // and a stored null throws IllegalArgumentException.
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
      if (mainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Unchecked cast of the map value; it is null only if the map lacks the key.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Parcelable types, and a null value, go through putParcelable, Serializable types go
      // through putSerializable, and any other type throws.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(mainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(mainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Without a stored value the Bundle still carries TOOL, so fromBundle on the result also
      // yields TOOL.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Same type dispatch as toBundle, although SavedStateHandle.set accepts either kind through
      // the one method.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
        __result.set("@string/main_activity_screen_type", Parcelable.class.cast(mainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", Serializable.class.cast(mainActivityScreenType));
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
    TaxesAndDiscountsFragmentArgs that = (TaxesAndDiscountsFragmentArgs) object;
    // Two instances differ when only one of them holds the key, even if both getters would return
    // null.
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    // Null-safe comparison of the two stored screen types.
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // One-field hash: 31 * 1 plus the value's hash, so a null value gives 31.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "TaxesAndDiscountsFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
