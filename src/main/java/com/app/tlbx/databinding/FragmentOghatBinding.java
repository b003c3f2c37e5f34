/*
 * Holds a typed reference to each identified view of the fragment_oghat layout, plus the bindable
 * OghatViewModel kept in mVm, so callers use fields instead of view lookups. An instance comes
 * from a static inflate overload, which inflates R.layout.fragment_oghat, or from bind, which
 * wraps a view already inflated from that layout. The overloads without a component fill in
 * DataBindingUtil's default component and hand off to the deprecated overloads that take one
 * explicitly. The constructor copies each view argument into the field of the same name. Writing
 * the view-model is left to a subclass's setVm, and getVm reads back the shared mVm field.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel;
import com.app.tlbx.ui.tools.general.oghatsharee.utils.MoonView;
import com.app.tlbx.ui.tools.general.oghatsharee.utils.SunView;

public abstract class FragmentOghatBinding extends ViewDataBinding {
  /**
   * Rows follow one naming scheme: fajr, dhuhr, asr, maghrib and isha each have five views (azan,
   * icon, notification, text and time), while midnight, sunrise and sunset have four each, with no
   * azan view.
   */
  @NonNull
  public final ImageView arrowBackwardView;

  @NonNull
  public final ImageView arrowForwardView;

  @NonNull
  public final ImageView asrAzanView;

  @NonNull
  public final ImageView asrIconView;

  @NonNull
  public final ImageView asrNotificationView;

  @NonNull
  public final TextView asrText;

  @NonNull
  public final TextView asrTime;

  @NonNull
  public final CardView azanCardView;

  @NonNull
  public final ImageView dhuhrAzanView;

  @NonNull
  public final ImageView dhuhrIconView;

  @NonNull
  public final ImageView dhuhrNotificationView;

  @NonNull
  public final TextView dhuhrText;

  @NonNull
  public final TextView dhuhrTime;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView fajrAzanView;

  @NonNull
  public final ImageView fajrIconView;

  @NonNull
  public final ImageView fajrNotificationView;

  @NonNull
  public final TextView fajrText;

  @NonNull
  public final TextView fajrTime;

  /**
   * ghamariText, mainCalendarText and remainText stand apart from the per-row groups and are plain
   * TextViews.
   */
  @NonNull
  public final TextView ghamariText;

  @NonNull
  public final ImageView ishaAzanView;

  @NonNull
  public final ImageView ishaIconView;

  @NonNull
  public final ImageView ishaNotificationView;

  @NonNull
  public final TextView ishaText;

  @NonNull
  public final TextView ishaTime;

  @NonNull
  public final ImageView maghribAzanView;

  @NonNull
  public final ImageView maghribIconView;

  @NonNull
  public final ImageView maghribNotificationView;

  @NonNull
  public final TextView maghribText;

  @NonNull
  public final TextView maghribTime;

  @NonNull
  public final TextView mainCalendarText;

  @NonNull
  public final ImageView midnightIconView;

  @NonNull
  public final ImageView midnightNotificationView;

  @NonNull
  public final TextView midnightText;

  @NonNull
  public final TextView midnightTime;

  /**
   * Typed as the custom MoonView and SunView classes from the utils package, so their own methods
   * can be called without a cast.
   */
  @NonNull
  public final MoonView moonView;

  @NonNull
  public final TextView remainText;

  @NonNull
  public final SunView sunView;

  @NonNull
  public final CardView sunViewCard;

  @NonNull
  public final LinearLayout sunViewLinear;

  @NonNull
  public final ImageView sunriseIconView;

  @NonNull
  public final ImageView sunriseNotificationView;

  @NonNull
  public final TextView sunriseText;

  @NonNull
  public final TextView sunriseTime;

  @NonNull
  public final ImageView sunsetIconView;

  @NonNull
  public final ImageView sunsetNotificationView;

  @NonNull
  public final TextView sunsetText;

  @NonNull
  public final TextView sunsetTime;

  /**
   * Two ConstraintLayout guidelines; like every view field here they are final and set once in the
   * constructor.
   */
  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * Shared by getVm and the subclass's setVm; it stays null until something writes it, so getVm
   * returns null before then.
   */
  @Bindable
  protected OghatViewModel mVm;

  /**
   * Each view argument must line up with its parameter by position. Many neighbouring parameters
   * share a type, such as the ImageView runs, so swapping two of them still compiles but wires the
   * wrong view to a field. _localFieldCount goes to ViewDataBinding as the number of observed
   * fields.
   */
  protected FragmentOghatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowBackwardView, ImageView arrowForwardView, ImageView asrAzanView,
      ImageView asrIconView, ImageView asrNotificationView, TextView asrText, TextView asrTime,
      CardView azanCardView, ImageView dhuhrAzanView, ImageView dhuhrIconView,
      ImageView dhuhrNotificationView, TextView dhuhrText, TextView dhuhrTime, View dividerView,
      ImageView fajrAzanView, ImageView fajrIconView, ImageView fajrNotificationView,
      TextView fajrText, TextView fajrTime, TextView ghamariText, ImageView ishaAzanView,
      ImageView ishaIconView, ImageView ishaNotificationView, TextView ishaText, TextView ishaTime,
      ImageView maghribAzanView, ImageView maghribIconView, ImageView maghribNotificationView,
      TextView maghribText, TextView maghribTime, TextView mainCalendarText,
      ImageView midnightIconView, ImageView midnightNotificationView, TextView midnightText,
      TextView midnightTime, MoonView moonView, TextView remainText, SunView sunView,
      CardView sunViewCard, LinearLayout sunViewLinear, ImageView sunriseIconView,
      ImageView sunriseNotificationView, TextView sunriseText, TextView sunriseTime,
      ImageView sunsetIconView, ImageView sunsetNotificationView, TextView sunsetText,
      TextView sunsetTime, Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowBackwardView = arrowBackwardView;
    this.arrowForwardView = arrowForwardView;
    this.asrAzanView = asrAzanView;
    this.asrIconView = asrIconView;
    this.asrNotificationView = asrNotificationView;
    this.asrText = asrText;
    this.asrTime = asrTime;
    this.azanCardView = azanCardView;
    this.dhuhrAzanView = dhuhrAzanView;
    this.dhuhrIconView = dhuhrIconView;
    this.dhuhrNotificationView = dhuhrNotificationView;
    this.dhuhrText = dhuhrText;
    this.dhuhrTime = dhuhrTime;
    this.dividerView = dividerView;
    this.fajrAzanView = fajrAzanView;
    this.fajrIconView = fajrIconView;
    this.fajrNotificationView = fajrNotificationView;
    this.fajrText = fajrText;
    this.fajrTime = fajrTime;
    this.ghamariText = ghamariText;
    this.ishaAzanView = ishaAzanView;
    this.ishaIconView = ishaIconView;
    this.ishaNotificationView = ishaNotificationView;
    this.ishaText = ishaText;
    this.ishaTime = ishaTime;
    this.maghribAzanView = maghribAzanView;
    this.maghribIconView = maghribIconView;
    this.maghribNotificationView = maghribNotificationView;
    this.maghribText = maghribText;
    this.maghribTime = maghribTime;
    this.mainCalendarText = mainCalendarText;
    this.midnightIconView = midnightIconView;
    this.midnightNotificationView = midnightNotificationView;
    this.midnightText = midnightText;
    this.midnightTime = midnightTime;
    this.moonView = moonView;
    this.remainText = remainText;
    this.sunView = sunView;
    this.sunViewCard = sunViewCard;
    this.sunViewLinear = sunViewLinear;
    this.sunriseIconView = sunriseIconView;
    this.sunriseNotificationView = sunriseNotificationView;
    this.sunriseText = sunriseText;
    this.sunriseTime = sunriseTime;
    this.sunsetIconView = sunsetIconView;
    this.sunsetNotificationView = sunsetNotificationView;
    this.sunsetText = sunsetText;
    this.sunsetTime = sunsetTime;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  /**
   * Abstract here: getVm sees only what the concrete implementation stores in mVm.
   */
  public abstract void setVm(@Nullable OghatViewModel vm);

  @Nullable
  public OghatViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot true and a non-null root, the
   * inflated view is added to root.
   */
  @NonNull
  public static FragmentOghatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so layout parameters from a container are not applied to the inflated root.
   */
  @NonNull
  public static FragmentOghatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOghatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and inflateInternal inflates R.layout.fragment_oghat with
    // the given component.
    return ViewDataBinding.<FragmentOghatBinding>inflateInternal(inflater, R.layout.fragment_oghat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOghatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOghatBinding>inflateInternal(inflater, R.layout.fragment_oghat, null, false, component);
  }

  /**
   * For a view already inflated from fragment_oghat; uses the default component.
   */
  public static FragmentOghatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOghatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding class.
    return (FragmentOghatBinding)bind(component, view, R.layout.fragment_oghat);
  }
}
