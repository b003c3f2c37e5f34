/*
 * Holds the body fat form's view references and its bound view model, and builds the binding from
 * the fragment_body_fat layout. A concrete subclass finds each view and passes it up through the
 * constructor, then owns mVm through setVm and does the rebinding. Callers get an instance from
 * inflate for a new view tree, or from bind for a tree that is already inflated.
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
import com.app.tlbx.ui.tools.health.bodyfat.BodyFatViewModel;

/**
 * Binding of the body fat form: the view
 * references and the factory methods; the Impl does the rebinding.
 */
public abstract class FragmentBodyFatBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView aPercentageBCardView;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout age;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText ageText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton calculateBodyFat;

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
   * Written only by the subclass's setVm and read back by getVm. It stays null until a view model
   * is set, and the generated listeners check for that null before using it.
   */
  @Bindable
  protected BodyFatViewModel mVm;

  /**
   * The views arrive already found and cast by the subclass, in this fixed parameter order.
   * _localFieldCount is the number of observable fields the subclass watches; the body fat
   * implementation passes 4.
   */
  protected FragmentBodyFatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView aPercentageBCardView,
      com.google.android.material.textfield.TextInputLayout age,
      com.google.android.material.textfield.TextInputEditText ageText,
      androidx.appcompat.widget.AppCompatButton calculateBodyFat,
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
    this.age = age;
    this.ageText = ageText;
    this.calculateBodyFat = calculateBodyFat;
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
   * The implementation in this document stores the model, marks it dirty and schedules a rebind,
   * so the views catch up on the next binding pass rather than at once.
   */
  public abstract void setVm(@Nullable BodyFatViewModel vm);

  @Nullable
  public BodyFatViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentBodyFatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_body_fat through the default binding component. As with a plain
    // LayoutInflater, when attachToRoot is false the root only supplies layout parameters.
    return ViewDataBinding.<FragmentBodyFatBinding>inflateInternal(inflater, R.layout.fragment_body_fat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree that has already been inflated. The cast assumes the view came from
   * fragment_body_fat, so it must not be called on any other layout.
   */
  public static FragmentBodyFatBinding bind(@NonNull View view) {
    return (FragmentBodyFatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_body_fat);
  }
}
