/*
 * Holds the flashlight screen's one navigation argument, a MainActivityScreenType, and converts it
 * between a Bundle, a SavedStateHandle, a typed getter and value semantics. Both factory methods
 * read the same literal key, reject a stored null and store MainActivityScreenType.TOOL when the
 * key is absent, so a factory-built instance always holds a non-null value under that key.
 * toBundle and toSavedStateHandle write the stored value back under that same key, so each factory
 * can read what the matching writer produced; renaming the key in one place alone breaks that
 * pairing.
 */
package com.app.tlbx.ui.tools.general.flashlight;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class FlashLightFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Every put in this class stores a MainActivityScreenType under
   * the one key, which is what makes the getter's cast hold.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts empty; the factory methods fill the map before returning.
   */
  private FlashLightFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FlashLightFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later changes to argumentsMap do not
    // reach it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FlashLightFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FlashLightFragmentArgs __result = new FlashLightFragmentArgs();
    // Sets the class loader before any read so the bundle can unmarshal the app's own argument
    // class; without it, reading a custom Parcelable or Serializable can fail with
    // ClassNotFoundException.
    bundle.setClassLoader(FlashLightFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // The type check runs before reading, and a type that is neither Parcelable nor Serializable
      // throws instead of being read.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        MainActivityScreenType StringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
        // A key that is present but holds null is an error, unlike a missing key, which takes the
        // default.
        if (StringMainActivityScreenType == null) {
          throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("@string/main_activity_screen_type", StringMainActivityScreenType);
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Missing key: an empty Bundle yields an instance whose getter returns TOOL.
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FlashLightFragmentArgs fromSavedStateHandle(@NonNull
      SavedStateHandle savedStateHandle) {
    FlashLightFragmentArgs __result = new FlashLightFragmentArgs();
    // Same rules as fromBundle, with no class-loader or type check: null is rejected, and a
    // missing key defaults to TOOL.
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType StringMainActivityScreenType = (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
      if (StringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", StringMainActivityScreenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Unchecked cast; it holds because every put in this class stores a MainActivityScreenType.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType StringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Chooses Parcelable when the type implements it; a null value also takes this branch,
      // because casting null succeeds for any type.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || StringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(StringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(StringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Only reached when the map lacks the key, which neither factory produces; TOOL is then
      // written.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType StringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Same Parcelable-first choice as toBundle.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || StringMainActivityScreenType == null) {
        __result.set("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(StringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(StringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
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
    FlashLightFragmentArgs that = (FlashLightFragmentArgs) object;
    // Compares key presence first, so an instance without the key never equals one that has it,
    // even when both getters return null.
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
    // Hashes only the screen type, matching equals; a null value adds 0, so the result is 31 * 1 +
    // 0 = 31.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FlashLightFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
