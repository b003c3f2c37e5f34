/*
 * Holds the club screen's single navigation argument, an int "tab", which defaults to 0 when
 * absent. Values come in through fromBundle or fromSavedStateHandle and go out through toBundle or
 * toSavedStateHandle, all under the same "tab" key. Both factories always store the key, so getTab
 * can unbox it safely for instances they build. Equality and hashing depend only on the tab value.
 */
package com.app.tlbx.ui.main.club.club;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ClubFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private ClubFragmentArgs() {
    }

    @NonNull
    public static ClubFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ClubFragmentArgs clubFragmentArgs = new ClubFragmentArgs();
        // Points the bundle's class loader at this class's loader before reading values from it.
        bundle.setClassLoader(ClubFragmentArgs.class.getClassLoader());
        // A missing key gives tab 0, so a caller that passes no arguments gets tab 0.
        if (bundle.containsKey("tab")) {
            clubFragmentArgs.arguments.put("tab", Integer.valueOf(bundle.getInt("tab")));
        } else {
            clubFragmentArgs.arguments.put("tab", 0);
        }
        return clubFragmentArgs;
    }

    @NonNull
    public static ClubFragmentArgs fromSavedStateHandle(@NonNull androidx.lifecycle.SavedStateHandle savedStateHandle) {
        ClubFragmentArgs clubFragmentArgs = new ClubFragmentArgs();
        if (savedStateHandle.contains("tab")) {
            // The stored value is cast to Integer, so a value of another type under "tab" throws
            // ClassCastException.
            clubFragmentArgs.arguments.put("tab", Integer.valueOf(((Integer) savedStateHandle.get("tab")).intValue()));
        } else {
            clubFragmentArgs.arguments.put("tab", 0);
        }
        return clubFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ClubFragmentArgs that = (ClubFragmentArgs) obj;
        // Both objects must agree on whether the key is present and on its value; for example, tab
        // 1 against tab 1 is equal.
        return this.arguments.containsKey("tab") == that.arguments.containsKey("tab") && getTab() == that.getTab();
    }

    public int getTab() {
        return ((Integer) this.arguments.get("tab")).intValue();
    }

    @Override
    public int hashCode() {
        // The hash is built only from the tab; for example, tab 2 gives 31 + 2 = 33, so equal
        // arguments share a hash.
        return 31 + getTab();
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Both factories always store the key, so the 0 fallback here applies only to maps filled
        // in some other way.
        if (this.arguments.containsKey("tab")) {
            bundle.putInt("tab", ((Integer) this.arguments.get("tab")).intValue());
        } else {
            bundle.putInt("tab", 0);
        }
        return bundle;
    }

    @NonNull
    public androidx.lifecycle.SavedStateHandle toSavedStateHandle() {
        androidx.lifecycle.SavedStateHandle savedStateHandle = new androidx.lifecycle.SavedStateHandle();
        if (this.arguments.containsKey("tab")) {
            savedStateHandle.set("tab", Integer.valueOf(((Integer) this.arguments.get("tab")).intValue()));
        } else {
            savedStateHandle.set("tab", 0);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "ClubFragmentArgs{tab=" + getTab() + "}";
    }

    private ClubFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }
}
