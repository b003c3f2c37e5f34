/*
 * Holds the three text views of a winner row as public fields. It offers static ways to create the
 * binding: inflating the item_campaign_winner layout, or binding a view already inflated from it,
 * both through the default binding component. ItemCampaignWinnerBindingImpl fills the fields from
 * ids in its constructor.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one campaign winner: place, mobile number and reward.
 */
public abstract class ItemCampaignWinnerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView orderTextView;

  @NonNull
  public final android.widget.TextView mobileTextView;

  @NonNull
  public final android.widget.TextView rewardTextView;

  protected ItemCampaignWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView orderTextView, android.widget.TextView mobileTextView, android.widget.TextView rewardTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderTextView = orderTextView;
    this.mobileTextView = mobileTextView;
    this.rewardTextView = rewardTextView;
  }

  @NonNull
  public static ItemCampaignWinnerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new row is added to root; otherwise root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ItemCampaignWinnerBinding>inflateInternal(inflater, com.app.tlbx.R.layout.item_campaign_winner, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCampaignWinnerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With no parent, the row takes no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  public static ItemCampaignWinnerBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_campaign_winner.
    return (ItemCampaignWinnerBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.tlbx.R.layout.item_campaign_winner);
  }
}
