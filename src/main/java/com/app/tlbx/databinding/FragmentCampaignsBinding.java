/*
 * Exposes the views of the campaigns screen in the fragment_campaigns layout and carries the
 * CampaignsViewModel bound to it. Besides plain image, text, card and list views, the layout
 * contributes two ConstraintLayout Groups and an included message layout, which is reached through
 * its own binding object. inflate builds the tree and bind wraps an existing one. A subclass
 * passes every view to the constructor, which stores them in final fields, and implements setVm.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.club.campaigns.CampaignsViewModel;

public abstract class FragmentCampaignsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionImageButton;

  @NonNull
  public final RecyclerView activeCampaignsRecyclerView;

  /**
   * A Group draws nothing itself. Setting its visibility applies that visibility to every view it
   * references, so campaignsGroup and noCampaignsGroup each switch a set of views at once.
   */
  @NonNull
  public final Group campaignsGroup;

  @NonNull
  public final CardView inactiveCampaignsCardView;

  @NonNull
  public final TextView inactiveCampaignsTitleTextView;

  @NonNull
  public final TextView lotteryTitleTextView;

  /**
   * Not a view but the binding of an included layout. Its own fields reach the views inside it,
   * and the constructor stores it like any other argument.
   */
  @NonNull
  public final LayoutMessageBinding messageLayout;

  @NonNull
  public final Group noCampaignsGroup;

  @NonNull
  public final ImageView noCampaignsImageView;

  @NonNull
  public final TextView noCampaignsTextView;

  /**
   * A plain TextView whose text nothing in this class writes, so the caller or subclass binding
   * code must set the number it shows.
   */
  @NonNull
  public final TextView numberOfInactiveCampaignsTextView;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @Bindable
  protected CampaignsViewModel mVm;

  /**
   * Thirteen view arguments, including the nested message binding, map one-to-one onto the
   * like-named final fields in declaration order. Arguments of the same type, such as the two
   * Groups or the two Guidelines, compile in either order, so their positions must match.
   */
  protected FragmentCampaignsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionImageButton, RecyclerView activeCampaignsRecyclerView, Group campaignsGroup,
      CardView inactiveCampaignsCardView, TextView inactiveCampaignsTitleTextView,
      TextView lotteryTitleTextView, LayoutMessageBinding messageLayout, Group noCampaignsGroup,
      ImageView noCampaignsImageView, TextView noCampaignsTextView,
      TextView numberOfInactiveCampaignsTextView, Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionImageButton = actionImageButton;
    this.activeCampaignsRecyclerView = activeCampaignsRecyclerView;
    this.campaignsGroup = campaignsGroup;
    this.inactiveCampaignsCardView = inactiveCampaignsCardView;
    this.inactiveCampaignsTitleTextView = inactiveCampaignsTitleTextView;
    this.lotteryTitleTextView = lotteryTitleTextView;
    this.messageLayout = messageLayout;
    this.noCampaignsGroup = noCampaignsGroup;
    this.noCampaignsImageView = noCampaignsImageView;
    this.noCampaignsTextView = noCampaignsTextView;
    this.numberOfInactiveCampaignsTextView = numberOfInactiveCampaignsTextView;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  /**
   * Abstract, so the subclass decides whether assigning a model also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setVm(@Nullable CampaignsViewModel vm);

  @Nullable
  public CampaignsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both four- and two-argument forms call inflateInternal with the fragment_campaigns layout.
    // They differ only in the parent and attach flag; the two-argument form fixes these to null
    // and false.
    return ViewDataBinding.<FragmentCampaignsBinding>inflateInternal(inflater, R.layout.fragment_campaigns, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCampaignsBinding>inflateInternal(inflater, R.layout.fragment_campaigns, null, false, component);
  }

  public static FragmentCampaignsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCampaignsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_campaigns; the cast narrows the base binding returned
    // by the library to this type.
    return (FragmentCampaignsBinding)bind(component, view, R.layout.fragment_campaigns);
  }
}
