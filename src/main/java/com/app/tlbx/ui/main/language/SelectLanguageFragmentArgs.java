/*
 * Holds the navigation argument for the language selection screen, a MainActivityScreenType stored
 * under the literal key "@string/main_activity_screen_type". fromBundle and fromSavedStateHandle
 * read it. A missing key becomes FIRST_ENTER, while a key that is present with a null value throws
 * IllegalArgumentException, so the map always holds a non-null value. toBundle and
 * toSavedStateHandle write the value back, choosing the Parcelable or Serializable form by a
 * run-time check of the type. equals and hashCode use only this value.
 */
package com.app.tlbx.ui.main.language;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class SelectLanguageFragmentArgs implements NavArgs {
  /**
   * Raw map holding the one argument; instances are built only by the static factories, because
   * both constructors are private.
   */
  private final HashMap arguments = new HashMap();

  private SelectLanguageFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SelectLanguageFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SelectLanguageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectLanguageFragmentArgs __result = new SelectLanguageFragmentArgs();
    // Set before reading, so a Parcelable or Serializable value can be unmarshalled with this
    // app's classes.
    bundle.setClassLoader(SelectLanguageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType;
      // The type check runs every time; any enum is Serializable, so an enum type takes the first
      // branch.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        // bundle.get is untyped, and the cast throws ClassCastException when the key holds an
        // object of another type.
        stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // An explicit null is rejected rather than replaced by the default, which is used only when
      // the key is absent.
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      // A caller that passes nothing gets FIRST_ENTER.
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.FIRST_ENTER);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SelectLanguageFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SelectLanguageFragmentArgs __result = new SelectLanguageFragmentArgs();
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType;
      // The generic get does no type check of its own; the assignment casts at run time and throws
      // ClassCastException on a mismatch.
      stringMainActivityScreenType = savedStateHandle.get("@string/main_activity_screen_type");
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.FIRST_ENTER);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Marked non-null because both factories store a non-null value before returning.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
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
    SelectLanguageFragmentArgs that = (SelectLanguageFragmentArgs) object;
    // Both instances hold the key once built, so in practice the value comparison decides the
    // result.
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    // Null-aware comparison: two nulls count as equal, and otherwise the type's own equals
    // decides.
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: if the value's hashCode is h, the result is 31 * 1 + h = 31 + h; a null value would
    // give 31.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // The Parcelable form is used when the type implements Parcelable, and also for a null
      // value, because Parcelable.class.cast(null) is null and needs no type check.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        // Reached only if the type is neither Parcelable nor Serializable, which the message
        // reports.
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The default goes in through putSerializable directly, without the type check used for a
      // present value.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.FIRST_ENTER);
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
        // Same choice as toBundle: the handle receives the value cast to whichever interface
        // matched first.
        __result.set("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is written as FIRST_ENTER, matching what both factories use.
      __result.set("@string/main_activity_screen_type", MainActivityScreenType.FIRST_ENTER);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "SelectLanguageFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
