/*
 * Holds the calculator screen's navigation argument: a single MainActivityScreenType kept in a
 * HashMap under the literal key "@string/main_activity_screen_type". fromBundle and
 * fromSavedStateHandle read it, use TOOL when the key is absent, and throw when the key maps to
 * null. toBundle and toSavedStateHandle write it back under the same key, again writing TOOL when
 * nothing is stored. equals, hashCode and toString depend only on that one value. Every method
 * spells the key out literally, so a change to the key must be made in all of them together.
 */
package com.app.tlbx.legacy_features.calc;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class CalcMainFragmentArgs implements NavArgs {
  /**
   * Holds at most one entry under the screen-type key; both factories always put it, so an
   * instance they build never lacks the value.
   */
  private final HashMap arguments = new HashMap();

  private CalcMainFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CalcMainFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CalcMainFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CalcMainFragmentArgs __result = new CalcMainFragmentArgs();
    // The class loader must be set before bundle.get so the Bundle can rebuild the
    // MainActivityScreenType object it carries.
    bundle.setClassLoader(CalcMainFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // Throws UnsupportedOperationException before reading when the type is neither Parcelable
      // nor Serializable, since a Bundle could not have carried it.
      if (!Parcelable.class.isAssignableFrom(MainActivityScreenType.class) && !Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      MainActivityScreenType stringMainActivityScreenType;
      stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
      // A key that is present but maps to null throws; the TOOL default below applies only when
      // the key is absent altogether.
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else
    {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @NonNull
  public static CalcMainFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CalcMainFragmentArgs __result = new CalcMainFragmentArgs();
    // Follows the same rules as fromBundle: an absent key gives TOOL, and a key that is present
    // with a null value throws.
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType;
      stringMainActivityScreenType = (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else
    {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "StringEquality"})
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CalcMainFragmentArgs that = (CalcMainFragmentArgs) object;
    // Compares presence of the key first and then the values by equals, so two factory-built
    // instances are equal exactly when they hold the same screen type.
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings({"unchecked", "StringEquality"})
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Casts the value from the raw map; it is null only for an instance whose map lacks the key.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings({"unchecked", "StringEquality"})
  @Override
  public int hashCode() {
    int result = 1;
    // Single-field hash of 31 * 1 plus the value's hash: a value hashing to 5 gives 36, which
    // stays consistent with equals.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Uses putParcelable when the type implements Parcelable or the value is null, and otherwise
      // putSerializable. The key matches what fromBundle reads.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else
    {
      // With no stored value, TOOL is written explicitly so the receiver sees the same default
      // that fromBundle would have chosen.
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
        // Makes the same Parcelable-or-Serializable choice as toBundle, writing into a fresh
        // SavedStateHandle that fromSavedStateHandle reads by the same key.
        __result.set("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else
    {
      __result.set("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "CalcMainFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
