/*
 * Typed binding for a campaign-chance row: two TextViews for the chance's place and number, and
 * one bindable CampaignChanceViewModel. A subclass supplies the views and implements setVm.
 * Callers can read the model back with getVm. Static inflate and bind helpers create or attach the
 * row with the default binding component and this row's layout id.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one of the user's chances in a campaign: its place and number.
 */
public abstract class ItemCampaignChanceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView positionTextView;

  @NonNull
  public final android.widget.TextView chanceTextView;

  /**
   * The row's current model, written by the subclass's setVm; null means nothing is bound yet.
   */
  @Bindable
  protected com.app.tlbx.ui.main.club.activecampaign.campaignchanceadapter.CampaignChanceViewModel mVm;

  protected ItemCampaignChanceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView positionTextView, android.widget.TextView chanceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positionTextView = positionTextView;
    this.chanceTextView = chanceTextView;
  }

  public abstract void setVm(@Nullable com.app.tlbx.ui.main.club.activecampaign.campaignchanceadapter.CampaignChanceViewModel vm);

  /**
   * Returns whatever setVm last stored, which may be null.
   */
  @Nullable
  public com.app.tlbx.ui.main.club.activecampaign.campaignchanceadapter.CampaignChanceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCampaignChanceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // inflateInternal builds the row with the default component and returns the binding class
    // generated for this layout.
    return ViewDataBinding.<ItemCampaignChanceBinding>inflateInternal(inflater, com.app.tlbx.R.layout.item_campaign_chance, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCampaignChanceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Binds an existing view with the chance layout id; the cast assumes that the view was inflated
   * from that layout.
   */
  public static ItemCampaignChanceBinding bind(@NonNull View view) {
    return (ItemCampaignChanceBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.app.tlbx.R.layout.item_campaign_chance);
  }
}
