/*
 * Carries one navigation argument, a MainActivityScreenType stored under the key
 * "@string/main_activity_screen_type", between a Bundle or SavedStateHandle and typed code. Both
 * factories fill the internal map from their source and put MainActivityScreenType.TOOL when the
 * key is absent, so the getter finds a value. toBundle and toSavedStateHandle write the value
 * back, choosing the parcelable or serializable form from the class itself. equals, hashCode and
 * toString all go through that single value.
 */
package com.app.tlbx.legacy_features.protractor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class ProtractorActivityArgs implements NavArgs {
    /**
     * Raw map from argument key to value; the key string is used literally as a map key, not
     * resolved as a resource.
     */
    private final HashMap arguments = new HashMap();

    private ProtractorActivityArgs() {
    }

    private ProtractorActivityArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static ProtractorActivityArgs fromBundle(@NonNull Bundle bundle) {
        MainActivityScreenType mainActivityScreenType;
        ProtractorActivityArgs protractorActivityArgs = new ProtractorActivityArgs();
        // The class loader is set before reading so that a parcelable or serializable value of
        // this package's types can be rebuilt from the bundle.
        bundle.setClassLoader(ProtractorActivityArgs.class.getClassLoader());
        if (bundle.containsKey("@string/main_activity_screen_type")) {
            // Rejects the read up front when the argument class can be stored in a bundle in
            // neither form.
            if (!Parcelable.class.isAssignableFrom(MainActivityScreenType.class) && !Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            mainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
            // A key that is present with a null value is an error rather than a fallback to the
            // default.
            if (mainActivityScreenType == null) {
                throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
            }
        } else {
            // A missing key gives the default, so a bundle without this argument still yields
            // TOOL.
            mainActivityScreenType = MainActivityScreenType.TOOL;
        }
        protractorActivityArgs.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
        return protractorActivityArgs;
    }

    @NonNull
    public static ProtractorActivityArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        ProtractorActivityArgs protractorActivityArgs = new ProtractorActivityArgs();
        if (savedStateHandle.contains("@string/main_activity_screen_type")) {
            // Unlike fromBundle, no class check is made here; the stored value is cast directly,
            // and a null value is rejected the same way.
            MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
            if (mainActivityScreenType == null) {
                throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
            }
            protractorActivityArgs.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
        } else {
            protractorActivityArgs.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return protractorActivityArgs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ProtractorActivityArgs protractorActivityArgs = (ProtractorActivityArgs) obj;
        // Two instances differ if only one holds the key; otherwise their values are compared with
        // equals, with two null values counting as equal.
        if (this.arguments.containsKey("@string/main_activity_screen_type") != protractorActivityArgs.arguments.containsKey("@string/main_activity_screen_type")) {
            return false;
        }
        if (getStringMainActivityScreenType() != null) {
            if (!getStringMainActivityScreenType().equals(protractorActivityArgs.getStringMainActivityScreenType())) {
                return false;
            }
        } else if (protractorActivityArgs.getStringMainActivityScreenType() != null) {
            return false;
        }
        return true;
    }

    @NonNull
    public MainActivityScreenType getStringMainActivityScreenType() {
        return (MainActivityScreenType) this.arguments.get("@string/main_activity_screen_type");
    }

    public int hashCode() {
        // The value's hash plus 31, or 31 alone for a null value, which keeps equal instances
        // hashing equally.
        return 31 + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("@string/main_activity_screen_type")) {
            MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) this.arguments.get("@string/main_activity_screen_type");
            // The serializable form is used only when the class is not parcelable and the value is
            // non-null; a parcelable class, or a null value, goes through putParcelable.
            if (!Parcelable.class.isAssignableFrom(MainActivityScreenType.class) && mainActivityScreenType != null) {
                if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                    bundle.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(mainActivityScreenType));
                } else {
                    throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(mainActivityScreenType));
            }
        } else {
            // Without the key, the default TOOL is written, matching what the factories would have
            // read.
            bundle.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Same choice of stored form as toBundle, applied to a new SavedStateHandle.
        if (this.arguments.containsKey("@string/main_activity_screen_type")) {
            MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) this.arguments.get("@string/main_activity_screen_type");
            if (!Parcelable.class.isAssignableFrom(MainActivityScreenType.class) && mainActivityScreenType != null) {
                if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                    savedStateHandle.set("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(mainActivityScreenType));
                } else {
                    throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                savedStateHandle.set("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(mainActivityScreenType));
            }
        } else {
            savedStateHandle.set("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return savedStateHandle;
    }

    public String toString() {
        return "ProtractorActivityArgs{StringMainActivityScreenType=" + getStringMainActivityScreenType() + "}";
    }
}
