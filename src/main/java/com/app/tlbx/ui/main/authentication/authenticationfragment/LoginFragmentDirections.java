/*
 * Builds the navigation directions used to leave the login screen. Static factories return
 * NavDirections objects that pair an action id with an argument Bundle. The two nested classes
 * keep their arguments in a private map. The constructor fills that map, chained setters can
 * change it, and the map becomes a Bundle only when getArguments is called. The country-picker
 * move carries no arguments, so it uses a plain ActionOnlyNavDirections. Equality and hashing
 * cover the arguments and the action id, so two directions built from the same values compare
 * equal.
 */
package com.app.tlbx.ui.main.authentication.authenticationfragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.authentication.LoginInfoModel;

import java.io.Serializable;
import java.util.HashMap;

public class LoginFragmentDirections {
  @NonNull
  public static ActionLoginFragmentToVerificationFragment actionLoginFragmentToVerificationFragment(
      boolean fromFirstEnter, @NonNull LoginInfoModel loginInfo) {
    // The constructor stores fromFirstEnter and then throws on a null loginInfo, so a caller never
    // receives a half-filled instance.
    return new ActionLoginFragmentToVerificationFragment(fromFirstEnter, loginInfo);
  }

  @NonNull
  public static ActionLoginFragmentToGoogleSignInFragment actionLoginFragmentToGoogleSignInFragment(
      boolean fromFirstEnter) {
    return new ActionLoginFragmentToGoogleSignInFragment(fromFirstEnter);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToSelectCountryBottomSheetDialog() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_selectCountryBottomSheetDialog);
  }

  public static class ActionLoginFragmentToVerificationFragment implements NavDirections {
    /**
     * Raw map from argument key to boxed value. Its keys are the same names getArguments writes
     * into the Bundle, which is how the destination finds them.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoginFragmentToVerificationFragment(boolean fromFirstEnter,
        @NonNull LoginInfoModel loginInfo) {
      arguments.put("fromFirstEnter", fromFirstEnter);
      // @NonNull is only an annotation, so the check happens at runtime. A null loginInfo fails
      // here rather than later, when the Bundle is built or the destination reads it.
      if (loginInfo == null) {
        throw new IllegalArgumentException("Argument \"loginInfo\" is marked as non-null but was passed a null value.");
      }
      arguments.put("loginInfo", loginInfo);
    }

    @NonNull
    public ActionLoginFragmentToVerificationFragment setFromFirstEnter(boolean fromFirstEnter) {
      // Replaces the stored flag and returns this, so setter calls can be chained before the
      // directions are passed to navigation.
      arguments.put("fromFirstEnter", fromFirstEnter);
      return this;
    }

    @NonNull
    public ActionLoginFragmentToVerificationFragment setLoginInfo(
        @NonNull LoginInfoModel loginInfo) {
      // Applies the same null rule as the constructor, so the map never holds a null loginInfo.
      if (loginInfo == null) {
        throw new IllegalArgumentException("Argument \"loginInfo\" is marked as non-null but was passed a null value.");
      }
      arguments.put("loginInfo", loginInfo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only keys present in the map are written. The constructor always sets both keys, so both
      // always reach the Bundle.
      if (arguments.containsKey("fromFirstEnter")) {
        boolean fromFirstEnter = (boolean) arguments.get("fromFirstEnter");
        __result.putBoolean("fromFirstEnter", fromFirstEnter);
      }
      if (arguments.containsKey("loginInfo")) {
        LoginInfoModel loginInfo = (LoginInfoModel) arguments.get("loginInfo");
        // Picks the Bundle writer from the class of LoginInfoModel. Parcelable is tried first,
        // then Serializable, and any other type throws UnsupportedOperationException when the
        // arguments are built. The null branch is never reached here, because the constructor and
        // setter reject null.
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

    @Override
    public int getActionId() {
      return R.id.action_loginFragment_to_verificationFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromFirstEnter() {
      // This unboxing cast would throw NullPointerException if the key were absent, but the
      // constructor always stores it.
      return (boolean) arguments.get("fromFirstEnter");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LoginInfoModel getLoginInfo() {
      return (LoginInfoModel) arguments.get("loginInfo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToVerificationFragment that = (ActionLoginFragmentToVerificationFragment) object;
      // Compares whether each key is present, then its value, then the action id. Every field that
      // hashCode uses is therefore checked.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual 31-multiplier hash. With fromFirstEnter true, a loginInfo hash h and action
      // id A, the result is ((1*31+1)*31+h)*31+A = 30752+31h+A.
      result = 31 * result + (getFromFirstEnter() ? 1 : 0);
      result = 31 * result + (getLoginInfo() != null ? getLoginInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToVerificationFragment(actionId=" + getActionId() + "){"
          + "fromFirstEnter=" + getFromFirstEnter()
          + ", loginInfo=" + getLoginInfo()
          + "}";
    }
  }

  public static class ActionLoginFragmentToGoogleSignInFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLoginFragmentToGoogleSignInFragment(boolean fromFirstEnter) {
      // The only argument is fromFirstEnter, boxed into the map, so the key is always present for
      // the getters below.
      arguments.put("fromFirstEnter", fromFirstEnter);
    }

    @NonNull
    public ActionLoginFragmentToGoogleSignInFragment setFromFirstEnter(boolean fromFirstEnter) {
      arguments.put("fromFirstEnter", fromFirstEnter);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The flag is always stored, so the returned Bundle always holds fromFirstEnter.
      if (arguments.containsKey("fromFirstEnter")) {
        boolean fromFirstEnter = (boolean) arguments.get("fromFirstEnter");
        __result.putBoolean("fromFirstEnter", fromFirstEnter);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_loginFragment_to_googleSignInFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromFirstEnter() {
      return (boolean) arguments.get("fromFirstEnter");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToGoogleSignInFragment that = (ActionLoginFragmentToGoogleSignInFragment) object;
      if (arguments.containsKey("fromFirstEnter") != that.arguments.containsKey("fromFirstEnter")) {
        return false;
      }
      if (getFromFirstEnter() != that.getFromFirstEnter()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With fromFirstEnter false and action id A, the result is (31*1+0)*31+A = 961+A.
      result = 31 * result + (getFromFirstEnter() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToGoogleSignInFragment(actionId=" + getActionId() + "){"
          + "fromFirstEnter=" + getFromFirstEnter()
          + "}";
    }
  }
}
