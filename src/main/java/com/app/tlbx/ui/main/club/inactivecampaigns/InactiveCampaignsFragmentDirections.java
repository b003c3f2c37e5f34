/*
 * Builds the navigation action from this screen to a single campaign. The static factory takes a
 * campaign id and a non-null title and returns the action object, which keeps both in a map of
 * boxed values. Setters change a value in place and return the same object for chaining.
 * getArguments copies the values into a new Bundle, and getActionId supplies the resource id that
 * the navigator resolves. equals, hashCode and toString cover both arguments and the action id.
 */
package com.app.tlbx.ui.main.club.inactivecampaigns;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.app.tlbx.R;

import java.util.HashMap;

public class InactiveCampaignsFragmentDirections {
  @NonNull
  public static ActionInactiveCampaignsFragmentToInactiveCampaignFragment actionToInactiveCampaignFragment(
      long campaignId, @NonNull String title) {
    // Passing a null title throws IllegalArgumentException from the constructor.
    return new ActionInactiveCampaignsFragmentToInactiveCampaignFragment(campaignId, title);
  }

  public static class ActionInactiveCampaignsFragmentToInactiveCampaignFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionInactiveCampaignsFragmentToInactiveCampaignFragment(long campaignId,
        @NonNull String title) {
      // The campaign id goes in before the title check; when the check throws, the half-filled
      // object is discarded.
      this.arguments.put("campaignId", campaignId);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInactiveCampaignsFragmentToInactiveCampaignFragment setCampaignId(long campaignId) {
      // Overwrites any earlier id; returning this lets calls chain, as in
      // setCampaignId(3).setTitle("a").
      this.arguments.put("campaignId", campaignId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionInactiveCampaignsFragmentToInactiveCampaignFragment setTitle(@NonNull String title) {
      // Enforces the same non-null rule as the constructor, so the title entry never holds null.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changing it does not affect this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("campaignId")) {
        long campaignId = (long) arguments.get("campaignId");
        __result.putLong("campaignId", campaignId);
      }
      if (arguments.containsKey("title")) {
        String title = (String) arguments.get("title");
        __result.putString("title", title);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_inactiveCampaignsFragment_to_inactiveCampaignFragment;
    }

    @SuppressWarnings("unchecked")
    public long getCampaignId() {
      return (long) arguments.get("campaignId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInactiveCampaignsFragmentToInactiveCampaignFragment that = (ActionInactiveCampaignsFragmentToInactiveCampaignFragment) object;
      if (arguments.containsKey("campaignId") != that.arguments.containsKey("campaignId")) {
        return false;
      }
      if (getCampaignId() != that.getCampaignId()) {
        return false;
      }
      if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
        return false;
      }
      // The titles are compared with equals, and a null on either side is handled without
      // throwing.
      if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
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
      // The long is folded to 32 bits by xoring its halves; for an id of 4294967297, the high half
      // 1 xor the low half 1 gives 0.
      result = 31 * result + (int) (getCampaignId() ^ (getCampaignId() >>> 32));
      result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The action id is printed before the braces and then each argument in a fixed order.
      return "ActionInactiveCampaignsFragmentToInactiveCampaignFragment(actionId=" + getActionId() + "){"
          + "campaignId=" + getCampaignId()
          + ", title=" + getTitle()
          + "}";
    }
  }
}
