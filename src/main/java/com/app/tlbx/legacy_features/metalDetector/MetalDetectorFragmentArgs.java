/*
 * Holds the navigation argument for the metal detector screen, a MainActivityScreenType stored
 * under the key "@string/main_activity_screen_type", and converts it to and from a Bundle and a
 * SavedStateHandle. Both factory methods read the key if it is present, throw
 * IllegalArgumentException on a null value and otherwise fall back to MainActivityScreenType.TOOL,
 * so an instance they build always holds the key. The getter, equals, hashCode and toString all
 * read that one map entry. toBundle and toSavedStateHandle write it back out, again using TOOL
 * when the key is absent.
 */
package com.app.tlbx.legacy_features.metalDetector;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class MetalDetectorFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; only one key is ever stored.
     */
    private final HashMap arguments = new HashMap();

    private MetalDetectorFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private MetalDetectorFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MetalDetectorFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MetalDetectorFragmentArgs __result = new MetalDetectorFragmentArgs();
        // The class loader must be set before bundle.get so that the stored object can be rebuilt
        // as a MainActivityScreenType.
        bundle.setClassLoader(MetalDetectorFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("@string/main_activity_screen_type")) {
            // Reading is allowed only for a Parcelable or Serializable type; any other type fails
            // with UnsupportedOperationException instead of a cast error.
            if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                MainActivityScreenType stringMainActivityScreenType =
                        (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
                if (stringMainActivityScreenType == null) {
                    throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" " +
                            "is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("@string/main_activity_screen_type",
                        stringMainActivityScreenType);
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key means the default value, TOOL.
            __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static MetalDetectorFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        MetalDetectorFragmentArgs __result = new MetalDetectorFragmentArgs();
        // Same defaulting and null rejection as fromBundle, but without the
        // Parcelable/Serializable check or class loader setup.
        if (savedStateHandle.contains("@string/main_activity_screen_type")) {
            MainActivityScreenType stringMainActivityScreenType =
                    (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
            if (stringMainActivityScreenType == null) {
                throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" " +
                        "is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("@string/main_activity_screen_type",
                    stringMainActivityScreenType);
        } else {
            __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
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
        MetalDetectorFragmentArgs that = (MetalDetectorFragmentArgs) object;
        // Two instances differ if one holds the key and the other does not, before any values are
        // compared.
        if (arguments.containsKey("@string/main_activity_screen_type")
                != that.arguments.containsKey("@string/main_activity_screen_type")) {
            return false;
        }
        // Null-tolerant comparison: two nulls are equal; otherwise the stored type's equals
        // decides.
        if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
            return false;
        }
        return true;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MainActivityScreenType getStringMainActivityScreenType() {
        return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Depends only on the stored value, in line with equals; a null value contributes 0, which
        // gives 31.
        result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("@string/main_activity_screen_type")) {
            MainActivityScreenType stringMainActivityScreenType =
                    (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
            // Parcelable is tried first; a null value also takes this branch, since casting null
            // to Parcelable succeeds and a null entry is stored.
            if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
                __result.putParcelable("@string/main_activity_screen_type",
                        (Parcelable) Parcelable.class.cast(stringMainActivityScreenType));
            } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                __result.putSerializable("@string/main_activity_screen_type",
                        (Serializable) Serializable.class.cast(stringMainActivityScreenType));
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // With no key, the default TOOL is written, so the output always carries the argument.
            __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("@string/main_activity_screen_type")) {
            MainActivityScreenType stringMainActivityScreenType =
                    (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
            // Same branch order as toBundle: Parcelable or null first, then Serializable.
            if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || stringMainActivityScreenType == null) {
                __result.set("@string/main_activity_screen_type",
                        (Parcelable) Parcelable.class.cast(stringMainActivityScreenType));
            } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                __result.set("@string/main_activity_screen_type",
                        (Serializable) Serializable.class.cast(stringMainActivityScreenType));
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.set("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return __result;
    }

    @Override
    public String toString() {
        return "MetalDetectorFragmentArgs{" +
                "StringMainActivityScreenType=" + getStringMainActivityScreenType() +
                "}";
    }
}
