/*
 * Builds navigation requests for three actions, whose resource ids lead to an authentication
 * graph, an inquiry fragment and a bottom sheet dialog. Each static factory calls the private
 * constructor of a nested NavDirections class, and that class keeps every argument in its own raw
 * HashMap keyed by argument name. Chained setters overwrite entries in that map. getArguments
 * copies the entries into a fresh Bundle, and getActionId names the action, so the androidx
 * navigation controller can read both. A null required string throws IllegalArgumentException,
 * while an unset optional argument falls back to null or false in the Bundle.
 */
package com.app.tlbx.ui.tools.payment.internetpackage.addnumber;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;

import java.util.HashMap;

public class InternetPackageAddNumberFragmentDirections {
  /**
   * Takes no arguments because message is optional, so the map starts empty; the Bundle still
   * carries a message key.
   */
  @NonNull
  public static ActionInternetPackageFragmentToAuthenticationNavGraph actionToAuthenticationNavGraph(
      ) {
    return new ActionInternetPackageFragmentToAuthenticationNavGraph();
  }

  /**
   * The constructor null-checks all three strings, so a null here throws before any object exists;
   * the optional title is added later through setDraveTorTitle.
   */
  @NonNull
  public static ActionInternetPackageFragmentToInternetPackageInquiryFragment actionToInternetPackageInquiryFragment(
      @NonNull String phoneNumber, @NonNull String operatorName, @NonNull String simCardType) {
    return new ActionInternetPackageFragmentToInternetPackageInquiryFragment(phoneNumber, operatorName, simCardType);
  }

  /**
   * draveTorId is a primitive long and needs no null check; isBill stays unset and reads as false
   * until setIsBill is called.
   */
  @NonNull
  public static ActionInternetPackageFragmentToDraveTorActionBottomSheetDialog actionToDraveTorActionBottomSheetDialog(
      long draveTorId, @NonNull String title, @NonNull String subscriptionNumber) {
    return new ActionInternetPackageFragmentToDraveTorActionBottomSheetDialog(draveTorId, title, subscriptionNumber);
  }

  public static class ActionInternetPackageFragmentToAuthenticationNavGraph implements NavDirections {
    /**
     * This map is the single store for getArguments, the argument getters, equals, hashCode and
     * toString, so any setter call changes all of their results.
     */
    private final HashMap arguments = new HashMap();

    private ActionInternetPackageFragmentToAuthenticationNavGraph() {
    }

    /**
     * Stores the value even when it is null, which marks the key as present. equals sees that
     * presence, but getArguments writes a null message either way. The suppressed warning is for
     * the unchecked put into the raw map.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInternetPackageFragmentToAuthenticationNavGraph setMessage(@Nullable String message) {
      this.arguments.put("message", message);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Whether or not setMessage was called, the new Bundle always gets a message key, so the
      // destination always finds it (null when unset).
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __result.putString("message", message);
      } else {
        __result.putString("message", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_internetPackageFragment_to_authentication_nav_graph;
    }

    /**
     * Returns null both when message was never set and when it was set to null; only the
     * containsKey check in equals tells these apart.
     */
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
      ActionInternetPackageFragmentToAuthenticationNavGraph that = (ActionInternetPackageFragmentToAuthenticationNavGraph) object;
      // Key presence is compared before values, so an object after setMessage(null) is not equal
      // to one where message was never set, even though both give a null message and the same
      // Bundle.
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
      // Starts at 1 and folds each value in with multiplier 31. With no message the result becomes
      // 31*1+0 = 31, then 31*31 plus the action id, which is 961 plus the id. Key presence is not
      // hashed, which stays consistent with equals because equal objects also hold equal values.
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInternetPackageFragmentToAuthenticationNavGraph(actionId=" + getActionId() + "){"
          + "message=" + getMessage()
          + "}";
    }
  }

  /**
   * draveTorId, title and subscriptionNumber are present from construction on; isBill is the only
   * optional argument.
   */
  public static class ActionInternetPackageFragmentToDraveTorActionBottomSheetDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both string checks run before anything is stored. The primitive draveTorId is autoboxed to
     * Long in the map, and the getters and getArguments unbox it again.
     */
    @SuppressWarnings("unchecked")
    private ActionInternetPackageFragmentToDraveTorActionBottomSheetDialog(
        long draveTorId, @NonNull String title, @NonNull String subscriptionNumber) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      if (subscriptionNumber == null) {
        throw new IllegalArgumentException("Argument \"subscriptionNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("draveTorId", draveTorId);
      this.arguments.put("title", title);
      this.arguments.put("subscriptionNumber", subscriptionNumber);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInternetPackageFragmentToDraveTorActionBottomSheetDialog setDraveTorId(
        long draveTorId) {
      this.arguments.put("draveTorId", draveTorId);
      return this;
    }

    /**
     * Repeats the constructor's null check so chaining can never clear a required title;
     * setSubscriptionNumber guards its value the same way.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInternetPackageFragmentToDraveTorActionBottomSheetDialog setTitle(
        @NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInternetPackageFragmentToDraveTorActionBottomSheetDialog setSubscriptionNumber(
        @NonNull String subscriptionNumber) {
      if (subscriptionNumber == null) {
        throw new IllegalArgumentException("Argument \"subscriptionNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("subscriptionNumber", subscriptionNumber);
      return this;
    }

    /**
     * Its key has no constructor counterpart. Once it is set, equals treats this object as
     * different from one left unset, even when the value is false.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInternetPackageFragmentToDraveTorActionBottomSheetDialog setIsBill(
        boolean isBill) {
      this.arguments.put("isBill", isBill);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // For objects built through the factory, the three required keys are always present, so
      // these checks always pass.
      if (arguments.containsKey("draveTorId")) {
        long draveTorId = (long) arguments.get("draveTorId");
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
      // isBill is the one argument given a default here: an unset value still goes into the Bundle
      // as false, which matches getIsBill.
      if (arguments.containsKey("isBill")) {
        boolean isBill = (boolean) arguments.get("isBill");
        __result.putBoolean("isBill", isBill);
      } else {
        __result.putBoolean("isBill", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_internetPackageFragment_to_draveTorActionBottomSheetDialog;
    }

    /**
     * The constructor always stores the id, so unboxing it here needs no fallback, unlike
     * getIsBill.
     */
    @SuppressWarnings("unchecked")
    public long getDraveTorId() {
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
      // Falls back to false when setIsBill was never called, because unboxing a missing entry
      // would throw a NullPointerException.
      return arguments.containsKey("isBill") ? (boolean) arguments.get("isBill") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInternetPackageFragmentToDraveTorActionBottomSheetDialog that = (ActionInternetPackageFragmentToDraveTorActionBottomSheetDialog) object;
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
      // An explicit setIsBill(false) and an unset isBill compare unequal here, although getIsBill
      // and the Bundle give false for both.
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
      // Folds the 64-bit id into 32 bits by xoring its high half into its low half. For an id of 5
      // the high half is 0, so this term is 5. For 4294967297 (2^32+1) both halves are 1, the xor
      // leaves only bit 32, and the int cast makes this term 0.
      result = 31 * result + (int) (getDraveTorId() ^ (getDraveTorId() >>> 32));
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + (getSubscriptionNumber() != null ? getSubscriptionNumber().hashCode() : 0);
      // true adds 1 and false adds 0, so an unset isBill hashes like false; equals is only
      // stricter than this.
      result = 31 * result + (getIsBill() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInternetPackageFragmentToDraveTorActionBottomSheetDialog(actionId=" + getActionId() + "){"
          + "draveTorId=" + getDraveTorId()
          + ", title=" + getTitle()
          + ", subscriptionNumber=" + getSubscriptionNumber()
          + ", isBill=" + getIsBill()
          + "}";
    }
  }

  /**
   * The optional title is stored under the key bundle_adviser_title, not under its setter name.
   */
  public static class ActionInternetPackageFragmentToInternetPackageInquiryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Every check runs before any put, and the setters repeat them, so these three keys never hold
     * null.
     */
    @SuppressWarnings("unchecked")
    private ActionInternetPackageFragmentToInternetPackageInquiryFragment(@NonNull String phoneNumber,
        @NonNull String operatorName, @NonNull String simCardType) {
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      if (operatorName == null) {
        throw new IllegalArgumentException("Argument \"operatorName\" is marked as non-null but was passed a null value.");
      }
      if (simCardType == null) {
        throw new IllegalArgumentException("Argument \"simCardType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumber", phoneNumber);
      this.arguments.put("operatorName", operatorName);
      this.arguments.put("simCardType", simCardType);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInternetPackageFragmentToInternetPackageInquiryFragment setPhoneNumber(
        @NonNull String phoneNumber) {
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phoneNumber", phoneNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInternetPackageFragmentToInternetPackageInquiryFragment setOperatorName(
        @NonNull String operatorName) {
      if (operatorName == null) {
        throw new IllegalArgumentException("Argument \"operatorName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("operatorName", operatorName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInternetPackageFragmentToInternetPackageInquiryFragment setSimCardType(
        @NonNull String simCardType) {
      if (simCardType == null) {
        throw new IllegalArgumentException("Argument \"simCardType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("simCardType", simCardType);
      return this;
    }

    /**
     * The receiving side must read bundle_adviser_title. A null value is accepted and still marks
     * the key as present for equals.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInternetPackageFragmentToInternetPackageInquiryFragment setDraveTorTitle(
        @Nullable String draveTorTitle) {
      this.arguments.put("bundle_adviser_title", draveTorTitle);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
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
      if (arguments.containsKey("simCardType")) {
        String simCardType = (String) arguments.get("simCardType");
        __result.putString("simCardType", simCardType);
      }
      // Like message in the authentication request, this key is always written: it holds null when
      // setDraveTorTitle was never called.
      if (arguments.containsKey("bundle_adviser_title")) {
        String draveTorTitle = (String) arguments.get("bundle_adviser_title");
        __result.putString("bundle_adviser_title", draveTorTitle);
      } else {
        __result.putString("bundle_adviser_title", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionInternetPackageFragmentToInternetPackageInquiryFragment;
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
    @NonNull
    public String getSimCardType() {
      return (String) arguments.get("simCardType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDraveTorTitle() {
      return (String) arguments.get("bundle_adviser_title");
    }

    /**
     * Compares key presence and value for each of the four arguments, then the action id. Between
     * factory-built objects, only the title's presence can differ.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInternetPackageFragmentToInternetPackageInquiryFragment that = (ActionInternetPackageFragmentToInternetPackageInquiryFragment) object;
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
      if (arguments.containsKey("simCardType") != that.arguments.containsKey("simCardType")) {
        return false;
      }
      if (getSimCardType() != null ? !getSimCardType().equals(that.getSimCardType()) : that.getSimCardType() != null) {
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
      result = 31 * result + (getSimCardType() != null ? getSimCardType().hashCode() : 0);
      // A null title adds 0, so an unset title and an explicitly null one hash alike.
      result = 31 * result + (getDraveTorTitle() != null ? getDraveTorTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInternetPackageFragmentToInternetPackageInquiryFragment(actionId=" + getActionId() + "){"
          + "phoneNumber=" + getPhoneNumber()
          + ", operatorName=" + getOperatorName()
          + ", simCardType=" + getSimCardType()
          + ", draveTorTitle=" + getDraveTorTitle()
          + "}";
    }
  }
}
