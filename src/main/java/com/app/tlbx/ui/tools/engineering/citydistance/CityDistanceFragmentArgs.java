/*
 * Holds the city distance screen's only navigation argument, a MainActivityScreenType, in a
 * private map under the literal key "@string/main_activity_screen_type". fromBundle and
 * fromSavedStateHandle build instances from that key. They reject a stored null and fall back to
 * MainActivityScreenType.TOOL when the key is absent. toBundle and toSavedStateHandle write the
 * value back under the same key, so fromBundle can read a Bundle made by toBundle again. equals,
 * hashCode and toString all read through the one getter, so two factory-built instances match
 * exactly when their screen types are equal.
 */
package com.app.tlbx.ui.tools.engineering.citydistance;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class CityDistanceFragmentArgs implements NavArgs {
    /**
     * Untyped map from argument key to value; both branches of each factory put the screen-type
     * entry, so factory-built instances hold exactly that one entry.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private CityDistanceFragmentArgs(@NonNull HashMap argumentsMap) {
        // Copies the given entries as they are, with none of the null or default handling the
        // factories apply.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    private CityDistanceFragmentArgs() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CityDistanceFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Starts from an empty map; each branch below either stores a value or throws before the
        // result is returned.
        CityDistanceFragmentArgs __result = new CityDistanceFragmentArgs();
        // Sets the class loader before any read, so the Bundle can recreate a Parcelable or
        // Serializable value whose class belongs to the app.
        bundle.setClassLoader(CityDistanceFragmentArgs.class.getClassLoader());
        // The key is this literal text, not a resolved resource, so a sender must use the
        // identical string or the default below is used instead.
        if (bundle.containsKey("@string/main_activity_screen_type")) {
            // Checks that the type can be carried in a Bundle at all; if it is neither Parcelable
            // nor Serializable, reading fails with UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
                // A key that is present but maps to null throws, unlike a missing key, which gets
                // the default.
                if (mainActivityScreenType == null) {
                    throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is not an error: the argument becomes MainActivityScreenType.TOOL.
            __result.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static CityDistanceFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        CityDistanceFragmentArgs __result = new CityDistanceFragmentArgs();
        // Same rules as fromBundle without the class-loader step or the Parcelable/Serializable
        // check: a missing key gives TOOL, and a stored null throws IllegalArgumentException.
        if (savedStateHandle.contains("@string/main_activity_screen_type")) {
            MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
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
        // Casts the stored entry; instances built by either factory always hold a non-null value
        // here.
        return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Rebuilds a Bundle with the same literal key, so fromBundle on the result yields an equal
        // instance.
        if (arguments.containsKey("@string/main_activity_screen_type")) {
            MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
            // A Parcelable type, or a null value (casting null to Parcelable is legal), goes
            // through putParcelable; otherwise a Serializable value uses putSerializable.
            // fromBundle reads either form back through the untyped bundle.get.
            if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
                __result.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(mainActivityScreenType));
            } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                __result.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(mainActivityScreenType));
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Reached only when the map lacks the key, in which case the default TOOL is written,
            // matching what the factories would supply.
            __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("@string/main_activity_screen_type")) {
            MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
            // Uses the same branch choice as toBundle, but every case stores the value through
            // SavedStateHandle.set.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact same runtime class, so an instance of a subclass is never equal to
        // this one.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CityDistanceFragmentArgs that = (CityDistanceFragmentArgs) object;
        // Key presence must match before the values are compared with a null-safe equals.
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
        int __result = 1;
        // With value v the hash is 31 + v.hashCode(), and with no value it is 31; for example,
        // v.hashCode() of 7 gives 38.
        __result = 31 * __result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
        return __result;
    }

    @Override
    public String toString() {
        // Shows the one value after the label StringMainActivityScreenType, using the value's own
        // toString.
        return "CityDistanceFragmentArgs{"
                + "StringMainActivityScreenType=" + getStringMainActivityScreenType()
                + "}";
    }
}
