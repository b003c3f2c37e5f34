/*
 * Navigation arguments for the DraveTor fragment, which hold a single MainActivityScreenType in a
 * map under the key "@string/main_activity_screen_type". Instances are read from a Bundle or a
 * SavedStateHandle. Both factories fall back to MainActivityScreenType.TOOL when the key is absent
 * and reject a key that is present with a null value. toBundle and toSavedStateHandle write the
 * value back under the same key, so a round trip keeps it. equals, hashCode and toString all read
 * the value through getStringMainActivityScreenType.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.internetbundleadviser;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class InternetPackageDraveTorFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; both factories always put the one key, so the getter
     * normally returns a value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Instances come only from the static factories or the map-copying constructor.
     */
    private InternetPackageDraveTorFragmentArgs() {
    }

    @NonNull
    public static InternetPackageDraveTorFragmentArgs fromBundle(@NonNull Bundle bundle) {
        InternetPackageDraveTorFragmentArgs internetPackageDraveTorFragmentArgs = new InternetPackageDraveTorFragmentArgs();
        // The class loader is set so the stored value can be unmarshalled with this app's classes.
        bundle.setClassLoader(InternetPackageDraveTorFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("@string/main_activity_screen_type")) {
            // The value is read only when the type is Parcelable or Serializable; otherwise it
            // cannot be stored in a Bundle, and an UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
                if (mainActivityScreenType == null) {
                    throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
                }
                internetPackageDraveTorFragmentArgs.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is not an error: the argument defaults to TOOL.
            internetPackageDraveTorFragmentArgs.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return internetPackageDraveTorFragmentArgs;
    }

    @NonNull
    public static InternetPackageDraveTorFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        InternetPackageDraveTorFragmentArgs internetPackageDraveTorFragmentArgs = new InternetPackageDraveTorFragmentArgs();
        // Follows the same present, null and absent rules as fromBundle, but sets no class loader
        // and does no type check.
        if (savedStateHandle.contains("@string/main_activity_screen_type")) {
            MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
            if (mainActivityScreenType == null) {
                throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
            }
            internetPackageDraveTorFragmentArgs.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
        } else {
            internetPackageDraveTorFragmentArgs.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return internetPackageDraveTorFragmentArgs;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        InternetPackageDraveTorFragmentArgs internetPackageDraveTorFragmentArgs = (InternetPackageDraveTorFragmentArgs) object;
        // Two instances differ if only one holds the key; otherwise the stored values are
        // compared, and two nulls count as equal.
        if (this.arguments.containsKey("@string/main_activity_screen_type") != internetPackageDraveTorFragmentArgs.arguments.containsKey("@string/main_activity_screen_type")) {
            return false;
        }
        return getStringMainActivityScreenType() == null ? internetPackageDraveTorFragmentArgs.getStringMainActivityScreenType() == null : getStringMainActivityScreenType().equals(internetPackageDraveTorFragmentArgs.getStringMainActivityScreenType());
    }

    @NonNull
    public MainActivityScreenType getStringMainActivityScreenType() {
        return (MainActivityScreenType) this.arguments.get("@string/main_activity_screen_type");
    }

    @Override
    public int hashCode() {
        // Returns 31 plus the value's hash, or 31 when no value is stored.
        return 31 + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("@string/main_activity_screen_type")) {
            MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) this.arguments.get("@string/main_activity_screen_type");
            // A null value takes this branch, where casting null succeeds and null is stored; a
            // non-null value uses putParcelable only when the type is Parcelable, and
            // putSerializable otherwise.
            if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
                bundle.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(mainActivityScreenType));
            } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                bundle.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(mainActivityScreenType));
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // With no stored value, the default TOOL is written, matching the fallback in
            // fromBundle.
            bundle.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Mirrors toBundle, storing the same value or the default under the same key in a new
        // SavedStateHandle.
        if (this.arguments.containsKey("@string/main_activity_screen_type")) {
            MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) this.arguments.get("@string/main_activity_screen_type");
            if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
                savedStateHandle.set("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(mainActivityScreenType));
            } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                savedStateHandle.set("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(mainActivityScreenType));
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            savedStateHandle.set("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "InternetPackageDraveTorFragmentArgs{StringMainActivityScreenType=" + getStringMainActivityScreenType() + "}";
    }

    private InternetPackageDraveTorFragmentArgs(HashMap hashMap) {
        // Copies every entry of the given map without checking that the screen-type key is
        // present.
        this.arguments.putAll(hashMap);
    }
}
