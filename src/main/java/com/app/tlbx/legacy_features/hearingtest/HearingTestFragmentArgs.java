/*
 * Carries one navigation argument, a MainActivityScreenType stored under the key
 * "@string/main_activity_screen_type", in and out of a Bundle or a SavedStateHandle. The two
 * factories read the key, reject a value that is present but null, and fall back to TOOL when the
 * key is absent, so an instance built by either factory holds a non-null value. toBundle and
 * toSavedStateHandle write the value back, choosing Parcelable or Serializable storage from the
 * interfaces the type implements. equals, hashCode and toString look only at that one value.
 */
package com.app.tlbx.legacy_features.hearingtest;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class HearingTestFragmentArgs implements NavArgs {

    /**
     * This is a raw map keyed by argument name; the screen type is the only key the shown code
     * uses.
     */
    private final HashMap arguments = new HashMap();

    private HearingTestFragmentArgs() {

    }

    /**
     * Copies every entry of the given map into this instance's own map.
     */
    private HearingTestFragmentArgs(HashMap map) {
        arguments.putAll(map);
    }

    @NonNull
    public static HearingTestFragmentArgs fromBundle(@NonNull Bundle bundle) {
        HearingTestFragmentArgs hearingTestFragmentArgs = new HearingTestFragmentArgs();
        // The bundle needs this class loader to unmarshal the app's own type when get is called
        // below.
        bundle.setClassLoader(HearingTestFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("@string/main_activity_screen_type")) {
            // This throws only when the type is neither Parcelable nor Serializable; any Java enum
            // passes, because Enum implements Serializable.
            if (!Parcelable.class.isAssignableFrom(MainActivityScreenType.class) &&
                    !Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A stored value of any other type makes this cast throw ClassCastException.
            MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
            if (mainActivityScreenType == null) {
                throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
            }
            hearingTestFragmentArgs.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
        } else {
            // An absent key is not an error; the argument defaults to TOOL.
            hearingTestFragmentArgs.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return hearingTestFragmentArgs;
    }

    @NonNull
    public static HearingTestFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        HearingTestFragmentArgs hearingTestFragmentArgs = new HearingTestFragmentArgs();
        // Unlike fromBundle, this path does no class-loader setup and no interface check before
        // the cast.
        if (savedStateHandle.contains("@string/main_activity_screen_type")) {
            MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
            if (mainActivityScreenType == null) {
                throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
            }
            hearingTestFragmentArgs.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
        } else {
            hearingTestFragmentArgs.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return hearingTestFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        HearingTestFragmentArgs that = (HearingTestFragmentArgs) obj;
        // Presence of the key is compared first, so two instances differ if only one has it, even
        // when both getters would return null.
        if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
            return false;
        }
        // This is a null-safe comparison: two null values are equal, and null never equals a
        // non-null value.
        if (getStringMainActivityScreenType() != null) {
            if (!getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType())) {
                return false;
            }
        } else if (that.getStringMainActivityScreenType() != null) {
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
        // A null value hashes to 31; otherwise the result is 31 plus the value's hash.
        return 31 + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("@string/main_activity_screen_type")) {
            MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
            // A null value also takes this branch, where casting null succeeds, so null would be
            // stored as a null Parcelable. A non-Parcelable enum goes to the Serializable branch.
            if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
                bundle.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(mainActivityScreenType));
            } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                bundle.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(mainActivityScreenType));
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // When the key is missing, TOOL is written, so the produced bundle always carries the
            // key.
            bundle.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (arguments.containsKey("@string/main_activity_screen_type")) {
            MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
            // Storage is chosen with the same Parcelable-first rule as toBundle.
            if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || mainActivityScreenType == null) {
                savedStateHandle.set("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(mainActivityScreenType));
            } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                savedStateHandle.set("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(mainActivityScreenType));
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The absent-key default matches fromSavedStateHandle, so converting an instance and
            // reading it back gives the same value.
            savedStateHandle.set("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "HearingTestFragmentArgs{" +
                "StringMainActivityScreenType=" + getStringMainActivityScreenType() +
                "}";
    }
}
