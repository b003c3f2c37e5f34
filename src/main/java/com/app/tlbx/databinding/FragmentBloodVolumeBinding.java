/*
 * Declares the blood volume form's view references and its single view model slot, plus static
 * factories that reach the layout through the default component. A caller gets a binding from
 * inflate or bind, hands it a view model through setVm, and can read it back with getVm. Setting
 * the model is what later makes the concrete binding fill the text boxes.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.health.bloodvolume.BloodVolumeViewModel;

/**
 * Binding of the blood volume form: the view
 * references and the factory methods; the Impl does the rebinding.
 */
public abstract class FragmentBloodVolumeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView aPercentageBCardView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton calculateBloodVolume;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout gender;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText genderText;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout height;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText heightText;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline vGuideEnd;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline vGuideStart;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout weight;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText weightText;

  /**
   * Holds whatever setVm last stored, and is null until a view model is set.
   */
  @Bindable
  protected BloodVolumeViewModel mVm;

  /**
   * The views arrive already found. _localFieldCount tells the parent how many observable values
   * the subclass watches.
   */
  protected FragmentBloodVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView aPercentageBCardView,
      androidx.appcompat.widget.AppCompatButton calculateBloodVolume,
      com.google.android.material.textfield.TextInputLayout gender,
      com.google.android.material.textfield.TextInputEditText genderText,
      com.google.android.material.textfield.TextInputLayout height,
      com.google.android.material.textfield.TextInputEditText heightText,
      androidx.constraintlayout.widget.Guideline vGuideEnd,
      androidx.constraintlayout.widget.Guideline vGuideStart,
      com.google.android.material.textfield.TextInputLayout weight,
      com.google.android.material.textfield.TextInputEditText weightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aPercentageBCardView = aPercentageBCardView;
    this.calculateBloodVolume = calculateBloodVolume;
    this.gender = gender;
    this.genderText = genderText;
    this.height = height;
    this.heightText = heightText;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
    this.weight = weight;
    this.weightText = weightText;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind rather than binding
   * at once.
   */
  public abstract void setVm(@Nullable BloodVolumeViewModel vm);

  @Nullable
  public BloodVolumeViewModel getVm() {
    // Returns the stored model as is, which may be null.
    return mVm;
  }

  @NonNull
  public static FragmentBloodVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fragment_blood_volume with the default DataBindingComponent. attachToRoot
    // follows LayoutInflater, so when it is true the new view is added to root.
    return ViewDataBinding.<FragmentBloodVolumeBinding>inflateInternal(inflater, R.layout.fragment_blood_volume, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBloodVolumeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout through the default component, and casts the
    // result to this type.
    return (FragmentBloodVolumeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_blood_volume);
  }
}
