/*
 * Builds the navigation action
 * R.id.action_whatsAppStatusDownloaderFragment_to_showWhatsAppStatusFragment, carrying filePath,
 * currentPageIsFriends and filesList. The static factory checks that the path and the list are
 * non-null and stores all three. Setters replace a value on the same object and return it for
 * chaining. getArguments packs the values into a Bundle under the keys that
 * ShowWhatsAppStatusFragmentArgs.fromBundle reads.
 */
package com.app.tlbx.ui.tools.multimedia.whatsappstatusdownloader;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;

import java.util.Arrays;
import java.util.HashMap;

public class WhatsAppStatusDownloaderFragmentDirections {
  /**
   * Throws IllegalArgumentException when filePath or filesList is null. An empty array is
   * accepted.
   */
  @NonNull
  public static ActionWhatsAppStatusDownloaderFragmentToShowWhatsAppStatusFragment actionToShowWhatsAppStatusFragment(
      @NonNull String filePath, boolean currentPageIsFriends, @NonNull String[] filesList) {
    return new ActionWhatsAppStatusDownloaderFragmentToShowWhatsAppStatusFragment(filePath, currentPageIsFriends, filesList);
  }

  public static class ActionWhatsAppStatusDownloaderFragmentToShowWhatsAppStatusFragment implements NavDirections {
    /**
     * The constructor sets all three keys and nothing removes them, so the getters and
     * getArguments always find them.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionWhatsAppStatusDownloaderFragmentToShowWhatsAppStatusFragment(
        @NonNull String filePath, boolean currentPageIsFriends, @NonNull String[] filesList) {
      // @NonNull is only an annotation, so null is rejected here at run time.
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filePath", filePath);
      this.arguments.put("currentPageIsFriends", currentPageIsFriends);
      if (filesList == null) {
        throw new IllegalArgumentException("Argument \"filesList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filesList", filesList);
    }

    /**
     * Changes this action in place. A null path throws and leaves the old value in the map.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWhatsAppStatusDownloaderFragmentToShowWhatsAppStatusFragment setFilePath(
        @NonNull String filePath) {
      if (filePath == null) {
        throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filePath", filePath);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWhatsAppStatusDownloaderFragmentToShowWhatsAppStatusFragment setCurrentPageIsFriends(
        boolean currentPageIsFriends) {
      // Stored boxed as a Boolean; getCurrentPageIsFriends unboxes it again.
      this.arguments.put("currentPageIsFriends", currentPageIsFriends);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionWhatsAppStatusDownloaderFragmentToShowWhatsAppStatusFragment setFilesList(
        @NonNull String[] filesList) {
      if (filesList == null) {
        throw new IllegalArgumentException("Argument \"filesList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("filesList", filesList);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so later setter calls do not change a bundle already
      // handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("filePath")) {
        String filePath = (String) arguments.get("filePath");
        __result.putString("filePath", filePath);
      }
      if (arguments.containsKey("currentPageIsFriends")) {
        boolean currentPageIsFriends = (boolean) arguments.get("currentPageIsFriends");
        __result.putBoolean("currentPageIsFriends", currentPageIsFriends);
      }
      if (arguments.containsKey("filesList")) {
        String[] filesList = (String[]) arguments.get("filesList");
        __result.putStringArray("filesList", filesList);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_whatsAppStatusDownloaderFragment_to_showWhatsAppStatusFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFilePath() {
      return (String) arguments.get("filePath");
    }

    @SuppressWarnings("unchecked")
    public boolean getCurrentPageIsFriends() {
      return (boolean) arguments.get("currentPageIsFriends");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getFilesList() {
      return (String[]) arguments.get("filesList");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionWhatsAppStatusDownloaderFragmentToShowWhatsAppStatusFragment that = (ActionWhatsAppStatusDownloaderFragmentToShowWhatsAppStatusFragment) object;
      if (arguments.containsKey("filePath") != that.arguments.containsKey("filePath")) {
        return false;
      }
      if (getFilePath() != null ? !getFilePath().equals(that.getFilePath()) : that.getFilePath() != null) {
        return false;
      }
      if (arguments.containsKey("currentPageIsFriends") != that.arguments.containsKey("currentPageIsFriends")) {
        return false;
      }
      if (getCurrentPageIsFriends() != that.getCurrentPageIsFriends()) {
        return false;
      }
      if (arguments.containsKey("filesList") != that.arguments.containsKey("filesList")) {
        return false;
      }
      // filesList is compared with equals, which for arrays is reference identity, so only the
      // same array object matches.
      if (getFilesList() != null ? !getFilesList().equals(that.getFilesList()) : that.getFilesList() != null) {
        return false;
      }
      // The action id is constant for this class, so this check cannot fail once the classes
      // match.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFilePath() != null ? getFilePath().hashCode() : 0);
      result = 31 * result + (getCurrentPageIsFriends() ? 1 : 0);
      result = 31 * result + Arrays.hashCode(getFilesList());
      // Adds the action id as a final fold: a prior result r becomes 31 * r + id, wrapping on int
      // overflow.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The array prints through Object.toString, which shows its type and identity hash rather
      // than the paths.
      return "ActionWhatsAppStatusDownloaderFragmentToShowWhatsAppStatusFragment(actionId=" + getActionId() + "){"
          + "filePath=" + getFilePath()
          + ", currentPageIsFriends=" + getCurrentPageIsFriends()
          + ", filesList=" + getFilesList()
          + "}";
    }
  }
}
