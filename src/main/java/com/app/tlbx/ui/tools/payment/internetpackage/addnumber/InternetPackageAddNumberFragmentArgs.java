/*
 * Carries the single navigation argument of the internet package add-number screen, a
 * MainActivityScreenType stored in a map under the key "@string/main_activity_screen_type". The
 * two static factories read it from a Bundle or a SavedStateHandle. They reject a stored null and
 * fall back to MainActivityScreenType.TOOL when the key is absent, so every instance they build
 * holds a non-null value. toBundle and toSavedStateHandle write the value back under the same key,
 * and equals, hashCode and toString all go through the getter.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.addnumber;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class InternetPackageAddNumberFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the argument name; the getter casts its value back, so anything stored here
   * must be a MainActivityScreenType.
   */
  private final HashMap arguments = new HashMap();

  private InternetPackageAddNumberFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private InternetPackageAddNumberFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InternetPackageAddNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InternetPackageAddNumberFragmentArgs __result = new InternetPackageAddNumberFragmentArgs();
    // Sets the class loader first so the bundle can unmarshal the app's own MainActivityScreenType
    // when it is read below.
    bundle.setClassLoader(InternetPackageAddNumberFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType;
      // The value is read only if the type can travel in a bundle; otherwise an
      // UnsupportedOperationException is thrown even though the key exists.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present with a null value is an error, unlike a missing key, which gets the
      // default below.
      if (stringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
    } else {
      // Missing key: for example, an empty Bundle yields an instance whose getter returns TOOL.
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InternetPackageAddNumberFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InternetPackageAddNumberFragmentArgs __result = new InternetPackageAddNumberFragmentArgs();
    // Unlike fromBundle, this path makes no Parcelable or Serializable check; only the cast
    // rejects a value of another type, with ClassCastException.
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
    return (MainActivityScreenType) this.arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (this.arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) this.arguments.get("@string/main_activity_screen_type");
      // A null value takes the putParcelable branch, since casting null to Parcelable succeeds;
      // otherwise Parcelable is preferred over Serializable.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The default path writes TOOL with putSerializable, whichever branch the present-key path
      // would pick.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (this.arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) this.arguments.get("@string/main_activity_screen_type");
      // Same branch order as toBundle, but the value is stored with SavedStateHandle.set.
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
    InternetPackageAddNumberFragmentArgs that = (InternetPackageAddNumberFragmentArgs) object;
    // Two instances are equal only when both have or both lack the key and their values match by
    // equals.
    if (this.arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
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
    // One field hashed with the usual 31 multiplier: a value with hash h gives 31 + h, and a
    // missing value gives 31.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InternetPackageAddNumberFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
