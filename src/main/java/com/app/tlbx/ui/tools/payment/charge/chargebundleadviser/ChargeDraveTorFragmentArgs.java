/*
 * Holds one navigation argument, a MainActivityScreenType, in a HashMap under the literal key
 * "@string/main_activity_screen_type". Callers outside the class get instances only through
 * fromBundle or fromSavedStateHandle. Each of these stores the passed value, falls back to TOOL
 * when the key is missing, and throws when the key is present but holds null. toBundle and
 * toSavedStateHandle write the value back under the same key, so reading it back gives the same
 * screen type. equals, hashCode and toString all work from that single value.
 */
package com.app.tlbx.ui.tools.payment.charge.chargebundleadviser;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class ChargeDraveTorFragmentArgs implements NavArgs {
    /**
     * Raw map from argument key to value; after either factory it holds the screen-type key with a
     * non-null value.
     */
    private final HashMap arguments = new HashMap();

    private ChargeDraveTorFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ChargeDraveTorFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ChargeDraveTorFragmentArgs __result = new ChargeDraveTorFragmentArgs();
        // Bundle values that are Parcelable or Serializable are unmarshalled with the bundle's
        // class loader, so it is set to this app's loader before bundle.get reads the
        // MainActivityScreenType value.
        bundle.setClassLoader(ChargeDraveTorFragmentArgs.class.getClassLoader());
        // The key is the literal text "@string/main_activity_screen_type", not a resolved
        // resource. Every reader and writer here and in ChargeDraveTorFragmentDirections must
        // use exactly this spelling, or the value falls back to TOOL.
        if (bundle.containsKey("@string/main_activity_screen_type")) {
            MainActivityScreenType mainActivityScreenType;
            // The test is on the declared type, not on the value, so every call gives the same
            // result; a type that is neither Parcelable nor Serializable ends in
            // UnsupportedOperationException even when a value is present.
            if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                mainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Only a missing key gets the TOOL default; a key that is present but mapped to null
            // is rejected here.
            if (mainActivityScreenType == null) {
                throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
        } else {
            __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ChargeDraveTorFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ChargeDraveTorFragmentArgs __result = new ChargeDraveTorFragmentArgs();
        // Unlike fromBundle, no class loader or type check is needed; the generic get is cast to
        // MainActivityScreenType on assignment, so a stored value of another type fails with
        // ClassCastException before the null check.
        if (savedStateHandle.contains("@string/main_activity_screen_type")) {
            MainActivityScreenType mainActivityScreenType;
            mainActivityScreenType = savedStateHandle.get("@string/main_activity_screen_type");
            if (mainActivityScreenType == null) {
                throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
        } else {
            __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MainActivityScreenType getStringMainActivityScreenType() {
        // Casts from the raw map; after fromBundle or fromSavedStateHandle the key is always
        // present, so the result is the stored value or TOOL.
        return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("@string/main_activity_screen_type")) {
            MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
            // Chooses putParcelable if the type is Parcelable or the value is null, and otherwise
            // putSerializable. For example, a TOOL value of a type that is only Serializable fails
            // the first test and goes to putSerializable.
            if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
                __result.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(mainActivityScreenType));
            } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                __result.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(mainActivityScreenType));
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is written as TOOL, the same value fromBundle picks for a missing key,
            // so the two methods agree.
            __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Uses the same branch order as toBundle, so both outputs store the value in the same form
        // under the same key.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("@string/main_activity_screen_type")) {
            MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
            if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
                __result.set("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(mainActivityScreenType));
            } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                __result.set("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(mainActivityScreenType));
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
        ChargeDraveTorFragmentArgs that = (ChargeDraveTorFragmentArgs) object;
        // Compares whether the key is present before comparing values. For example, two instances
        // built from different sources that both hold TOOL are equal.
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
        // Starts from 1 and adds the value's hash times 31, or 0 for null. Because equals compares
        // the same single value, equal instances get equal hashes.
        result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ChargeDraveTorFragmentArgs{" +
                "StringMainActivityScreenType=" + getStringMainActivityScreenType() +
                "}";
    }

    private ChargeDraveTorFragmentArgs(HashMap argumentsMap) {
        // Copies the entries into this instance's own map with putAll, so later puts on either map
        // do not affect the other.
        this.arguments.putAll(argumentsMap);
    }
}
