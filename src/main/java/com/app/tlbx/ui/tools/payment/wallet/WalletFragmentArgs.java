/*
 * Holds the wallet fragment's single optional navigation argument, openCharge, in a private map. A
 * missing key is never an error: both factories store false in its place. toBundle and
 * toSavedStateHandle also write false when the key is absent, so the value always round-trips.
 * equals, hashCode and toString read it through getOpenCharge.
 */
package com.app.tlbx.ui.tools.payment.wallet;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WalletFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private WalletFragmentArgs() {
    }

    @NonNull
    public static WalletFragmentArgs fromBundle(@NonNull Bundle bundle) {
        WalletFragmentArgs __result = new WalletFragmentArgs();
        // The class loader is set on the bundle before the flag is read.
        bundle.setClassLoader(WalletFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("openCharge")) {
            boolean openCharge;
            // This read happens only after containsKey, so an explicit value is kept; otherwise
            // the else branch stores the default of false.
            openCharge = bundle.getBoolean("openCharge");
            __result.arguments.put("openCharge", openCharge);
        } else {
            __result.arguments.put("openCharge", false);
        }
        return __result;
    }

    @NonNull
    public static WalletFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        WalletFragmentArgs __result = new WalletFragmentArgs();
        if (savedStateHandle.contains("openCharge")) {
            boolean openCharge;
            openCharge = savedStateHandle.get("openCharge");
            __result.arguments.put("openCharge", openCharge);
        } else {
            __result.arguments.put("openCharge", false);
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
        WalletFragmentArgs that = (WalletFragmentArgs) object;
        // Key presence is compared first, then the value.
        if (arguments.containsKey("openCharge") != that.arguments.containsKey("openCharge")) {
            return false;
        }
        if (getOpenCharge() != that.getOpenCharge()) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenCharge() {
        return (boolean) arguments.get("openCharge");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Because result starts at 1, the hash is 31 for false and 32 for true.
        result = 31 * result + (getOpenCharge() ? 1 : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("openCharge")) {
            boolean openCharge = (boolean) arguments.get("openCharge");
            __result.putBoolean("openCharge", openCharge);
        } else {
            // An absent key falls back to the same default of false that the factories use.
            __result.putBoolean("openCharge", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("openCharge")) {
            boolean openCharge = (boolean) arguments.get("openCharge");
            __result.set("openCharge", openCharge);
        } else {
            // Uses the same default as toBundle, so both outputs agree for an instance without the
            // key.
            __result.set("openCharge", false);
        }
        return __result;
    }

    @Override
    public String toString() {
        return "WalletFragmentArgs{" +
                "openCharge=" + getOpenCharge() +
                "}";
    }

    /**
     * Copies the entries as they are, without applying the default of false.
     */
    private WalletFragmentArgs(HashMap _arguments) {
        this.arguments.putAll(_arguments);
    }
}
