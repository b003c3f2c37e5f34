/*
 * Builds the navigation action from settings to the language bottom sheet, with an optional
 * cancelable flag. The factory returns an empty builder. setCancelable stores the flag in a map,
 * and getArguments copies it into a Bundle, writing true when it was never set.
 */
package com.app.tlbx.ui.main.profile.setting;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;

import java.util.HashMap;

public class SettingFragmentDirections {
  @NonNull
  public static ActionSettingFragmentToLanguageBottomSheetDialog actionToLanguageBottomSheetDialog(
      ) {
    return new ActionSettingFragmentToLanguageBottomSheetDialog();
  }

  public static class ActionSettingFragmentToLanguageBottomSheetDialog implements NavDirections {
    /**
     * Holds only the values set through setCancelable; a missing key means the default applies.
     */
    private final HashMap arguments = new HashMap();

    private ActionSettingFragmentToLanguageBottomSheetDialog() {
    }

    @NonNull
    public ActionSettingFragmentToLanguageBottomSheetDialog setCancelable(boolean cancelable) {
      this.arguments.put("cancelable", cancelable);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("cancelable")) {
        boolean cancelable = (boolean) arguments.get("cancelable");
        __result.putBoolean("cancelable", cancelable);
      } else {
        // A missing flag is written as true, so a default action always sends cancelable=true.
        __result.putBoolean("cancelable", true);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_settingFragment_to_languageBottomSheetDialog;
    }

    @SuppressWarnings("unchecked")
    public boolean getCancelable() {
      return (boolean) arguments.get("cancelable");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionSettingFragmentToLanguageBottomSheetDialog that = (ActionSettingFragmentToLanguageBottomSheetDialog) object;
        // An action whose flag was never set differs from one set to true explicitly, even though
        // both produce the same bundle.
        if (arguments.containsKey("cancelable") != that.arguments.containsKey("cancelable")) {
          return false;
        }
        if (getCancelable() != that.getCancelable()) {
          return false;
        }
        // Both actions always return the same id, so this check never decides the result here.
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With cancelable true and action id A: 31*1+1 = 32, then 31*32+A = 992+A.
      result = 31 * result + (getCancelable() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSettingFragmentToLanguageBottomSheetDialog(actionId=" + getActionId() + "){"
          + "cancelable=" + getCancelable()
          + "}";
    }
  }
}
