/*
 * Gives typed access to the views of the fragment_active_campaign layout and holds a nullable
 * ActiveCampaignViewModel as its one bindable variable. Instances come from the inflate or bind
 * overloads. The overloads without a component argument look up DataBindingUtil's default
 * component and delegate to deprecated overloads, which pass the layout id to ViewDataBinding.
 * Every view field is final and assigned once in the constructor. mVm is read through getVm and
 * written by subclasses through the abstract setVm.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.club.activecampaign.ActiveCampaignViewModel;

/**
 * Abstract: a subclass supplies setVm and calls the constructor with the views already resolved
 * from the inflated layout.
 */
public abstract class FragmentActiveCampaignBinding extends ViewDataBinding {
  @NonNull
  public final CardView campaignBannerCardView;

  @NonNull
  public final ImageView campaignBannerImageView;

  @NonNull
  public final TextView campaignChancesCountTextView;

  @NonNull
  public final TextView campaignChancesCountTitleTextView;

  @NonNull
  public final RecyclerView campaignRewardsRecyclerView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so those views
   * are shown or hidden together rather than one by one.
   */
  @NonNull
  public final Group chanceListGroup;

  @NonNull
  public final ConstraintLayout chanceOverviewConstraintLayout;

  @NonNull
  public final ImageView coinImageView;

  /**
   * A Group like chanceListGroup; changing its visibility affects all of its referenced views at
   * once.
   */
  @NonNull
  public final Group completeProfileGroup;

  /**
   * Only this view scrolls; views outside it in the layout stay fixed while its content moves.
   */
  @NonNull
  public final NestedScrollView contentNestedScrollView;

  /**
   * Despite the CardView suffix, this field is typed ConstraintLayout, so CardView methods such as
   * setRadius are not available on it; hourCardView and minuteCardView are typed the same way.
   */
  @NonNull
  public final ConstraintLayout dayCardView;

  @NonNull
  public final TextView dayTitleTextView;

  @NonNull
  public final TextView dayValueTextView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Typed as plain View, so only base View methods apply to it without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout hourCardView;

  @NonNull
  public final TextView hourDayColonTextView;

  @NonNull
  public final TextView hourTitleTextView;

  @NonNull
  public final TextView hourValueTextView;

  /**
   * AppCompatButton, not a plain Button, so AppCompat tinting methods are available on it
   * directly.
   */
  @NonNull
  public final AppCompatButton increaseChanceButton;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final ConstraintLayout minuteCardView;

  @NonNull
  public final TextView minuteHourColonTextView;

  @NonNull
  public final TextView minuteTitleTextView;

  @NonNull
  public final TextView minuteValueTextView;

  /**
   * One of two RecyclerViews here; each needs its own adapter and layout manager before it shows
   * items.
   */
  @NonNull
  public final RecyclerView myChancesRecyclerView;

  @NonNull
  public final TextView myChancesTitleTextView;

  @NonNull
  public final TextView pointTextView;

  @NonNull
  public final ConstraintLayout pointsNeededToParticipateConstraintLayout;

  @NonNull
  public final TextView pointsNeededToParticipateTitleTextView;

  @NonNull
  public final TextView remainedTimeTextView;

  /**
   * A third Group; its referenced views are set by the layout, not by this class.
   */
  @NonNull
  public final Group rewardListGroup;

  @NonNull
  public final TextView rewardsTitleTextView;

  @NonNull
  public final ConstraintLayout topSectionConstraintLayout;

  /**
   * Guidelines are invisible anchors that other views in a ConstraintLayout align to. The
   * topSection pair and the vGuide pair are separate instances and can be moved independently.
   */
  @NonNull
  public final Guideline topSectionVGuideEnd;

  @NonNull
  public final Guideline topSectionVGuideStart;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @Bindable
  protected ActiveCampaignViewModel mVm;

  /**
   * Many neighbouring parameters share a type, mostly TextView and ConstraintLayout. A caller that
   * swapped two of them would still compile but would wire fields to the wrong views, so the
   * argument order must follow this list exactly.
   */
  protected FragmentActiveCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView campaignBannerCardView, ImageView campaignBannerImageView,
      TextView campaignChancesCountTextView, TextView campaignChancesCountTitleTextView,
      RecyclerView campaignRewardsRecyclerView, Group chanceListGroup,
      ConstraintLayout chanceOverviewConstraintLayout, ImageView coinImageView,
      Group completeProfileGroup, NestedScrollView contentNestedScrollView,
      ConstraintLayout dayCardView, TextView dayTitleTextView, TextView dayValueTextView,
      TextView descriptionTextView, View dividerView, ConstraintLayout hourCardView,
      TextView hourDayColonTextView, TextView hourTitleTextView, TextView hourValueTextView,
      AppCompatButton increaseChanceButton, TextView loginTextView,
      ConstraintLayout minuteCardView, TextView minuteHourColonTextView, TextView minuteTitleTextView,
      TextView minuteValueTextView, RecyclerView myChancesRecyclerView,
      TextView myChancesTitleTextView, TextView pointTextView,
      ConstraintLayout pointsNeededToParticipateConstraintLayout,
      TextView pointsNeededToParticipateTitleTextView, TextView remainedTimeTextView,
      Group rewardListGroup, TextView rewardsTitleTextView,
      ConstraintLayout topSectionConstraintLayout, Guideline topSectionVGuideEnd,
      Guideline topSectionVGuideStart, Guideline vGuideEnd, Guideline vGuideStart) {
    // The local field count is stored by ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignBannerCardView = campaignBannerCardView;
    this.campaignBannerImageView = campaignBannerImageView;
    this.campaignChancesCountTextView = campaignChancesCountTextView;
    this.campaignChancesCountTitleTextView = campaignChancesCountTitleTextView;
    this.campaignRewardsRecyclerView = campaignRewardsRecyclerView;
    this.chanceListGroup = chanceListGroup;
    this.chanceOverviewConstraintLayout = chanceOverviewConstraintLayout;
    this.coinImageView = coinImageView;
    this.completeProfileGroup = completeProfileGroup;
    this.contentNestedScrollView = contentNestedScrollView;
    this.dayCardView = dayCardView;
    this.dayTitleTextView = dayTitleTextView;
    this.dayValueTextView = dayValueTextView;
    this.descriptionTextView = descriptionTextView;
    this.dividerView = dividerView;
    this.hourCardView = hourCardView;
    this.hourDayColonTextView = hourDayColonTextView;
    this.hourTitleTextView = hourTitleTextView;
    this.hourValueTextView = hourValueTextView;
    this.increaseChanceButton = increaseChanceButton;
    this.loginTextView = loginTextView;
    this.minuteCardView = minuteCardView;
    this.minuteHourColonTextView = minuteHourColonTextView;
    this.minuteTitleTextView = minuteTitleTextView;
    this.minuteValueTextView = minuteValueTextView;
    this.myChancesRecyclerView = myChancesRecyclerView;
    this.myChancesTitleTextView = myChancesTitleTextView;
    this.pointTextView = pointTextView;
    this.pointsNeededToParticipateConstraintLayout = pointsNeededToParticipateConstraintLayout;
    this.pointsNeededToParticipateTitleTextView = pointsNeededToParticipateTitleTextView;
    this.remainedTimeTextView = remainedTimeTextView;
    this.rewardListGroup = rewardListGroup;
    this.rewardsTitleTextView = rewardsTitleTextView;
    this.topSectionConstraintLayout = topSectionConstraintLayout;
    this.topSectionVGuideEnd = topSectionVGuideEnd;
    this.topSectionVGuideStart = topSectionVGuideStart;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  @NonNull
  public static FragmentActiveCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was registered with
    // DataBindingUtil.setDefaultComponent, or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActiveCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a tree already inflated from fragment_active_campaign instead of inflating a new
   * one.
   */
  public static FragmentActiveCampaignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ActiveCampaignViewModel getVm() {
    // Null until a view model is set, and null again after setVm(null).
    return mVm;
  }

  /**
   * Accepts null; getVm then returns null as well.
   */
  public abstract void setVm(@Nullable ActiveCampaignViewModel vm);

  @NonNull
  @Deprecated
  public static FragmentActiveCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveCampaignBinding>inflateInternal(inflater, R.layout.fragment_active_campaign, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentActiveCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root gets no parent layout parameters and stays detached until the caller
    // adds it.
    return ViewDataBinding.<FragmentActiveCampaignBinding>inflateInternal(inflater, R.layout.fragment_active_campaign, null, false, component);
  }

  @Deprecated
  public static FragmentActiveCampaignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned for this layout id to this type.
    return (FragmentActiveCampaignBinding)bind(component, view, R.layout.fragment_active_campaign);
  }
}
