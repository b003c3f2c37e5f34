/*
 * Carries one optional argument, a MainActivityScreenType stored under the literal key
 * "@string/main_activity_screen_type", between a Bundle or SavedStateHandle and the music trimmer
 * fragment. Reading falls back to MainActivityScreenType.TOOL when the key is absent, but throws
 * IllegalArgumentException when the key is present with a null value. Writing checks at run time
 * whether the type is Parcelable or Serializable and stores it that way, throwing
 * UnsupportedOperationException if it is neither. Equality, hashing and toString all go through
 * getStringMainActivityScreenType, so two instances match when both hold the key with equal screen
 * types.
 */
package com.app.tlbx.ui.tools.multimedia.musictrimmer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;

import java.io.Serializable;
import java.util.HashMap;

public class MusicTrimmerFragmentArgs implements NavArgs {
    /**
     * Keyed by the literal argument name; both factory methods always fill it, using TOOL when the
     * source lacks the key.
     */
    private final HashMap arguments;

    private MusicTrimmerFragmentArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static MusicTrimmerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MusicTrimmerFragmentArgs musicTrimmerFragmentArgs = new MusicTrimmerFragmentArgs();
        bundle.setClassLoader(MusicTrimmerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("@string/main_activity_screen_type")) {
            // The cast below runs only when the type can live in a Bundle as Parcelable or
            // Serializable; since TOOL is passed to putSerializable in toBundle, the type is
            // Serializable and this check passes.
            if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) bundle.get("@string/main_activity_screen_type");
                if (mainActivityScreenType != null) {
                    musicTrimmerFragmentArgs.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
                } else {
                    throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is not an error here: an empty Bundle yields TOOL.
            musicTrimmerFragmentArgs.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return musicTrimmerFragmentArgs;
    }

    @NonNull
    public static MusicTrimmerFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        MusicTrimmerFragmentArgs musicTrimmerFragmentArgs = new MusicTrimmerFragmentArgs();
        // Unlike fromBundle, no Parcelable or Serializable check is made before the cast.
        if (savedStateHandle.contains("@string/main_activity_screen_type")) {
            MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) savedStateHandle.get("@string/main_activity_screen_type");
            if (mainActivityScreenType != null) {
                musicTrimmerFragmentArgs.arguments.put("@string/main_activity_screen_type", mainActivityScreenType);
            } else {
                throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
            }
        } else {
            musicTrimmerFragmentArgs.arguments.put("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return musicTrimmerFragmentArgs;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MusicTrimmerFragmentArgs musicTrimmerFragmentArgs = (MusicTrimmerFragmentArgs) obj;
        // A key present on only one side makes the instances unequal before any value is compared.
        if (this.arguments.containsKey("@string/main_activity_screen_type") != musicTrimmerFragmentArgs.arguments.containsKey("@string/main_activity_screen_type")) {
            return false;
        }
        return getStringMainActivityScreenType() == null ? musicTrimmerFragmentArgs.getStringMainActivityScreenType() == null : getStringMainActivityScreenType().equals(musicTrimmerFragmentArgs.getStringMainActivityScreenType());
    }

    @NonNull
    public MainActivityScreenType getStringMainActivityScreenType() {
        return (MainActivityScreenType) this.arguments.get("@string/main_activity_screen_type");
    }

    public int hashCode() {
        // 31 plus the screen type's hash, or 31 for null, matching equals, which compares only
        // that value.
        return 31 + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("@string/main_activity_screen_type")) {
            MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) this.arguments.get("@string/main_activity_screen_type");
            // Takes the Serializable branch only for a non-null value of a non-Parcelable type; a
            // null value falls through to putParcelable, since Class.cast passes null through.
            if (!Parcelable.class.isAssignableFrom(MainActivityScreenType.class) && mainActivityScreenType != null) {
                if (!Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                    throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(mainActivityScreenType));
            } else {
                bundle.putParcelable("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(mainActivityScreenType));
            }
        } else {
            // Without the key the bundle still receives TOOL, so toBundle followed by fromBundle
            // yields TOOL either way.
            bundle.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("@string/main_activity_screen_type")) {
            MainActivityScreenType mainActivityScreenType = (MainActivityScreenType) this.arguments.get("@string/main_activity_screen_type");
            // Same branch choice as toBundle: Serializable for a non-null value of a
            // non-Parcelable type, otherwise stored as Parcelable.
            if (!Parcelable.class.isAssignableFrom(MainActivityScreenType.class) && mainActivityScreenType != null) {
                if (!Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
                    throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                savedStateHandle.set("@string/main_activity_screen_type", (Serializable) Serializable.class.cast(mainActivityScreenType));
            } else {
                savedStateHandle.set("@string/main_activity_screen_type", (Parcelable) Parcelable.class.cast(mainActivityScreenType));
            }
        } else {
            // Writes the TOOL default when the key is missing, mirroring toBundle.
            savedStateHandle.set("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
        }
        return savedStateHandle;
    }

    public String toString() {
        return "MusicTrimmerFragmentArgs{StringMainActivityScreenType=" + getStringMainActivityScreenType() + "}";
    }

    /**
     * Copies the given map into a fresh one so the instance does not share the caller's map.
     */
    private MusicTrimmerFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }
}
