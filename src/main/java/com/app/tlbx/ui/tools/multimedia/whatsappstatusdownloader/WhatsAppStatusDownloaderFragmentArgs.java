/*
 * Holds one navigation argument, a MainActivityScreenType stored under the key
 * "@string/main_activity_screen_type", and moves it between a Bundle, a SavedStateHandle and a
 * getter. The argument is optional: both readers put MainActivityScreenType.TOOL when the key is
 * absent, yet reject a key that is present with a null value. The writers choose Parcelable or
 * Serializable storage at run time from the interfaces MainActivityScreenType implements. If it
 * implements neither, they throw UnsupportedOperationException.
 */
package com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class WhatsAppStatusDownloaderFragmentArgs implements NavArgs {
  /**
   * Holds at most the one screen-type entry. The readers always put it, so
   * getStringMainActivityScreenType never returns null for their instances.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private WhatsAppStatusDownloaderFragmentArgs() {
  }

  private WhatsAppStatusDownloaderFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WhatsAppStatusDownloaderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WhatsAppStatusDownloaderFragmentArgs __result = new WhatsAppStatusDownloaderFragmentArgs();
    // Gives the bundle this class's loader, so a stored MainActivityScreenType can be resolved
    // when it is read.
    bundle.setClassLoader(WhatsAppStatusDownloaderFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType;
      // Checked at run time against the type. Java enums are Serializable, so an enum passes.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present with a null value is rejected, unlike an absent key, which yields
      // TOOL below.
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
  public static WhatsAppStatusDownloaderFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WhatsAppStatusDownloaderFragmentArgs __result = new WhatsAppStatusDownloaderFragmentArgs();
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType;
      // get is generic and unchecked, so a value of another type fails with ClassCastException at
      // this assignment.
      stringMainActivityScreenType = savedStateHandle.get("@string/main_activity_screen_type");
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
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // The Parcelable branch is also taken for a null value. The readers never store null, so for
      // their instances the branch depends only on the type.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only when the map lacks the key, which the readers never allow. TOOL is written,
      // the same default a reader would supply.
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
        __result.set("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.set("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Same TOOL default as the Bundle writer, for a map without the key.
      __result.set("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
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
    WhatsAppStatusDownloaderFragmentArgs that = (WhatsAppStatusDownloaderFragmentArgs) object;
    if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
      return false;
    }
    // Compares with the equals method of MainActivityScreenType. For an enum, that is identity.
    if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a screen-type hash h, the result is 31 * 1 + h, for example 31 + 7 = 38. The sum wraps
    // in int arithmetic on overflow.
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WhatsAppStatusDownloaderFragmentArgs{"
        + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
