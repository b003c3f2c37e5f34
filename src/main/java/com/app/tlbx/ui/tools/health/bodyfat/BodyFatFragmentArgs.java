/*
 * Carries the body fat screen's one navigation argument, a MainActivityScreenType, between a
 * Bundle or SavedStateHandle and typed code. The two static factories read the value into a
 * private map. They default to MainActivityScreenType.TOOL when the key is missing and throw when
 * it is present but null. The getter reads that map, and toBundle and toSavedStateHandle write the
 * value back under the same literal key. equals and hashCode look only at that value, so instances
 * built from sources with the same type are equal.
 */
package com.app.tlbx.ui.tools.health.bodyfat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class BodyFatFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the argument's literal string. Each static factory puts exactly one entry
   * here, so the getter on a factory-built instance always finds the key.
   */
  private final HashMap arguments = new HashMap();

  private BodyFatFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BodyFatFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BodyFatFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BodyFatFragmentArgs __result = new BodyFatFragmentArgs();
    // Setting the class loader first lets a Parcelable value be rebuilt with this app's classes.
    bundle.setClassLoader(BodyFatFragmentArgs.class.getClassLoader());
    // A missing key selects the default: for example, an empty Bundle gives an instance whose
    // getter returns TOOL.
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // Checked at runtime before the cast, because the value can only be in a bundle if the type
      // is Parcelable or Serializable.
      if (!Parcelable.class.isAssignableFrom(MainActivityScreenType.class) && !Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
      // A key present with a null value is rejected, not replaced by the default.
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
  @SuppressWarnings("unchecked")
  public static BodyFatFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    BodyFatFragmentArgs __result = new BodyFatFragmentArgs();
    // Applies the same rules as fromBundle (missing key gives TOOL, null throws), but the handle
    // stores values directly, so no class loader is needed.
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

  /**
   * Returns the stored value, which for a factory-built instance is the passed type or TOOL.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Parcelable types use putParcelable, and a null value also lands here because casting null
      // always succeeds; otherwise the value is stored as Serializable.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Only reached when the map has no entry, so the bundle still carries TOOL, the value
      // fromBundle would default to.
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
      // Chooses the branch the same way toBundle does, but SavedStateHandle.set keeps the value as
      // given.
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
    BodyFatFragmentArgs that = (BodyFatFragmentArgs) object;
    // Compares key presence first, then the values with a null-safe equals.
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
    // Starts at 1 and folds in the value's hash, giving 31 + hash, or 31 for null, so equal
    // instances hash alike.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BodyFatFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
