/*
 * Carries one navigation argument, a MainActivityScreenType under the literal key
 * "@string/main_activity_screen_type", between a Bundle or SavedStateHandle and a typed getter.
 * fromBundle and fromSavedStateHandle copy the value into the private map. They fall back to
 * MainActivityScreenType.NONE when the key is absent and reject an explicit null. toBundle and
 * toSavedStateHandle write it back out under the same key. Both factories always put the key, so
 * after either one the writers take the present-key branch. equals, hashCode and toString all read
 * through the getter.
 */
package com.app.tlbx.ui.tools.multimedia.tmk.genre;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class TmkGenreFragmentArgs implements NavArgs {
  /**
   * Backing store keyed by argument name; the field is final, but the static factories fill its
   * contents right after construction.
   */
  private final HashMap arguments = new HashMap();

  private TmkGenreFragmentArgs() {
  }

  /**
   * Copies every entry of the given map into this instance's own map, so later changes to
   * argumentsMap do not reach it.
   */
  private TmkGenreFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TmkGenreFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TmkGenreFragmentArgs __result = new TmkGenreFragmentArgs();
    // Set before any read so bundle.get can rebuild a MainActivityScreenType stored as a
    // Parcelable or Serializable value.
    bundle.setClassLoader(TmkGenreFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      // Checked at run time on the class itself; if MainActivityScreenType implements neither
      // interface, a present key ends in UnsupportedOperationException instead of a cast.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
        // A key that is present but maps to null is an error, unlike a missing key, which yields
        // NONE below.
        if (mainActivityScreenType == null) {
          throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key means no screen type was passed; NONE is the default, so the getter does not
      // return null for a bundle-built instance.
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.NONE);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TmkGenreFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    TmkGenreFragmentArgs __result = new TmkGenreFragmentArgs();
    // Unlike fromBundle, no interface check is made here; the value is cast on assignment, so a
    // stored object of another type fails with ClassCastException.
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType mainActivityScreenType = savedStateHandle.get("@string/main_activity_screen_type");
      if (mainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
    } else {
      __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.NONE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public MainActivityScreenType getStringMainActivityScreenType() {
    // Returns the stored screen type; after either factory this is the passed value or NONE, never
    // null.
    return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Parcelable is preferred when the type implements it; a null value also takes this branch
      // and is stored through putParcelable.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(mainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(mainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only if the map lacks the key, which neither factory produces; NONE is then
      // written as a Serializable.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.NONE);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Same Parcelable-first choice as toBundle, with SavedStateHandle.set in place of the typed
      // Bundle puts.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
        __result.set("@string/main_activity_screen_type", Parcelable.class.cast(mainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", Serializable.class.cast(mainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("@string/main_activity_screen_type", MainActivityScreenType.NONE);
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
    TmkGenreFragmentArgs that = (TmkGenreFragmentArgs) object;
    // Key presence is compared before the value, so an instance holding the key with null differs
    // from one lacking it.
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
    // Uses the usual 31-multiplier combination over the single field: with result starting at 1,
    // this gives 31 plus the screen type's hashCode, or 31 when it is null.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TmkGenreFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
