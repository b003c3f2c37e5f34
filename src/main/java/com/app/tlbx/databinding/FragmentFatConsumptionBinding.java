/*
 * Declares the views of fragment_fat_consumption and its FatConsumptionViewModel variable, plus
 * static inflate and bind factories that go through the default binding component. The subclass
 * constructor fills every view field from the mapped view array. It also implements setVm, which
 * stores mVm and schedules a rebind. getVm simply returns that field, which is null until setVm is
 * called.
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
import com.app.tlbx.ui.tools.health.fatconsumption.FatConsumptionViewModel;

/**
 * Binding of the fat consumption form: the view
 * references and the factory methods; the Impl does the rebinding.
 */
public abstract class FragmentFatConsumptionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView aPercentageBCardView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton calculateFatConsumption;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout gender;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText genderText;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline vGuideEnd;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline vGuideStart;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout weight;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText weightText;

  /**
   * The subclass reads this on each rebind, click and text change. It must be set before values
   * show or clicks reach the view model.
   */
  @Bindable
  protected FatConsumptionViewModel mVm;

  /**
   * The parameter order fixes the order in which the subclass must cast and pass its mapped slots.
   */
  protected FragmentFatConsumptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView aPercentageBCardView,
      androidx.appcompat.widget.AppCompatButton calculateFatConsumption,
      com.google.android.material.textfield.TextInputLayout gender,
      com.google.android.material.textfield.TextInputEditText genderText,
      androidx.constraintlayout.widget.Guideline vGuideEnd,
      androidx.constraintlayout.widget.Guideline vGuideStart,
      com.google.android.material.textfield.TextInputLayout weight,
      com.google.android.material.textfield.TextInputEditText weightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aPercentageBCardView = aPercentageBCardView;
    this.calculateFatConsumption = calculateFatConsumption;
    this.gender = gender;
    this.genderText = genderText;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
    this.weight = weight;
    this.weightText = weightText;
  }

  public abstract void setVm(@Nullable FatConsumptionViewModel vm);

  @Nullable
  public FatConsumptionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFatConsumptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_fat_consumption and returns its binding. With attachToRoot true, the new
    // view is added to root.
    return ViewDataBinding.<FragmentFatConsumptionBinding>inflateInternal(inflater, R.layout.fragment_fat_consumption, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFatConsumptionBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must come from fragment_fat_consumption for the cast
    // to hold.
    return (FragmentFatConsumptionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_fat_consumption);
  }
}
