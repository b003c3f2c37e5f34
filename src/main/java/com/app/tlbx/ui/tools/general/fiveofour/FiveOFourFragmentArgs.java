/*
 * Typed navigation arguments for the FiveOFour fragment: a MainActivityScreenType under the key
 * "@string/main_activity_screen_type" and an int tab. fromBundle and fromSavedStateHandle copy
 * both keys into a private map, falling back to TOOL and 0 when a key is absent and throwing when
 * the screen type is present but null. The getters read that map, while toBundle and
 * toSavedStateHandle write it back out with the same defaults. equals, hashCode and toString go
 * through the getters.
 */
package com.app.tlbx.ui.tools.general.fiveofour;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;

public class FiveOFourFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; both factories put both keys, so the getters' casts always
   * find a value on instances they build.
   */
  private final java.util.HashMap arguments = new java.util.HashMap();

  private FiveOFourFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FiveOFourFragmentArgs(java.util.HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FiveOFourFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FiveOFourFragmentArgs __result = new FiveOFourFragmentArgs();
    // Sets the class loader so the bundle can rebuild the stored screen type with the app's
    // classes.
    bundle.setClassLoader(FiveOFourFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // Throws if MainActivityScreenType is neither Parcelable nor Serializable; every Java enum
      // is Serializable, so an enum type passes.
      if (!Parcelable.class.isAssignableFrom(MainActivityScreenType.class) && 
          !Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      MainActivityScreenType screenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
      // A key that is present but holds null is rejected; only a missing key falls through to the
      // TOOL default.
      if (screenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", screenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    if (bundle.containsKey("tab")) {
      int tab;
      // getInt yields 0 when the stored value is not an int, which matches the default branch.
      tab = bundle.getInt("tab");
      __result.arguments.put("tab", tab);
    } else {
      __result.arguments.put("tab", 0);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FiveOFourFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FiveOFourFragmentArgs __result = new FiveOFourFragmentArgs();
    // Same rules as fromBundle, but the value comes straight from the handle with no Parcelable or
    // Serializable check.
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType screenType = (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
      if (screenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", screenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    if (savedStateHandle.contains("tab")) {
      int tab;
      tab = savedStateHandle.get("tab");
      __result.arguments.put("tab", tab);
    } else {
      __result.arguments.put("tab", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Cast back from Object; any instance built by the factories holds a non-null value here.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  public int getTab() {
    // Unboxes the stored Integer, which the factories always set, 0 by default.
    return (int) arguments.get("tab");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType screenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // The Parcelable branch also takes a null value; otherwise a Serializable type such as an
      // enum goes in through putSerializable.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || screenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(screenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(screenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only when the map lacks the key; writes the TOOL default.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    if (arguments.containsKey("tab")) {
      int tab;
      tab = (int) arguments.get("tab");
      __result.putInt("tab", tab);
    } else {
      // Keeps the 0 default for a map without the tab key.
      __result.putInt("tab", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, storing each value with set instead of typed put calls.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType screenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || screenType == null) {
        __result.set("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(screenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(screenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    if (arguments.containsKey("tab")) {
      int tab;
      tab = (int) arguments.get("tab");
      __result.set("tab", tab);
    } else {
      __result.set("tab", 0);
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
    @SuppressWarnings("unchecked")
    FiveOFourFragmentArgs that = (FiveOFourFragmentArgs) object;
    // Key presence must match before values are compared; screen types compare null-safely with
    // equals and tabs compare as ints.
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }
    if (arguments.containsKey("tab") != that.arguments.containsKey("tab")) {
      return false;
    }
    if (getTab() != that.getTab()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // 31-multiplier mix: a null screen type with tab 2 gives 31 * (31 * 1 + 0) + 2 = 963.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    result = 31 * result + getTab();
    return result;
  }

  @Override
  public String toString() {
    // Built from the getters, so defaults filled in by the factories show up like passed values.
    return "FiveOFourFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + ", tab=" + getTab()
        + "}";
  }
}
