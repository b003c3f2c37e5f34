/*
 * Builds the navigation actions that leave the file manager screen, each carrying an action id
 * from R.id and an argument Bundle. toAppsListFragment returns a plain action with no arguments,
 * and toFilesFragment needs a non-null fileType string up front. The pictures and videos actions
 * start empty and take an optional mediaType through a chainable setter. Each action object keeps
 * its arguments in its own HashMap and builds a Bundle only when getArguments is called. That is
 * also where the pictures and videos defaults, PICTURE and VIDEO, are filled in. equals and
 * hashCode cover both the arguments and the action id.
 */
package com.app.tlbx.ui.tools.general.filemanager.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.filemanager.MediaType;

import java.io.Serializable;
import java.util.HashMap;

public class FileManagerFragmentDirections {
  /**
   * Returns an action with an empty argument Bundle, so the target screen gets no arguments from
   * here.
   */
  @NonNull
  public static NavDirections toAppsListFragment() {
    return new ActionOnlyNavDirections(R.id.action_fileManagerFragment_to_appsListFragment);
  }

  /**
   * Throws IllegalArgumentException, through the constructor, when fileType is null.
   */
  @NonNull
  public static  ActionFileManagerFragmentToFilesFragment toFilesFragment(
      @NonNull String fileType) {
    return new  ActionFileManagerFragmentToFilesFragment(fileType);
  }

  /**
   * Returns a fresh object on each call; mediaType stays unset until setMediaType is called on it.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static  ActionFileManagerFragmentToFileManagerPicturesFragment toFileManagerPicturesFragment() {
    return new  ActionFileManagerFragmentToFileManagerPicturesFragment();
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static  ActionFileManagerFragmentToFileManagerVideosFragment toFileManagerVideosFragment() {
    return new  ActionFileManagerFragmentToFileManagerVideosFragment();
  }

  /**
   * Action to the files screen. Its constructor is private, so instances come only from
   * toFilesFragment and always hold a non-null fileType.
   */
  public static class ActionFileManagerFragmentToFilesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFileManagerFragmentToFilesFragment(@NonNull String fileType) {
      if (fileType == null) {
        throw new IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileType", fileType);
    }

    /**
     * Replaces the stored fileType on this same object and returns it so calls can be chained;
     * null is rejected as in the constructor.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFileManagerFragmentToFilesFragment setFileType(@NonNull String fileType) {
      if (fileType == null) {
        throw new IllegalArgumentException("Argument \"fileType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("fileType", fileType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes fileType with putString under the key "fileType", the same key FilesFragmentArgs
      // reads in fromBundle.
      if (arguments.containsKey("fileType")) {
        String fileType = (String) arguments.get("fileType");
        __result.putString("fileType", fileType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fileManagerFragment_to_filesFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFileType() {
      return (String) arguments.get("fileType");
    }

    /**
     * Two actions are equal when their fileType entries match, presence checked first, and their
     * action ids agree.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFileManagerFragmentToFilesFragment that = (ActionFileManagerFragmentToFilesFragment) object;
      if (arguments.containsKey("fileType") != that.arguments.containsKey("fileType")) {
        return false;
      }
      if (getFileType() != null ? !getFileType().equals(that.getFileType()) : that.getFileType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      // Example: a fileType whose hashCode is 7 gives 31 + 7 = 38, then 38 * 31 plus the action
      // id.
      int result = 1;
      result = 31 * result + (getFileType() != null ? getFileType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionFileManagerFragmentToFilesFragment(actionId=" + getActionId() + "){"
          + "fileType=" + getFileType()
          + "}";
    }
  }

  /**
   * Action to the pictures screen. Its map may stay empty, in which case the Bundle gets
   * MediaType.PICTURE.
   */
  public static class ActionFileManagerFragmentToFileManagerPicturesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFileManagerFragmentToFileManagerPicturesFragment() {
    }

    /**
     * Stores mediaType on this object and returns it for chaining; a null argument throws
     * IllegalArgumentException and leaves the map unchanged.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFileManagerFragmentToFileManagerPicturesFragment setMediaType(
        @NonNull MediaType mediaType) {
      if (mediaType == null) {
        throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaType", mediaType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mediaType")) {
        MediaType mediaType = (MediaType) arguments.get("mediaType");
        // The type is checked for Parcelable first, then Serializable, and a null value is also
        // routed to putParcelable. A type matching neither throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(MediaType.class) || mediaType == null) {
          __result.putParcelable("mediaType", Parcelable.class.cast(mediaType));
        } else if (Serializable.class.isAssignableFrom(MediaType.class)) {
          __result.putSerializable("mediaType", Serializable.class.cast(mediaType));
        } else {
          throw new UnsupportedOperationException(MediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no setMediaType call the Bundle still carries a value, PICTURE, written with
        // putSerializable.
        __result.putSerializable("mediaType", MediaType.PICTURE);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fileManagerFragment_to_fileManagerPicturesFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MediaType getMediaType() {
      return (MediaType) arguments.get("mediaType");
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
      ActionFileManagerFragmentToFileManagerPicturesFragment that = (ActionFileManagerFragmentToFileManagerPicturesFragment) object;
      // An action with no mediaType set is unequal to one explicitly set to PICTURE, even though
      // both produce a Bundle holding PICTURE.
      if (arguments.containsKey("mediaType") != that.arguments.containsKey("mediaType")) {
        return false;
      }
      if (getMediaType() != null ? !getMediaType().equals(that.getMediaType()) : that.getMediaType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Example: with no mediaType the first step gives 31 * 1 + 0 = 31, so the result is 31 * 31
      // + action id, that is 961 plus the id, wrapping on int overflow.
      result = 31 * result + (getMediaType() != null ? getMediaType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionFileManagerFragmentToFileManagerPicturesFragment(actionId=" + getActionId() + "){"
          + "mediaType=" + getMediaType()
          + "}";
    }
  }

  /**
   * Same shape as the pictures action but with its own action id and VIDEO as the default. equals
   * compares classes, so a pictures action and a videos action are never equal.
   */
  public static class ActionFileManagerFragmentToFileManagerVideosFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionFileManagerFragmentToFileManagerVideosFragment() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionFileManagerFragmentToFileManagerVideosFragment setMediaType(
        @NonNull MediaType mediaType) {
      if (mediaType == null) {
        throw new IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("mediaType", mediaType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("mediaType")) {
        MediaType mediaType = (MediaType) arguments.get("mediaType");
        if (Parcelable.class.isAssignableFrom(MediaType.class) || mediaType == null) {
          __result.putParcelable("mediaType", Parcelable.class.cast(mediaType));
        } else if (Serializable.class.isAssignableFrom(MediaType.class)) {
          __result.putSerializable("mediaType", Serializable.class.cast(mediaType));
        } else {
          throw new UnsupportedOperationException(MediaType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Default written when setMediaType was never called on this videos action.
        __result.putSerializable("mediaType", MediaType.VIDEO);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_fileManagerFragment_to_fileManagerVideosFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public MediaType getMediaType() {
      // Null until setMediaType is called; the VIDEO default appears only in the Bundle from
      // getArguments.
      return (MediaType) arguments.get("mediaType");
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
      ActionFileManagerFragmentToFileManagerVideosFragment that = (ActionFileManagerFragmentToFileManagerVideosFragment) object;
      if (arguments.containsKey("mediaType") != that.arguments.containsKey("mediaType")) {
        return false;
      }
      if (getMediaType() != null ? !getMediaType().equals(that.getMediaType()) : that.getMediaType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Example: with mediaType unset the result is 31 * 31 + action id, the same formula as the
      // pictures action, so only the ids keep the two hashes apart.
      result = 31 * result + (getMediaType() != null ? getMediaType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionFileManagerFragmentToFileManagerVideosFragment(actionId=" + getActionId() + "){"
          + "mediaType=" + getMediaType()
          + "}";
    }
  }
}
