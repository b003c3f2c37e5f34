/*
 * Builds the navigation actions that leave the charge add-number screen: to a charge inquiry
 * destination, to an authentication graph, and to a bottom sheet dialog. Each static factory takes
 * the required arguments and returns a nested NavDirections object that keeps every argument in a
 * private HashMap. The constructor rejects null for required strings, and chained setters add the
 * optional values. getActionId supplies the R.id action, and getArguments turns the map into a
 * Bundle, filling defaults for optional keys left unset. equals and hashCode cover both the values
 * and which keys were set.
 */
package com.app.tlbx.ui.tools.payment.charge.addnumber;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;

import java.util.HashMap;

public class ChargeAddNumberFragmentDirections {
  /**
   * Requires both strings; mostBoughtCharge and the title can be added afterwards, e.g.
   * actionToChargeInquiryFragment(phone, operator).setMostBoughtCharge(5).
   */
  @NonNull
  public static ActionChargeFragmentToChargeInquiryFragment actionToChargeInquiryFragment(
      @NonNull String phoneNumber, @NonNull String operatorName) {
    return new ActionChargeFragmentToChargeInquiryFragment(phoneNumber, operatorName);
  }

  /**
   * Takes no arguments; the optional message is set on the returned object with setMessage.
   */
  @NonNull
  public static ActionChargeFragmentToAuthenticationNavGraph actionToAuthenticationNavGraph() {
    return new ActionChargeFragmentToAuthenticationNavGraph();
  }

  /**
   * draveTorId, title and subscriptionNumber are required; isBill is optional and is written as
   * false in the bundle unless set.
   */
  @NonNull
  public static ActionChargeFragmentToDraveTorActionBottomSheetDialog actionToDraveTorActionBottomSheetDialog(
      long draveTorId, @NonNull String title, @NonNull String subscriptionNumber) {
    return new ActionChargeFragmentToDraveTorActionBottomSheetDialog(draveTorId, title, subscriptionNumber);
  }

  public static class ActionChargeFragmentToDraveTorActionBottomSheetDialog implements NavDirections {
    /**
     * Holds argument values under their Bundle keys; the constructor always fills draveTorId,
     * title and subscriptionNumber, while isBill appears only after setIsBill.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * draveTorId is a primitive and can never be null, so only the two strings are checked.
     */
    private ActionChargeFragmentToDraveTorActionBottomSheetDialog(long draveTorId,
        @NonNull String title, @NonNull String subscriptionNumber) {
      this.arguments.put("draveTorId", draveTorId);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (subscriptionNumber == null) {
        throw new IllegalArgumentException("Argument \"subscriptionNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionNumber", subscriptionNumber);
    }

    @NonNull
    public ActionChargeFragmentToDraveTorActionBottomSheetDialog setDraveTorId(
        long draveTorId) {
      // Replaces the stored id and returns this so calls can be chained.
      this.arguments.put("draveTorId", draveTorId);
      return this;
    }

    @NonNull
    public ActionChargeFragmentToDraveTorActionBottomSheetDialog setTitle(
        @NonNull String title) {
      // Setters apply the same null rule as the constructor, so a required string can never be
      // replaced with null.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    public ActionChargeFragmentToDraveTorActionBottomSheetDialog setSubscriptionNumber(
        @NonNull String subscriptionNumber) {
      if (subscriptionNumber == null) {
        throw new IllegalArgumentException("Argument \"subscriptionNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionNumber", subscriptionNumber);
      return this;
    }

    @NonNull
    public ActionChargeFragmentToDraveTorActionBottomSheetDialog setIsBill(boolean isBill) {
      // Storing the flag makes the key present, so getArguments writes this value instead of the
      // false default.
      this.arguments.put("isBill", isBill);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Required keys are copied only when present, which the constructor guarantees, so they have
      // no default branch.
      if (arguments.containsKey("draveTorId")) {
        long draveTorId = (Long) arguments.get("draveTorId");
        __result.putLong("draveTorId", draveTorId);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      if (arguments.containsKey("subscriptionNumber")) {
        String subscriptionNumber = (String) arguments.get("subscriptionNumber");
        __result.putString("subscriptionNumber", subscriptionNumber);
      }
      if (arguments.containsKey("isBill")) {
        boolean isBill = (Boolean) arguments.get("isBill");
        __result.putBoolean("isBill", isBill);
      } else {
        // An unset isBill is written as false, so the bundle always carries the key.
        __result.putBoolean("isBill", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_chargeFragment_to_draveTorActionBottomSheetDialog;
    }

    @SuppressWarnings("unchecked")
    public long getDraveTorId() {
      // Unboxes the stored Long; the constructor and setDraveTorId both store a primitive long, so
      // the value is never null here.
      return (long) arguments.get("draveTorId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSubscriptionNumber() {
      return (String) arguments.get("subscriptionNumber");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsBill() {
      // Returns the Bundle default of false when setIsBill was never called.
      return arguments.containsKey("isBill") ? (boolean) arguments.get("isBill") : false;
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
      ActionChargeFragmentToDraveTorActionBottomSheetDialog that = (ActionChargeFragmentToDraveTorActionBottomSheetDialog) object;
      // Each argument is compared first by key presence and then by value, and the action ids are
      // compared last.
      if (arguments.containsKey("draveTorId") != that.arguments.containsKey("draveTorId")) {
        return false;
      }
      if (getDraveTorId() != that.getDraveTorId()) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
        return false;
      }
      if (arguments.containsKey("subscriptionNumber") != that.arguments.containsKey("subscriptionNumber")) {
        return false;
      }
      if (getSubscriptionNumber() != null ? !getSubscriptionNumber().equals(that.getSubscriptionNumber()) : that.getSubscriptionNumber() != null) {
        return false;
      }
      // Because presence is compared, one instance with setIsBill(false) and another that never
      // called it are unequal, even though both bundles carry isBill=false.
      if (arguments.containsKey("isBill") != that.arguments.containsKey("isBill")) {
        return false;
      }
      if (getIsBill() != that.getIsBill()) {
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
      // Folds the 64-bit id into an int by XORing its high and low halves; for draveTorId = 1L<<32
      // the shift gives 1, the XOR gives 4294967297, and the int cast keeps 1.
      result = 31 * result + (int)(getDraveTorId() ^ (getDraveTorId() >>> 32));
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getSubscriptionNumber() != null ? getSubscriptionNumber().hashCode() : 0);
      // Calls getIsBill, so an instance without isBill set hashes as false.
      result = 31 * result + (getIsBill() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Also calls getIsBill, so toString shows false when isBill was never set.
      return "ActionChargeFragmentToDraveTorActionBottomSheetDialog(actionId=" + getActionId() + "){"
          + "draveTorId=" + getDraveTorId()
          + ", title=" + getTitle()
          + ", subscriptionNumber=" + getSubscriptionNumber()
          + ", isBill=" + getIsBill()
          + "}";
    }
  }

  public static class ActionChargeFragmentToChargeInquiryFragment implements NavDirections {
    /**
     * Keys are phoneNumber, operatorName, mostBoughtCharge and bundle_adviser_title;
     * setDraveTorTitle writes the last one.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    /**
     * Checks each required string before storing it, so a null phoneNumber throws before
     * operatorName is looked at.
     */
    private ActionChargeFragmentToChargeInquiryFragment(@NonNull String phoneNumber,
        @NonNull String operatorName) {
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumber", phoneNumber);
      if (operatorName == null) {
        throw new IllegalArgumentException("Argument \"operatorName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("operatorName", operatorName);
    }

    @NonNull
    public ActionChargeFragmentToChargeInquiryFragment setPhoneNumber(@NonNull String phoneNumber) {
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumber", phoneNumber);
      return this;
    }

    @NonNull
    public ActionChargeFragmentToChargeInquiryFragment setOperatorName(
        @NonNull String operatorName) {
      if (operatorName == null) {
        throw new IllegalArgumentException("Argument \"operatorName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("operatorName", operatorName);
      return this;
    }

    @NonNull
    public ActionChargeFragmentToChargeInquiryFragment setMostBoughtCharge(int mostBoughtCharge) {
      // Marks mostBoughtCharge as set; without this call getArguments writes 0.
      this.arguments.put("mostBoughtCharge", mostBoughtCharge);
      return this;
    }

    @NonNull
    public ActionChargeFragmentToChargeInquiryFragment setDraveTorTitle(
        @Nullable String draveTorTitle) {
      // The title is stored under the key bundle_adviser_title, and getArguments and
      // getDraveTorTitle use that same key; null is accepted and still marks the key as present.
      this.arguments.put("bundle_adviser_title", draveTorTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("phoneNumber")) {
        String phoneNumber = (String) arguments.get("phoneNumber");
        __result.putString("phoneNumber", phoneNumber);
      }
      if (arguments.containsKey("operatorName")) {
        String operatorName = (String) arguments.get("operatorName");
        __result.putString("operatorName", operatorName);
      }
      if (arguments.containsKey("mostBoughtCharge")) {
        int mostBoughtCharge = (Integer) arguments.get("mostBoughtCharge");
        __result.putInt("mostBoughtCharge", mostBoughtCharge);
      } else {
        // An unset mostBoughtCharge is written as 0, so the bundle always holds the key.
        __result.putInt("mostBoughtCharge", 0);
      }
      if (arguments.containsKey("bundle_adviser_title")) {
        String draveTorTitle = (String) arguments.get("bundle_adviser_title");
        __result.putString("bundle_adviser_title", draveTorTitle);
      } else {
        // An unset title is written as an explicit null string entry.
        __result.putString("bundle_adviser_title", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionChargeFragmentToChargeInquiryFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPhoneNumber() {
      return (String) arguments.get("phoneNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOperatorName() {
      return (String) arguments.get("operatorName");
    }

    @SuppressWarnings("unchecked")
    public int getMostBoughtCharge() {
      // Returns the Bundle default of 0 if setMostBoughtCharge was never called.
      return arguments.containsKey("mostBoughtCharge") ? (int) arguments.get("mostBoughtCharge") : 0;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDraveTorTitle() {
      // Returns null both when the title was never set and when it was set to null; equals still
      // tells these apart by key presence.
      return (String) arguments.get("bundle_adviser_title");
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
      ActionChargeFragmentToChargeInquiryFragment that = (ActionChargeFragmentToChargeInquiryFragment) object;
      if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
        return false;
      }
      if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
        return false;
      }
      if (arguments.containsKey("operatorName") != that.arguments.containsKey("operatorName")) {
        return false;
      }
      if (getOperatorName() != null ? !getOperatorName().equals(that.getOperatorName()) : that.getOperatorName() != null) {
        return false;
      }
      // As with isBill in the dialog action, an explicit setMostBoughtCharge(0) makes this
      // instance unequal to one that never set it, although both write 0.
      if (arguments.containsKey("mostBoughtCharge") != that.arguments.containsKey("mostBoughtCharge")) {
        return false;
      }
      if (getMostBoughtCharge() != that.getMostBoughtCharge()) {
        return false;
      }
      if (arguments.containsKey("bundle_adviser_title") != that.arguments.containsKey("bundle_adviser_title")) {
        return false;
      }
      if (getDraveTorTitle() != null ? !getDraveTorTitle().equals(that.getDraveTorTitle()) : that.getDraveTorTitle() != null) {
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
      result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
      result = 31 * result + (getOperatorName() != null ? getOperatorName().hashCode() : 0);
      // Calls getMostBoughtCharge, so an unset value hashes as 0.
      result = 31 * result + getMostBoughtCharge();
      result = 31 * result + (getDraveTorTitle() != null ? getDraveTorTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChargeFragmentToChargeInquiryFragment(actionId=" + getActionId() + "){"
          + "phoneNumber=" + getPhoneNumber()
          + ", operatorName=" + getOperatorName()
          + ", mostBoughtCharge=" + getMostBoughtCharge()
          + ", draveTorTitle=" + getDraveTorTitle()
          + "}";
    }
  }

  public static class ActionChargeFragmentToAuthenticationNavGraph implements NavDirections {
    /**
     * Holds only the optional message, which is absent until setMessage is called.
     */
    @NonNull
    private final HashMap arguments = new HashMap();

    private ActionChargeFragmentToAuthenticationNavGraph() {
    }

    @NonNull
    public ActionChargeFragmentToAuthenticationNavGraph setMessage(@Nullable String message) {
      // Accepts null, which still marks the key as present and so affects equals.
      this.arguments.put("message", message);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __result.putString("message", message);
      } else {
        // An unset message is written as a null string, so the bundle always contains the key.
        __result.putString("message", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_chargeFragment_to_authentication_nav_graph;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMessage() {
      return (String) arguments.get("message");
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
      ActionChargeFragmentToAuthenticationNavGraph that = (ActionChargeFragmentToAuthenticationNavGraph) object;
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
      int result = 1;
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChargeFragmentToAuthenticationNavGraph(actionId=" + getActionId() + "){"
          + "message=" + getMessage()
          + "}";
    }
  }
}
