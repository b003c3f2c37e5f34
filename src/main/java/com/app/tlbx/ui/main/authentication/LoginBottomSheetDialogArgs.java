/*
 * Holds the optional return_deep_link string passed to the login bottom sheet and converts it
 * between a Bundle, a SavedStateHandle and this object. Both static factories copy the key if it
 * is present and otherwise store null, so instances they build always contain the key. The getter
 * therefore returns null for both an absent link and a null link. equals, hashCode and toString
 * depend on that one value.
 */
package com.app.tlbx.ui.main.authentication;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginBottomSheetDialogArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; the only key used is return_deep_link.
     */
    private final HashMap arguments = new HashMap();

    private LoginBottomSheetDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    private LoginBottomSheetDialogArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static LoginBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
        LoginBottomSheetDialogArgs __result = new LoginBottomSheetDialogArgs();
        // Gives the bundle this class's loader before any value is read from it.
        bundle.setClassLoader(LoginBottomSheetDialogArgs.class.getClassLoader());
        if (bundle.containsKey("return_deep_link")) {
            String returnDeepLink;
            returnDeepLink = bundle.getString("return_deep_link");
            __result.arguments.put("return_deep_link", returnDeepLink);
        } else {
            // A missing key is stored as null rather than left out, so toBundle later writes the
            // key with a null value.
            __result.arguments.put("return_deep_link", null);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static LoginBottomSheetDialogArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        LoginBottomSheetDialogArgs __result = new LoginBottomSheetDialogArgs();
        if (savedStateHandle.contains("return_deep_link")) {
            String returnDeepLink;
            returnDeepLink = savedStateHandle.get("return_deep_link");
            __result.arguments.put("return_deep_link", returnDeepLink);
        } else {
            __result.arguments.put("return_deep_link", null);
        }
        return __result;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getReturnDeepLink() {
        return (String) arguments.get("return_deep_link");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The else branch writes a null link when the key is absent, so the returned Bundle always
        // contains return_deep_link.
        if (arguments.containsKey("return_deep_link")) {
            String returnDeepLink = (String) arguments.get("return_deep_link");
            __result.putString("return_deep_link", returnDeepLink);
        } else {
            __result.putString("return_deep_link", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("return_deep_link")) {
            String returnDeepLink = (String) arguments.get("return_deep_link");
            __result.set("return_deep_link", returnDeepLink);
        } else {
            __result.set("return_deep_link", null);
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
        LoginBottomSheetDialogArgs that = (LoginBottomSheetDialogArgs) object;
        // Key presence is compared before the value, so a map holding a null link and a map
        // missing the key are unequal even though both getters return null.
        if (arguments.containsKey("return_deep_link") != that.arguments.containsKey("return_deep_link")) {
            return false;
        }
        return getReturnDeepLink() != null ? getReturnDeepLink().equals(that.getReturnDeepLink()) : that.getReturnDeepLink() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: no link gives 31 * 1 + 0 = 31; link "abc" (hash 96354) gives 96385.
        result = 31 * result + (getReturnDeepLink() != null ? getReturnDeepLink().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LoginBottomSheetDialogArgs{"
                + "returnDeepLink=" + getReturnDeepLink()
                + "}";
    }
}
