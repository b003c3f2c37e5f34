/*
 * Carries the single navigation argument of ShareAppTransparentFragment, a MainActivityScreenType
 * stored in an internal map under the key "@string/main_activity_screen_type". Two static
 * factories read it from a Bundle or a SavedStateHandle, and two converters write it back, each
 * falling back to DO_NOT_CHANGE when the key is absent. Because both factories always insert the
 * key and reject a null value, the getter never returns null for objects they build. Equality and
 * hashing depend only on that one value.
 */
package com.app.tlbx.ui.main.shareapp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class ShareAppTransparentFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; only the private constructors and the factories fill it, and
     * no public method changes it afterwards.
     */
    private final HashMap arguments = new HashMap<>();

    private ShareAppTransparentFragmentArgs() {
    }

    private ShareAppTransparentFragmentArgs(HashMap map) {
        this.arguments.putAll(map);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ShareAppTransparentFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ShareAppTransparentFragmentArgs __result = new ShareAppTransparentFragmentArgs();
        // Sets the class loader so the Bundle can rebuild the MainActivityScreenType value it
        // holds.
        bundle.setClassLoader(ShareAppTransparentFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("@string/main_activity_screen_type")) {
            // A type that is neither Parcelable nor Serializable cannot be read back and fails
            // with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                MainActivityScreenType stringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
                // A present key holding null is rejected with IllegalArgumentException; the
                // default applies only when the key is missing.
                if (stringMainActivityScreenType == null) {
                    throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key defaults to DO_NOT_CHANGE, so the getter always has a value.
            __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.DO_NOT_CHANGE);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ShareAppTransparentFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ShareAppTransparentFragmentArgs __result = new ShareAppTransparentFragmentArgs();
        if (savedStateHandle.contains("@string/main_activity_screen_type")) {
            // Unlike fromBundle, no class loader is set and no Parcelable or Serializable check is
            // made before the typed read.
            MainActivityScreenType stringMainActivityScreenType = savedStateHandle.get("@string/main_activity_screen_type");
            if (stringMainActivityScreenType == null) {
                throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("@string/main_activity_screen_type", stringMainActivityScreenType);
        } else {
            __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.DO_NOT_CHANGE);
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
            // Parcelable is tried first, and a null value also takes this branch; a type that is
            // only Serializable falls through to putSerializable.
            if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
                __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
            } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Reached only when the map lacks the key, which never happens for objects built by
            // the two factories.
            __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.DO_NOT_CHANGE);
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
                // Same type dispatch as toBundle, but every branch writes into a fresh
                // SavedStateHandle.
                __result.set("@string/main_activity_screen_type", Parcelable.class.cast(stringMainActivityScreenType));
            } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                __result.set("@string/main_activity_screen_type", Serializable.class.cast(stringMainActivityScreenType));
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("@string/main_activity_screen_type", MainActivityScreenType.DO_NOT_CHANGE);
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
        ShareAppTransparentFragmentArgs that = (ShareAppTransparentFragmentArgs) object;
        // Key presence is compared first, then the values with a null-safe equals.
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
        // With one field the result is 31 plus the value's hash, or just 31 when the value is
        // null.
        result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ShareAppTransparentFragmentArgs{"
                + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
                + "}";
    }
}
