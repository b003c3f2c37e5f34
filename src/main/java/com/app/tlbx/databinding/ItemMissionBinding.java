/*
 * Declares the typed binding for the mission item layout. It exposes ten views: two
 * ConstraintLayouts, a CardView, three ImageViews and four TextViews for the buy text,
 * description, prize and title. It also holds a bindable MissionItemViewModel that a subclass must
 * accept through setVm. The constructor only stores the views it is given, in parameter order.
 * Each factory without a component argument passes the default DataBindingUtil component to its
 * deprecated overload. Those overloads inflate R.layout.item_mission through inflateInternal or
 * bind a view already inflated from that layout.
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
import com.app.tlbx.ui.main.club.missions.missionadapter.MissionItemViewModel;

public abstract class ItemMissionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardMissionImage;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgMission;

  @NonNull
  public final CardView imgMissionCard;

  @NonNull
  public final ImageView imgMissionCoin;

  @NonNull
  public final ConstraintLayout layoutMissionDetails;

  @NonNull
  public final TextView txtMissionBuy;

  @NonNull
  public final TextView txtMissionDesc;

  @NonNull
  public final TextView txtMissionPrize;

  @NonNull
  public final TextView txtMissionTitle;

  /**
   * Holds the model last passed to setVm; it is null before then.
   */
  @Bindable
  protected MissionItemViewModel mVm;

  /**
   * A subclass must pass its mapped views in exactly this parameter order. Each is stored without
   * checks, and a swapped argument of the same type would silently go to the wrong field.
   */
  protected ItemMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardMissionImage, ImageView imageView6, ImageView imgMission,
      CardView imgMissionCard, ImageView imgMissionCoin, ConstraintLayout layoutMissionDetails,
      TextView txtMissionBuy, TextView txtMissionDesc, TextView txtMissionPrize,
      TextView txtMissionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMissionImage = cardMissionImage;
    this.imageView6 = imageView6;
    this.imgMission = imgMission;
    this.imgMissionCard = imgMissionCard;
    this.imgMissionCoin = imgMissionCoin;
    this.layoutMissionDetails = layoutMissionDetails;
    this.txtMissionBuy = txtMissionBuy;
    this.txtMissionDesc = txtMissionDesc;
    this.txtMissionPrize = txtMissionPrize;
    this.txtMissionTitle = txtMissionTitle;
  }

  /**
   * An implementation stores the model in mVm and is expected to request a rebind so the views
   * reflect it.
   */
  public abstract void setVm(@Nullable MissionItemViewModel vm);

  @Nullable
  public MissionItemViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMissionBinding bind(@NonNull View view) {
    // The view must come from item_mission, since the deprecated overload casts the result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_mission and returns its binding as this type, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemMissionBinding>inflateInternal(inflater, R.layout.item_mission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller supplies layout parameters
    // when adding the view.
    return ViewDataBinding.<ItemMissionBinding>inflateInternal(inflater, R.layout.item_mission, null, false, component);
  }

  @Deprecated
  public static ItemMissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout and casts it.
    return (ItemMissionBinding)bind(component, view, R.layout.item_mission);
  }
}
