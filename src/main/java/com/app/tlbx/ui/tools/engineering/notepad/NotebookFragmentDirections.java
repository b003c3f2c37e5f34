/*
 * Builds the navigation actions that leave the notebook screen, one NavDirections class per
 * destination, each obtained from a static factory on the outer class. Each action keeps its
 * arguments in a private map that chained setters fill. getArguments copies that map into a fresh
 * Bundle and writes a fixed default for each optional key that was never set, while getActionId
 * names the navigation action resource. Only the folder dialog action takes an argument at
 * creation, its id, which is stored at once and so is always present. equals and hashCode combine
 * key presence, stored values and the action id.
 */
package com.app.tlbx.ui.tools.engineering.notepad;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;
import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType;
import com.app.tlbx.domain.model.note.NoteModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories; each call returns a new mutable action, so setters applied to one
 * returned object never affect another.
 */
public class NotebookFragmentDirections {
  @NonNull
  public static ActionNotebookFragmentSelf actionSelf() {
    return new ActionNotebookFragmentSelf();
  }

  /**
   * The authentication action starts with no message; getArguments then writes a null message
   * string.
   */
  @NonNull
  public static ActionNotebookFragmentToAuthenticationNavGraph actionToAuthenticationNavGraph() {
    return new ActionNotebookFragmentToAuthenticationNavGraph();
  }

  /**
   * The note editor action starts empty; call its setters before navigating to pass a note or the
   * widget and label context.
   */
  @NonNull
  public static ActionNotebookFragmentToAddNoteFragment actionToAddNote() {
    return new ActionNotebookFragmentToAddNoteFragment();
  }

  @NonNull
  public static ActionNotebookFragmentToNoteSettingDialogFragment actionToNoteSettingDialog() {
    return new ActionNotebookFragmentToNoteSettingDialogFragment();
  }

  /**
   * The only factory with a parameter: the constructor stores the id, so the folder dialog Bundle
   * always carries it.
   */
  @NonNull
  public static ActionNotebookFragmentToNoteFolderDialogFragment actionToNoteFolderDialog(
      long id) {
    return new ActionNotebookFragmentToNoteFolderDialogFragment(id);
  }

  @NonNull
  public static ActionNotebookFragmentToNoteAddFolderDialogFragment actionToNoteAddFolderDialog() {
    return new ActionNotebookFragmentToNoteAddFolderDialogFragment();
  }

  /**
   * Navigates from the notebook back to itself with four optional arguments; when getArguments
   * builds the Bundle, unset ones fall back to false, 0, 0L and MainActivityScreenType.TOOL.
   */
  public static class ActionNotebookFragmentSelf implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the presence of a key records that its setter was
     * called, and both getArguments and equals rely on that.
     */
    private final HashMap arguments = new HashMap();

    private ActionNotebookFragmentSelf() {
    }

    /**
     * Stores the flag boxed and returns this so calls chain, e.g.
     * actionSelf().setIsFromWidget(true).setWidgetId(3); calling a setter again overwrites the
     * earlier value.
     */
    @NonNull
    public ActionNotebookFragmentSelf setIsFromWidget(boolean isFromWidget) {
      this.arguments.put("isFromWidget", isFromWidget);
      return this;
    }

    @NonNull
    public ActionNotebookFragmentSelf setWidgetId(int widgetId) {
      this.arguments.put("widgetId", widgetId);
      return this;
    }

    @NonNull
    public ActionNotebookFragmentSelf setLabelId(long labelId) {
      this.arguments.put("labelId", labelId);
      return this;
    }

    /**
     * Rejects null at run time because the language does not enforce the NonNull annotation; once
     * this key is present it therefore never maps to null.
     */
    @NonNull
    public ActionNotebookFragmentSelf setStringMainActivityScreenType(
        @NonNull MainActivityScreenType StringMainActivityScreenType) {
      if (StringMainActivityScreenType == null) {
        throw new IllegalArgumentException("Argument \"@string/main_activity_screen_type\" is marked as non-null but was passed a null value.");
      }
      // The key is the literal text starting with @string, not a resolved resource string, so the
      // receiving side must read exactly this literal.
      this.arguments.put("@string/main_activity_screen_type", StringMainActivityScreenType);
      return this;
    }

    /**
     * Resource id of the self action in the navigation graph; it is constant for the class and
     * also takes part in equals and hashCode.
     */
    @Override
    public int getActionId() {
      return R.id.action_notebookFragment_self;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on every call, so later setter calls do not change a Bundle already
      // handed out. Example: if only setWidgetId(4) was called, it holds isFromWidget false,
      // widgetId 4, labelId 0L and the TOOL screen type.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromWidget")) {
        boolean isFromWidget = (boolean) arguments.get("isFromWidget");
        __result.putBoolean("isFromWidget", isFromWidget);
      } else {
        __result.putBoolean("isFromWidget", false);
      }
      if (arguments.containsKey("widgetId")) {
        int widgetId = (int) arguments.get("widgetId");
        __result.putInt("widgetId", widgetId);
      } else {
        __result.putInt("widgetId", 0);
      }
      if (arguments.containsKey("labelId")) {
        long labelId = (long) arguments.get("labelId");
        __result.putLong("labelId", labelId);
      } else {
        __result.putLong("labelId", 0L);
      }
      if (arguments.containsKey("@string/main_activity_screen_type")) {
        MainActivityScreenType StringMainActivityScreenType = (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
        // Parcelable is tried before Serializable, and the check is on the declared class, so
        // every non-null value of this type takes the same branch; a null value would be routed to
        // putParcelable, where casting null succeeds.
        if (Parcelable.class.isAssignableFrom(MainActivityScreenType.class) || StringMainActivityScreenType == null) {
          __result.putParcelable("@string/main_activity_screen_type", Parcelable.class.cast(StringMainActivityScreenType));
        } else if (Serializable.class.isAssignableFrom(MainActivityScreenType.class)) {
          __result.putSerializable("@string/main_activity_screen_type", Serializable.class.cast(StringMainActivityScreenType));
        } else {
          // Reached only when the declared type is neither Parcelable nor Serializable; in that
          // case every call with a value set throws.
          throw new UnsupportedOperationException(MainActivityScreenType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The TOOL default is written with putSerializable, whichever branch a set value would
        // take.
        __result.putSerializable("@string/main_activity_screen_type", MainActivityScreenType.TOOL);
      }
      return __result;
    }

    /**
     * Unboxes the stored value, so setIsFromWidget must have been called first: with no entry,
     * unboxing null throws NullPointerException instead of giving the false default, which only
     * getArguments applies. The other primitive getters follow the same rule.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFromWidget() {
      return (boolean) arguments.get("isFromWidget");
    }

    @SuppressWarnings("unchecked")
    public int getWidgetId() {
      return (int) arguments.get("widgetId");
    }

    @SuppressWarnings("unchecked")
    public long getLabelId() {
      return (long) arguments.get("labelId");
    }

    /**
     * Returns the stored value as is; with no entry it returns null, since the TOOL default is
     * applied only in getArguments.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public MainActivityScreenType getStringMainActivityScreenType() {
      return (MainActivityScreenType) arguments.get("@string/main_activity_screen_type");
    }

    /**
     * Equal only if, for each key, both objects have it or both lack it, and the present values
     * match; an unset flag and one set to false therefore differ here, though both yield false in
     * the Bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotebookFragmentSelf that = (ActionNotebookFragmentSelf) object;
      if (arguments.containsKey("isFromWidget") != that.arguments.containsKey("isFromWidget")) {
        return false;
      }
      if (getIsFromWidget() != that.getIsFromWidget()) {
        return false;
      }
      if (arguments.containsKey("widgetId") != that.arguments.containsKey("widgetId")) {
        return false;
      }
      if (getWidgetId() != that.getWidgetId()) {
        return false;
      }
      if (arguments.containsKey("labelId") != that.arguments.containsKey("labelId")) {
        return false;
      }
      if (getLabelId() != that.getLabelId()) {
        return false;
      }
      if (arguments.containsKey("@string/main_activity_screen_type") != that.arguments.containsKey("@string/main_activity_screen_type")) {
        return false;
      }
      // Null-safe comparison: two null values match, but a null and a non-null value do not.
      if (getStringMainActivityScreenType() != null ? !getStringMainActivityScreenType().equals(that.getStringMainActivityScreenType()) : that.getStringMainActivityScreenType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the 31-multiplier scheme over the fields in declaration order; each long is folded into
     * an int by XORing its high and low halves, e.g. labelId 5 gives 5 and labelId 1L<<32 gives 1.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsFromWidget() ? 1 : 0);
      result = 31 * result + getWidgetId();
      result = 31 * result + (int) (getLabelId() ^ (getLabelId() >>> 32));
      result = 31 * result + (getStringMainActivityScreenType() != null ? getStringMainActivityScreenType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotebookFragmentSelf(actionId=" + getActionId() + "){"
          + "isFromWidget=" + getIsFromWidget()
          + ", widgetId=" + getWidgetId()
          + ", labelId=" + getLabelId()
          + ", StringMainActivityScreenType=" + getStringMainActivityScreenType()
          + "}";
    }
  }

  /**
   * Navigates to the authentication graph with one optional, nullable message.
   */
  public static class ActionNotebookFragmentToAuthenticationNavGraph implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNotebookFragmentToAuthenticationNavGraph() {
    }

    /**
     * Accepts null and still records the key, so setMessage(null) and no call at all give the same
     * Bundle but are not equal under equals.
     */
    @NonNull
    public ActionNotebookFragmentToAuthenticationNavGraph setMessage(@Nullable String message) {
      this.arguments.put("message", message);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_notebookFragment_to_authentication_nav_graph;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __result.putString("message", message);
      } else {
        // With no message set, a null string entry is still written, so the key always exists in
        // the Bundle.
        __result.putString("message", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotebookFragmentToAuthenticationNavGraph that = (ActionNotebookFragmentToAuthenticationNavGraph) object;
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Worked value: with a null message the result is 31*1+0 = 31, then 31*31 + actionId = 961 +
      // actionId.
      int result = 1;
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotebookFragmentToAuthenticationNavGraph(actionId=" + getActionId() + "){"
          + "message=" + getMessage()
          + "}";
    }
  }

  /**
   * Navigates to the note editor with an optional note and the widget flag, widget id and label id
   * context.
   */
  public static class ActionNotebookFragmentToAddNoteFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNotebookFragmentToAddNoteFragment() {
    }

    /**
     * Accepts null and stores it, so getNote returns null both when this was never called and
     * after an explicit null.
     */
    @NonNull
    public ActionNotebookFragmentToAddNoteFragment setNote(@Nullable NoteModel note) {
      this.arguments.put("note", note);
      return this;
    }

    @NonNull
    public ActionNotebookFragmentToAddNoteFragment setIsFromWidget(boolean isFromWidget) {
      this.arguments.put("isFromWidget", isFromWidget);
      return this;
    }

    @NonNull
    public ActionNotebookFragmentToAddNoteFragment setWidgetId(int widgetId) {
      this.arguments.put("widgetId", widgetId);
      return this;
    }

    @NonNull
    public ActionNotebookFragmentToAddNoteFragment setLabelId(long labelId) {
      this.arguments.put("labelId", labelId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_notebookFragment_to_addNoteFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("note")) {
        NoteModel note = (NoteModel) arguments.get("note");
        // Same branch order as for the screen type: Parcelable first, then Serializable, chosen
        // from the declared NoteModel class.
        if (Parcelable.class.isAssignableFrom(NoteModel.class) || note == null) {
          __result.putParcelable("note", Parcelable.class.cast(note));
        } else if (Serializable.class.isAssignableFrom(NoteModel.class)) {
          __result.putSerializable("note", Serializable.class.cast(note));
        } else {
          throw new UnsupportedOperationException(NoteModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no note set, a null entry is still written through putSerializable, so the note key
        // always exists in the Bundle.
        __result.putSerializable("note", null);
      }
      if (arguments.containsKey("isFromWidget")) {
        boolean isFromWidget = (boolean) arguments.get("isFromWidget");
        __result.putBoolean("isFromWidget", isFromWidget);
      } else {
        __result.putBoolean("isFromWidget", false);
      }
      if (arguments.containsKey("widgetId")) {
        int widgetId = (int) arguments.get("widgetId");
        __result.putInt("widgetId", widgetId);
      } else {
        __result.putInt("widgetId", 0);
      }
      if (arguments.containsKey("labelId")) {
        long labelId = (long) arguments.get("labelId");
        __result.putLong("labelId", labelId);
      } else {
        __result.putLong("labelId", 0L);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public NoteModel getNote() {
      return (NoteModel) arguments.get("note");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromWidget() {
      return (boolean) arguments.get("isFromWidget");
    }

    @SuppressWarnings("unchecked")
    public int getWidgetId() {
      return (int) arguments.get("widgetId");
    }

    @SuppressWarnings("unchecked")
    public long getLabelId() {
      return (long) arguments.get("labelId");
    }

    /**
     * Compares note, isFromWidget, widgetId and labelId in that order, each by presence first and
     * then by value, and finally the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotebookFragmentToAddNoteFragment that = (ActionNotebookFragmentToAddNoteFragment) object;
      if (arguments.containsKey("note") != that.arguments.containsKey("note")) {
        return false;
      }
      if (getNote() != null ? !getNote().equals(that.getNote()) : that.getNote() != null) {
        return false;
      }
      if (arguments.containsKey("isFromWidget") != that.arguments.containsKey("isFromWidget")) {
        return false;
      }
      if (getIsFromWidget() != that.getIsFromWidget()) {
        return false;
      }
      if (arguments.containsKey("widgetId") != that.arguments.containsKey("widgetId")) {
        return false;
      }
      if (getWidgetId() != that.getWidgetId()) {
        return false;
      }
      if (arguments.containsKey("labelId") != that.arguments.containsKey("labelId")) {
        return false;
      }
      if (getLabelId() != that.getLabelId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null note contributes 0; the remaining fields follow in the same order as in equals.
      result = 31 * result + (getNote() != null ? getNote().hashCode() : 0);
      result = 31 * result + (getIsFromWidget() ? 1 : 0);
      result = 31 * result + getWidgetId();
      result = 31 * result + (int) (getLabelId() ^ (getLabelId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotebookFragmentToAddNoteFragment(actionId=" + getActionId() + "){"
          + "note=" + getNote()
          + ", isFromWidget=" + getIsFromWidget()
          + ", widgetId=" + getWidgetId()
          + ", labelId=" + getLabelId()
          + "}";
    }
  }

  /**
   * Opens the note settings dialog with one optional isFromSetting flag that defaults to false.
   */
  public static class ActionNotebookFragmentToNoteSettingDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNotebookFragmentToNoteSettingDialogFragment() {
    }

    @NonNull
    public ActionNotebookFragmentToNoteSettingDialogFragment setIsFromSetting(
        boolean isFromSetting) {
      this.arguments.put("isFromSetting", isFromSetting);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_notebookFragment_to_noteSettingDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromSetting")) {
        boolean isFromSetting = (boolean) arguments.get("isFromSetting");
        __result.putBoolean("isFromSetting", isFromSetting);
      } else {
        __result.putBoolean("isFromSetting", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromSetting() {
      return (boolean) arguments.get("isFromSetting");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotebookFragmentToNoteSettingDialogFragment that = (ActionNotebookFragmentToNoteSettingDialogFragment) object;
      if (arguments.containsKey("isFromSetting") != that.arguments.containsKey("isFromSetting")) {
        return false;
      }
      if (getIsFromSetting() != that.getIsFromSetting()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsFromSetting() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotebookFragmentToNoteSettingDialogFragment(actionId=" + getActionId() + "){"
          + "isFromSetting=" + getIsFromSetting()
          + "}";
    }
  }

  /**
   * Opens the folder dialog for a given id; the id is mandatory, the constructor stores it, and
   * setId may replace it.
   */
  public static class ActionNotebookFragmentToNoteFolderDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNotebookFragmentToNoteFolderDialogFragment(long id) {
      this.arguments.put("id", id);
    }

    @NonNull
    public ActionNotebookFragmentToNoteFolderDialogFragment setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_notebookFragment_to_noteFolderDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // There is no default branch: the constructor always stores id, so this key is present on
      // every call.
      if (arguments.containsKey("id")) {
        long id = (long) arguments.get("id");
        __result.putLong("id", id);
      }
      return __result;
    }

    /**
     * The constructor always creates an entry, so unboxing here never meets a missing value.
     */
    @SuppressWarnings("unchecked")
    public long getId() {
      return (long) arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotebookFragmentToNoteFolderDialogFragment that = (ActionNotebookFragmentToNoteFolderDialogFragment) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != that.getId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: id 7 gives 31*1+7 = 38, then 38*31 + actionId = 1178 + actionId.
      int result = 1;
      result = 31 * result + (int) (getId() ^ (getId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotebookFragmentToNoteFolderDialogFragment(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + "}";
    }
  }

  /**
   * Opens the add-folder dialog with optional noteId and labelId, each 0L when unset.
   */
  public static class ActionNotebookFragmentToNoteAddFolderDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNotebookFragmentToNoteAddFolderDialogFragment() {
    }

    @NonNull
    public ActionNotebookFragmentToNoteAddFolderDialogFragment setNoteId(long noteId) {
      this.arguments.put("noteId", noteId);
      return this;
    }

    @NonNull
    public ActionNotebookFragmentToNoteAddFolderDialogFragment setLabelId(long labelId) {
      this.arguments.put("labelId", labelId);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_notebookFragment_to_noteAddFolderDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // An unset id and an explicit 0 both produce 0L in the Bundle, so the receiver cannot tell
      // them apart; equals does tell them apart by key presence.
      Bundle __result = new Bundle();
      if (arguments.containsKey("noteId")) {
        long noteId = (long) arguments.get("noteId");
        __result.putLong("noteId", noteId);
      } else {
        __result.putLong("noteId", 0L);
      }
      if (arguments.containsKey("labelId")) {
        long labelId = (long) arguments.get("labelId");
        __result.putLong("labelId", labelId);
      } else {
        __result.putLong("labelId", 0L);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public long getNoteId() {
      return (long) arguments.get("noteId");
    }

    @SuppressWarnings("unchecked")
    public long getLabelId() {
      return (long) arguments.get("labelId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNotebookFragmentToNoteAddFolderDialogFragment that = (ActionNotebookFragmentToNoteAddFolderDialogFragment) object;
      if (arguments.containsKey("noteId") != that.arguments.containsKey("noteId")) {
        return false;
      }
      if (getNoteId() != that.getNoteId()) {
        return false;
      }
      if (arguments.containsKey("labelId") != that.arguments.containsKey("labelId")) {
        return false;
      }
      if (getLabelId() != that.getLabelId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (int) (getNoteId() ^ (getNoteId() >>> 32));
      result = 31 * result + (int) (getLabelId() ^ (getLabelId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNotebookFragmentToNoteAddFolderDialogFragment(actionId=" + getActionId() + "){"
          + "noteId=" + getNoteId()
          + ", labelId=" + getLabelId()
          + "}";
    }
  }
}
