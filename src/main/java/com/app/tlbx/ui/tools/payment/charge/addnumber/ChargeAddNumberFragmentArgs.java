/*
 * Carries the arguments a ChargeAddNumberFragment receives: an optional number string and a
 * non-null MainActivityScreenType. fromBundle and fromSavedStateHandle read both keys into the
 * private arguments map, storing null for a missing number and MainActivityScreenType.TOOL for a
 * missing screen type. toBundle and toSavedStateHandle write the same two keys back out. The
 * getters read that map, and equals and hashCode compare both which keys are present and their
 * values.
 */
package com.app.tlbx.ui.tools.payment.charge.addnumber;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class ChargeAddNumberFragmentArgs implements NavArgs {
  @NonNull
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ChargeAddNumberFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ChargeAddNumberFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChargeAddNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChargeAddNumberFragmentArgs __result = new ChargeAddNumberFragmentArgs();
    // Sets the class loader before any read so that a Parcelable or Serializable
    // MainActivityScreenType stored in the bundle can be resolved when it is unparcelled.
    bundle.setClassLoader(ChargeAddNumberFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("number")) {
      String number;
      number = bundle.getString("number");
      __result.arguments.put("number", number);
    } else {
      // A missing number is stored as an explicit null, which is what the @Nullable getNumber then
      // returns.
      __result.arguments.put("number", null);
    }
    if (bundle.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType;
      // The screen type is read only if its class is Parcelable or Serializable; otherwise the
      // method throws UnsupportedOperationException instead of casting.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present with a null value is rejected, while an absent key falls back to
      // TOOL in the else branch.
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
  public static ChargeAddNumberFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ChargeAddNumberFragmentArgs __result = new ChargeAddNumberFragmentArgs();
    // Unlike fromBundle, this path does no Parcelable or Serializable check before reading; the
    // null rule and the TOOL default are the same.
    if (savedStateHandle.contains("number")) {
      String number;
      number = savedStateHandle.get("number");
      __result.arguments.put("number", number);
    } else {
      __result.arguments.put("number", null);
    }
    if (savedStateHandle.contains("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType;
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
  @Nullable
  public String getNumber() {
    return (String) arguments.get("number");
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
    // number is written even when null, so the resulting bundle always holds the key and
    // fromBundle reads it back as null.
    if (arguments.containsKey("number")) {
      String number = (String) arguments.get("number");
      __result.putString("number", number);
    } else {
      __result.putString("number", null);
    }
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
      // Uses putParcelable when the type is Parcelable or the value is null, since casting null
      // succeeds; otherwise a Serializable type goes through putSerializable.
      if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
        __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
      } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
        __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
      } else {
        throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Without a stored screen type, TOOL is written, which is the same default fromBundle would
      // apply to a missing key.
      __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, writing both keys into a fresh SavedStateHandle with the same
    // Parcelable-first choice and the TOOL default.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("number")) {
      String number = (String) arguments.get("number");
      __result.set("number", number);
    } else {
      __result.set("number", null);
    }
    if (arguments.containsKey("@string/main_activity_screen_type")) {
      MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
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

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChargeAddNumberFragmentArgs that = (ChargeAddNumberFragmentArgs) object;
    // Key presence is compared before values, so an entry holding null differs from a missing
    // entry even though both getters return null.
    if (arguments.containsKey("number") != that.arguments.containsKey("number")) {
      return false;
    }
    if (getNumber() != null ? !getNumber().equals(that.getNumber()) : that.getNumber() != null) {
      return false;
    }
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
    // Folds each field in with a multiplier of 31; with number null and a screen type whose hash
    // is h, the result is 31*(31*1+0)+h = 961+h.
    int result = 1;
    result = 31 * result + (getNumber() != null ? getNumber().hashCode() : 0);
    result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChargeAddNumberFragmentArgs{"
        + "number=" + getNumber()
        + ", StringMainActivityScreenType=" + getStringMainActivityScreenType()
        + "}";
  }
}
