/*
 * Holds the media fragment's navigation arguments: one MediaType stored under the key "mediaType",
 * which defaults to MediaType.VIDEO when the source lacks it. Instances are built by fromBundle or
 * fromSavedStateHandle and are turned back into those forms by toBundle and toSavedStateHandle.
 * equals, hashCode and toString look only at that value. The private map is filled only by the
 * factories and the private map constructor, and no shown method changes it afterwards.
 */
package com.app.tlbx.ui.tools.general.filemanager.media;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.app.tlbx.domain.model.filemanager.MediaType;

import java.io.Serializable;
import java.util.HashMap;

public class FileManagerMediaFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value. If the key is missing, toBundle and toSavedStateHandle
     * write the VIDEO default.
     */
    private final HashMap arguments = new HashMap<>();

    private FileManagerMediaFragmentArgs() {
    }

    @NonNull
    public static FileManagerMediaFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FileManagerMediaFragmentArgs __result = new FileManagerMediaFragmentArgs();
        // Lets the bundle resolve the app's own classes when it reads back stored values.
        bundle.setClassLoader(FileManagerMediaFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("mediaType")) {
            // The check is on the class, not the value, so it fails the same way for every bundle.
            // A Java enum passes it, because every enum is Serializable.
            if (!Parcelable.class.isAssignableFrom(MediaType.class) && !Serializable.class.isAssignableFrom(MediaType.class)) {
                throw new UnsupportedOperationException(MediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A stored value of another type throws ClassCastException here.
            MediaType mediaType = (MediaType) bundle.get("mediaType");
            // A key that is present with a null value is rejected, whereas a missing key falls
            // back to the default.
            if (mediaType == null) {
                throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("mediaType", mediaType);
        } else {
            // Example: an empty Bundle gives getMediaType() == MediaType.VIDEO.
            __result.arguments.put("mediaType", MediaType.VIDEO);
        }
        return __result;
    }

    @NonNull
    public static FileManagerMediaFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        FileManagerMediaFragmentArgs __result = new FileManagerMediaFragmentArgs();
        if (savedStateHandle.contains("mediaType")) {
            // Unlike fromBundle, there is no class-loader setup or type-support check before the
            // cast.
            MediaType mediaType = (MediaType) savedStateHandle.get("mediaType");
            if (mediaType == null) {
                throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("mediaType", mediaType);
        } else {
            __result.arguments.put("mediaType", MediaType.VIDEO);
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
        FileManagerMediaFragmentArgs that = (FileManagerMediaFragmentArgs) object;
        // Both factories always put the key, so for their instances this step only passes through
        // to the value comparison.
        if (arguments.containsKey("mediaType") != that.arguments.containsKey("mediaType")) {
            return false;
        }
        // Null-safe equality: two null values count as equal, and exactly one null does not.
        if (getMediaType() != null ? !getMediaType().equals(that.getMediaType()) : that.getMediaType() != null) {
            return false;
        }
        return true;
    }

    @NonNull
    public MediaType getMediaType() {
        return (MediaType) arguments.get("mediaType");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: with value v, the result is 31 * 1 + v.hashCode(), or 31 when the value is
        // null.
        result = 31 * result + (getMediaType() != null ? getMediaType().hashCode() : 0);
        return result;
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("mediaType")) {
            MediaType mediaType = (MediaType) arguments.get("mediaType");
            // A null value takes this branch, where casting null succeeds and null is stored under
            // the key.
            if (Parcelable.class.isAssignableFrom(MediaType.class) || mediaType == null) {
                __result.putParcelable("mediaType", (Parcelable) Parcelable.class.cast(mediaType));
            } else if (Serializable.class.isAssignableFrom(MediaType.class)) {
                // An enum MediaType is not Parcelable but is Serializable, so it is stored here.
                __result.putSerializable("mediaType", (Serializable) Serializable.class.cast(mediaType));
            } else {
                throw new UnsupportedOperationException(MediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Writing the default keeps a receiver that reads this bundle seeing VIDEO rather than
            // a missing key.
            __result.putSerializable("mediaType", MediaType.VIDEO);
        }
        return __result;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("mediaType")) {
            MediaType mediaType = (MediaType) arguments.get("mediaType");
            if (Parcelable.class.isAssignableFrom(MediaType.class) || mediaType == null) {
                // The same type ordering as toBundle, but values are set on the handle instead of
                // a Bundle.
                __result.set("mediaType", (Parcelable) Parcelable.class.cast(mediaType));
            } else if (Serializable.class.isAssignableFrom(MediaType.class)) {
                __result.set("mediaType", (Serializable) Serializable.class.cast(mediaType));
            } else {
                throw new UnsupportedOperationException(MediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // The default is stored explicitly, so fromSavedStateHandle on this handle yields
            // VIDEO.
            __result.set("mediaType", MediaType.VIDEO);
        }
        return __result;
    }

    @Override
    public String toString() {
        return "FileManagerMediaFragmentArgs{"
                + "mediaType=" + getMediaType()
                + "}";
    }

    private FileManagerMediaFragmentArgs(HashMap argumentsMap) {
        // Copies the entries into this instance's own map; later changes to the caller's map do
        // not reach it.
        this.arguments.putAll(argumentsMap);
    }
}
