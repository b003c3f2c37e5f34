/*
 * Typed binding for a campaign-reward row: two TextViews for the reward's title and count, and one
 * bindable CampaignRewardViewModel. A subclass supplies the views and implements setVm. Callers
 * can read the model back with getVm. Static inflate and bind helpers create or attach the row
 * with the default binding component and this row's layout id.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one campaign reward: its title and count.
 */
public abstract class ItemCampaignRewardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView rewardTitleTextView;

  @NonNull
  public final android.widget.TextView rewardCountTextView;

  /**
   * The row's current model, written by the subclass's setVm; null means nothing is bound yet.
   */
  @Bindable
  protected com.app.tlbx.ui.main.club.activecampaign.campaignrewardadapter.CampaignRewardViewModel mVm;

  /**
   * The two views are kept as final fields; the first three arguments go to ViewDataBinding
   * unchanged.
   */
  protected ItemCampaignRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView rewardTitleTextView, android.widget.TextView rewardCountTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardTitleTextView = rewardTitleTextView;
    this.rewardCountTextView = rewardCountTextView;
  }

  public abstract void setVm(@Nullable com.app.tlbx.ui.main.club.activecampaign.campaignrewardadapter.CampaignRewardViewModel vm);

  /**
   * Returns whatever setVm last stored, which may be null.
   */
  @Nullable
  public com.app.tlbx.ui.main.club.activecampaign.campaignrewardadapter.CampaignRewardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCampaignRewardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // inflateInternal builds the row with the default component and returns the binding class
    // generated for this layout.
    return ViewDataBinding.<ItemCampaignRewardBinding>inflateInternal(inflater, com.app.tlbx.R.layout.item_campaign_reward, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCampaignRewardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Binds an existing view with the reward layout id; the cast assumes that the view came from
   * that layout.
   */
  public static ItemCampaignRewardBinding bind(@NonNull View view) {
    return (ItemCampaignRewardBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.tlbx.R.layout.item_campaign_reward);
  }
}
