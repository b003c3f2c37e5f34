/*
 * Holds the sight test screen's single navigation argument, a MainActivityScreenType stored in a
 * map under "@string/main_activity_screen_type". The two static factories read it from a Bundle or
 * a SavedStateHandle, throwing when the key holds null and using TOOL when the key is missing. The
 * two writers do the reverse, putting TOOL in when the map has no entry. Equality, hash and string
 * form are based on that one value and on whether its key is present.
 */
package com.app.tlbx.ui.tools.health.sighttest;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class SightTestFragmentArgs implements NavArgs {
    /**
     * Raw map with the screen type as its only entry; reads cast the value back to
     * MainActivityScreenType.
     */
    private final HashMap arguments;

    private SightTestFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Takes a copy of argumentsMap instead of keeping the caller's map.
     */
    private SightTestFragmentArgs(HashMap argumentsMap) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.putAll(argumentsMap);
    }

    @NonNull
    public static SightTestFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SightTestFragmentArgs _args = new SightTestFragmentArgs();
        // Setting the class loader first lets the bundle rebuild MainActivityScreenType values
        // when they are read.
        bundle.setClassLoader(SightTestFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("@string/main_activity_screen_type")) {
            // The branch depends only on what MainActivityScreenType implements; each readable
            // branch casts, rejects null and stores the value, and an unsupported type throws
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class)) {
                MainActivityScreenType StringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
                // A key present with a null value throws instead of taking the default.
                if (StringMainActivityScreenType == null)
                    throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
                _args.arguments.put("@string/main_activity_screen_type", StringMainActivityScreenType);
            } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                MainActivityScreenType StringMainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
                if (StringMainActivityScreenType == null)
                    throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
                _args.arguments.put("@string/main_activity_screen_type", StringMainActivityScreenType);
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key means TOOL, so a returned instance holds a screen type; an empty
            // bundle gives TOOL.
            _args.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return _args;
    }

    @NonNull
    public static SightTestFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        SightTestFragmentArgs _args = new SightTestFragmentArgs();
        // Mirrors fromBundle without the type check: a present null throws, an absent key gives
        // TOOL.
        if (savedStateHandle.contains("@string/main_activity_screen_type")) {
            MainActivityScreenType StringMainActivityScreenType = (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
            if (StringMainActivityScreenType == null)
                throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
            _args.arguments.put("@string/main_activity_screen_type", StringMainActivityScreenType);
        } else {
            _args.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return _args;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null || getClass() != object.getClass())
            return false;
        SightTestFragmentArgs that = (SightTestFragmentArgs) object;
        // Instances differ if only one of them has the key, whatever the values.
        if (this.arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type"))
            return false;
        // Compares values null-safely: null equals only null.
        return ((getStringMainActivityScreenType() != null) ? getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : (that.getStringMainActivityScreenType() == null));
    }

    @NonNull
    public MainActivityScreenType getStringMainActivityScreenType() {
        // Unchecked cast of the stored entry; instances from either factory always hold a value
        // for this key.
        return (MainActivityScreenType) this.arguments.get("@string/main_activity_screen_type");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // One field, so the hash is 31 plus the value's hash; with a null value it is 31 * 1 + 0 =
        // 31.
        result = 31 * result + ((getStringMainActivityScreenType() != null) ? getStringMainActivityScreenType().hashCode() : 0);
        return result;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("@string/main_activity_screen_type")) {
            MainActivityScreenType StringMainActivityScreenType = (MainActivityScreenType) this.arguments.get("@string/main_activity_screen_type");
            // A Parcelable type or a null value is stored with putParcelable; a Serializable type
            // falls to putSerializable.
            if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || StringMainActivityScreenType == null) {
                bundle.putParcelable("@string/main_activity_screen_type", (Parcelable.class.cast(StringMainActivityScreenType)));
            } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                bundle.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(StringMainActivityScreenType));
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // No stored entry writes TOOL, so readers of the bundle still find a screen type.
            bundle.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("@string/main_activity_screen_type")) {
            MainActivityScreenType StringMainActivityScreenType = (MainActivityScreenType) this.arguments.get("@string/main_activity_screen_type");
            // Uses the same dispatch as toBundle, but sets the value on the handle.
            if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || StringMainActivityScreenType == null) {
                savedStateHandle.set("@string/main_activity_screen_type", (Parcelable.class.cast(StringMainActivityScreenType)));
            } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                savedStateHandle.set("@string/main_activity_screen_type", Serializable.class.cast(StringMainActivityScreenType));
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent entry is saved as TOOL, the same default fromSavedStateHandle applies.
            savedStateHandle.set("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        // Shows the screen type only, for example
        // "SightTestFragmentArgs{StringMainActivityScreenType=TOOL}".
        return "SightTestFragmentArgs{StringMainActivityScreenType=" + getStringMainActivityScreenType() + "}";
    }
}
