/*
 * Holds three boolean navigation flags, isTitleVisible, isSkippable and isFirstTimeLogin, in a map
 * and converts them between Bundle, SavedStateHandle and this object. Both factory methods check
 * each key in the same order and store false for any key the source lacks, so the instances they
 * build always contain all three as non-null values and the getters' unboxing always finds one.
 * toBundle and toSavedStateHandle write all three keys back, and equals, hashCode and toString use
 * those same three values.
 */
package com.app.tlbx.ui.main.authentication.authenticationfragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to a boxed Boolean; each getter unboxes on read.
     */
    private final HashMap arguments = new HashMap();

    private LoginFragmentArgs() {
    }

    private LoginFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static LoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LoginFragmentArgs __result = new LoginFragmentArgs();
        // The bundle's class loader is set to this class's loader before any value is read.
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isTitleVisible")) {
            boolean isTitleVisible;
            isTitleVisible = bundle.getBoolean("isTitleVisible");
            __result.arguments.put("isTitleVisible", isTitleVisible);
        } else {
            // Absent keys default to false; for example, a bundle holding only isSkippable=true
            // yields false, true, false.
            __result.arguments.put("isTitleVisible", false);
        }
        if (bundle.containsKey("isSkippable")) {
            boolean isSkippable;
            isSkippable = bundle.getBoolean("isSkippable");
            __result.arguments.put("isSkippable", isSkippable);
        } else {
            __result.arguments.put("isSkippable", false);
        }
        if (bundle.containsKey("isFirstTimeLogin")) {
            boolean isFirstTimeLogin;
            isFirstTimeLogin = bundle.getBoolean("isFirstTimeLogin");
            __result.arguments.put("isFirstTimeLogin", isFirstTimeLogin);
        } else {
            __result.arguments.put("isFirstTimeLogin", false);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static LoginFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        LoginFragmentArgs __result = new LoginFragmentArgs();
        if (savedStateHandle.contains("isTitleVisible")) {
            boolean isTitleVisible;
            // The stored value is unboxed into a primitive, so a key present in the handle must
            // map to a non-null Boolean.
            isTitleVisible = savedStateHandle.get("isTitleVisible");
            __result.arguments.put("isTitleVisible", isTitleVisible);
        } else {
            __result.arguments.put("isTitleVisible", false);
        }
        // Each key is checked on its own, so any subset of the three may be present in the handle.
        if (savedStateHandle.contains("isSkippable")) {
            boolean isSkippable;
            isSkippable = savedStateHandle.get("isSkippable");
            __result.arguments.put("isSkippable", isSkippable);
        } else {
            __result.arguments.put("isSkippable", false);
        }
        if (savedStateHandle.contains("isFirstTimeLogin")) {
            boolean isFirstTimeLogin;
            isFirstTimeLogin = savedStateHandle.get("isFirstTimeLogin");
            __result.arguments.put("isFirstTimeLogin", isFirstTimeLogin);
        } else {
            __result.arguments.put("isFirstTimeLogin", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsTitleVisible() {
        // Unboxes the stored Boolean; an instance built by either factory method always holds a
        // non-null value here.
        return (boolean) arguments.get("isTitleVisible");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSkippable() {
        return (boolean) arguments.get("isSkippable");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFirstTimeLogin() {
        return (boolean) arguments.get("isFirstTimeLogin");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("isTitleVisible")) {
            boolean isTitleVisible = (boolean) arguments.get("isTitleVisible");
            __result.putBoolean("isTitleVisible", isTitleVisible);
        } else {
            // Writes false for a missing key, so the output bundle always carries all three keys;
            // the one-key bundle from the earlier example comes back with all three.
            __result.putBoolean("isTitleVisible", false);
        }
        if (arguments.containsKey("isSkippable")) {
            boolean isSkippable = (boolean) arguments.get("isSkippable");
            __result.putBoolean("isSkippable", isSkippable);
        } else {
            __result.putBoolean("isSkippable", false);
        }
        if (arguments.containsKey("isFirstTimeLogin")) {
            boolean isFirstTimeLogin = (boolean) arguments.get("isFirstTimeLogin");
            __result.putBoolean("isFirstTimeLogin", isFirstTimeLogin);
        } else {
            __result.putBoolean("isFirstTimeLogin", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("isTitleVisible")) {
            // Writes boxed values, so the handle holds Boolean objects that fromSavedStateHandle
            // can unbox again.
            boolean isTitleVisible = (boolean) arguments.get("isTitleVisible");
            __result.set("isTitleVisible", isTitleVisible);
        } else {
            // Same defaulting as toBundle: the handle always ends up with all three keys.
            __result.set("isTitleVisible", false);
        }
        if (arguments.containsKey("isSkippable")) {
            boolean isSkippable = (boolean) arguments.get("isSkippable");
            __result.set("isSkippable", isSkippable);
        } else {
            __result.set("isSkippable", false);
        }
        if (arguments.containsKey("isFirstTimeLogin")) {
            boolean isFirstTimeLogin = (boolean) arguments.get("isFirstTimeLogin");
            __result.set("isFirstTimeLogin", isFirstTimeLogin);
        } else {
            __result.set("isFirstTimeLogin", false);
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
        LoginFragmentArgs that = (LoginFragmentArgs) object;
        // For each key, presence is checked before value; for instances from the factories
        // presence always matches, so only the values decide.
        if (arguments.containsKey("isTitleVisible") != that.arguments.containsKey("isTitleVisible")) {
            return false;
        }
        if (getIsTitleVisible() != that.getIsTitleVisible()) {
            return false;
        }
        if (arguments.containsKey("isSkippable") != that.arguments.containsKey("isSkippable")) {
            return false;
        }
        if (getIsSkippable() != that.getIsSkippable()) {
            return false;
        }
        if (arguments.containsKey("isFirstTimeLogin") != that.arguments.containsKey("isFirstTimeLogin")) {
            return false;
        }
        // Reaching the end means all three flags match, and hashCode then matches too because it
        // reads the same values.
        if (getIsFirstTimeLogin() != that.getIsFirstTimeLogin()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Each flag adds 1 or 0 in order: all false gives 31, 961, 29791, and true, false, true
        // gives 32, 992, 30753.
        result = 31 * result + (getIsTitleVisible() ? 1 : 0);
        result = 31 * result + (getIsSkippable() ? 1 : 0);
        result = 31 * result + (getIsFirstTimeLogin() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the three values in declaration order, for example
        // LoginFragmentArgs{isTitleVisible=false, isSkippable=true, isFirstTimeLogin=false}.
        return "LoginFragmentArgs{"
                + "isTitleVisible=" + getIsTitleVisible()
                + ", isSkippable=" + getIsSkippable()
                + ", isFirstTimeLogin=" + getIsFirstTimeLogin()
                + "}";
    }
}
