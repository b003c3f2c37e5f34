/*
 * Declares the flashlight screen's views and its FlashLightViewModel variable for a subclass to
 * fill in. A subclass constructor passes in the looked-up views in argument order, and its setVm
 * stores the model. getVm returns the last model set, or null before one is set.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.ui.tools.general.flashlight.FlashLightViewModel;

/**
 * Holds the views of fragment_flash_light: the power button, the flash and screen switches with their labels, and the
 * view model variable vm.
 */
public abstract class FragmentFlashLightBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout flashConstraintLayout;

  @NonNull
  public final SwitchCompat flashSwitchCompat;

  @NonNull
  public final TextView flashTextView;

  @NonNull
  public final ConstraintLayout lcdConstraintLayout;

  @NonNull
  public final SwitchCompat lcdSwitchCompat;

  @NonNull
  public final TextView lcdTextView;

  @NonNull
  public final AppCompatToggleButton powerButton;

  /**
   * The two guidelines are ConstraintLayout helpers for positioning; they draw nothing themselves.
   */
  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @Bindable
  protected FlashLightViewModel mVm;

  /**
   * Ten views follow the three pass-through arguments, in the order the fields are declared.
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  protected FragmentFlashLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ConstraintLayout flashConstraintLayout, SwitchCompat flashSwitchCompat,
      TextView flashTextView, ConstraintLayout lcdConstraintLayout, SwitchCompat lcdSwitchCompat,
      TextView lcdTextView, AppCompatToggleButton powerButton, Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flashConstraintLayout = flashConstraintLayout;
    this.flashSwitchCompat = flashSwitchCompat;
    this.flashTextView = flashTextView;
    this.lcdConstraintLayout = lcdConstraintLayout;
    this.lcdSwitchCompat = lcdSwitchCompat;
    this.lcdTextView = lcdTextView;
    this.powerButton = powerButton;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  @Nullable
  public FlashLightViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable FlashLightViewModel vm);
}
