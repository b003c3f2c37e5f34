/*
 * Holds the typed arguments the verification screen receives: a fromFirstEnter flag and a non-null
 * LoginInfoModel. The fromBundle and fromSavedStateHandle factories read both keys and throw
 * IllegalArgumentException if either is missing or loginInfo is null. Every instance built through
 * them therefore carries both values. toBundle and toSavedStateHandle write the same keys back, so
 * the args round-trip. Equality and hashing compare only these two values, without an action id.
 */
package com.app.tlbx.ui.main.authentication.authenticationfragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.authentication.LoginInfoModel;

import java.io.Serializable;
import java.util.HashMap;

public class VerificationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private VerificationFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later changes to the source map do not
   * affect it.
   */
  private VerificationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Convert Bundle to typed args
   * @param bundle The Bundle to convert
   * @return VerificationFragmentArgs
   * @throws IllegalArgumentException If a required argument is missing or null
   */
  @NonNull
  public static VerificationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VerificationFragmentArgs __result = new VerificationFragmentArgs();
    // The class loader is set before any read so the Bundle can resolve the app's own
    // LoginInfoModel class when it unpacks the stored value.
    bundle.setClassLoader(VerificationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fromFirstEnter")) {
      boolean fromFirstEnter = bundle.getBoolean("fromFirstEnter");
      __result.arguments.put("fromFirstEnter", fromFirstEnter);
    } else {
      // No default value exists, so a missing flag is an error rather than a silent false.
      throw new IllegalArgumentException("Required argument \"fromFirstEnter\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("loginInfo")) {
      // This check depends only on the LoginInfoModel class, not on what the bundle holds. A type
      // that is neither Parcelable nor Serializable fails before any read is tried.
      if (!Parcelable.class.isAssignableFrom(LoginInfoModel.class) && !Serializable.class.isAssignableFrom(LoginInfoModel.class)) {
        throw new UnsupportedOperationException(LoginInfoModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      LoginInfoModel loginInfo = (LoginInfoModel) bundle.get("loginInfo");
      // A key that is present but holds null is rejected too, which keeps getLoginInfo non-null.
      if (loginInfo == null) {
        throw new IllegalArgumentException("Argument \"loginInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("loginInfo", loginInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"loginInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * @param savedStateHandle The SavedStateHandle to retrieve data from
   * @return VerificationFragmentArgs
   */
  @NonNull
  public static VerificationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VerificationFragmentArgs __result = new VerificationFragmentArgs();
    // Follows the same rules as fromBundle, but without the class-loader step or the
    // Parcelable/Serializable check.
    if (savedStateHandle.contains("fromFirstEnter")) {
      // The cast unboxes the stored Boolean, so a null stored under this key would throw
      // NullPointerException here.
      boolean fromFirstEnter = (boolean) savedStateHandle.get("fromFirstEnter");
      __result.arguments.put("fromFirstEnter", fromFirstEnter);
    } else {
      throw new IllegalArgumentException("Required argument \"fromFirstEnter\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("loginInfo")) {
      LoginInfoModel loginInfo = (LoginInfoModel) savedStateHandle.get("loginInfo");
      if (loginInfo == null) {
        throw new IllegalArgumentException("Argument \"loginInfo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("loginInfo", loginInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"loginInfo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromFirstEnter() {
    // Unboxes without a presence check. This relies on the factories always storing the key, and
    // the map of the no-argument constructor stays empty until they do.
    return (boolean) arguments.get("fromFirstEnter");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LoginInfoModel getLoginInfo() {
    return (LoginInfoModel) arguments.get("loginInfo");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("fromFirstEnter")) {
      boolean fromFirstEnter = (boolean) arguments.get("fromFirstEnter");
      __result.putBoolean("fromFirstEnter", fromFirstEnter);
    }
    if (arguments.containsKey("loginInfo")) {
      LoginInfoModel loginInfo = (LoginInfoModel) arguments.get("loginInfo");
      // Uses the same writer choice as the directions class: Parcelable first, then Serializable,
      // otherwise UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(LoginInfoModel.class) || loginInfo == null) {
        __result.putParcelable("loginInfo", Parcelable.class.cast(loginInfo));
      } else if (Serializable.class.isAssignableFrom(LoginInfoModel.class)) {
        __result.putSerializable("loginInfo", Serializable.class.cast(loginInfo));
      } else {
        throw new UnsupportedOperationException(LoginInfoModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same keys as toBundle, so fromSavedStateHandle can read the result back and get
    // equal args.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("fromFirstEnter")) {
      boolean fromFirstEnter = (boolean) arguments.get("fromFirstEnter");
      __result.set("fromFirstEnter", fromFirstEnter);
    }
    if (arguments.containsKey("loginInfo")) {
      LoginInfoModel loginInfo = (LoginInfoModel) arguments.get("loginInfo");
      if (Parcelable.class.isAssignableFrom(LoginInfoModel.class) || loginInfo == null) {
        __result.set("loginInfo", Parcelable.class.cast(loginInfo));
      } else if (Serializable.class.isAssignableFrom(LoginInfoModel.class)) {
        __result.set("loginInfo", Serializable.class.cast(loginInfo));
      } else {
        throw new UnsupportedOperationException(LoginInfoModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    VerificationFragmentArgs that = (VerificationFragmentArgs) object;
    // Presence is compared before value for each key, matching the fields that hashCode uses.
    if (arguments.containsKey("fromFirstEnter") != that.arguments.containsKey("fromFirstEnter")) {
      return false;
    }
    if (getFromFirstEnter() != that.getFromFirstEnter()) {
      return false;
    }
    if (arguments.containsKey("loginInfo") != that.arguments.containsKey("loginInfo")) {
      return false;
    }
    if (getLoginInfo() != null ? !getLoginInfo().equals(that.getLoginInfo()) : that.getLoginInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With fromFirstEnter true and a loginInfo hash h, the result is (1*31+1)*31+h = 992+h.
    result = 31 * result + (getFromFirstEnter() ? 1 : 0);
    result = 31 * result + (getLoginInfo() != null ? getLoginInfo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VerificationFragmentArgs{"
        + "fromFirstEnter=" + getFromFirstEnter()
        + ", loginInfo=" + getLoginInfo()
        + "}";
  }
}
