/*
 * Holds typed references to the twelve views of the item_campaign layout and the CampaignViewModel
 * bound to them: a card with an image and title, plus day, hour and minute groups that each have a
 * container, a label text view and a value text view. Static factories either inflate
 * item_campaign or wrap a view already inflated from it; the overloads without a component fill in
 * DataBindingUtil's default component and forward to the component-taking ones. setVm is left to a
 * subclass, which also decides how model values reach the views.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.club.campaigns.activecampaignadpater.CampaignViewModel;

public abstract class ItemCampaignBinding extends ViewDataBinding {
  @NonNull
  public final CardView campaignCardView;

  @NonNull
  public final ImageView campaignImageView;

  @NonNull
  public final TextView campaignTitleTextView;

  @NonNull
  public final ConstraintLayout dayConstraintLayout;

  @NonNull
  public final TextView dayTextView;

  @NonNull
  public final TextView dayValueTextView;

  @NonNull
  public final ConstraintLayout hourConstraintLayout;

  @NonNull
  public final TextView hourTextView;

  @NonNull
  public final TextView hourValueTextView;

  @NonNull
  public final ConstraintLayout minuteConstraintLayout;

  @NonNull
  public final TextView minuteTextView;

  @NonNull
  public final TextView minuteValueTextView;

  /**
   * Stored by the subclass's setVm and returned as-is by getVm, which gives null until a model has
   * been set.
   */
  @Bindable
  protected CampaignViewModel mVm;

  /**
   * _localFieldCount comes from the subclass and sizes the base class's set of observable slots;
   * the view arguments are stored in the order given and never reassigned.
   */
  protected ItemCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView campaignCardView, ImageView campaignImageView, TextView campaignTitleTextView,
      ConstraintLayout dayConstraintLayout, TextView dayTextView, TextView dayValueTextView,
      ConstraintLayout hourConstraintLayout, TextView hourTextView, TextView hourValueTextView,
      ConstraintLayout minuteConstraintLayout, TextView minuteTextView,
      TextView minuteValueTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignCardView = campaignCardView;
    this.campaignImageView = campaignImageView;
    this.campaignTitleTextView = campaignTitleTextView;
    this.dayConstraintLayout = dayConstraintLayout;
    this.dayTextView = dayTextView;
    this.dayValueTextView = dayValueTextView;
    this.hourConstraintLayout = hourConstraintLayout;
    this.hourTextView = hourTextView;
    this.hourValueTextView = hourValueTextView;
    this.minuteConstraintLayout = minuteConstraintLayout;
    this.minuteTextView = minuteTextView;
    this.minuteValueTextView = minuteValueTextView;
  }

  public abstract void setVm(@Nullable CampaignViewModel vm);

  @Nullable
  public CampaignViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater; passing false with a parent only applies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCampaignBinding>inflateInternal(inflater, R.layout.item_campaign, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result carries no container layout
    // parameters.
    return ViewDataBinding.<ItemCampaignBinding>inflateInternal(inflater, R.layout.item_campaign, null, false, component);
  }

  public static ItemCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCampaignBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_campaign layout; the looked-up binding is
    // cast to this type.
    return (ItemCampaignBinding)bind(component, view, R.layout.item_campaign);
  }
}
