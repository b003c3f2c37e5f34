/*
 * Exposes the calculator screen's views as final fields, the CalculatorViewModel as a bindable
 * property, and static factories that inflate or bind R.layout.fragment_calculator. The subclass
 * FragmentCalculatorBindingImpl supplies the view instances through this constructor and
 * implements setVm, which links the views to the model. completeCalculatorGroup's visibility
 * follows the model's complete-view flag, and ndButton's text colour follows its second-function
 * flag. Clicks on ndButton and changeCalculatorButton call into the model. Callers create the
 * binding through inflate or bind and then call setVm; until then those views show their
 * null-model state. The digit, operator and function buttons are only held as references; nothing
 * in this binding attaches behaviour to them.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.engineering.calculator.CalculatorViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentCalculatorBinding extends ViewDataBinding {
  /**
   * A CardView acting as the mode switch; in the subclass its click calls the view model's
   * onTransformClick.
   */
  @NonNull
  public final CardView changeCalculatorButton;

  @NonNull
  public final MaterialButton clearButton;

  /**
   * A ConstraintLayout Group, so one setVisibility call shows or hides every view it references.
   * The subclass drives it from the view model's isCompleteView flag.
   */
  @NonNull
  public final Group completeCalculatorGroup;

  @NonNull
  public final MaterialButton cosButton;

  @NonNull
  public final MaterialButton cotButton;

  @NonNull
  public final MaterialButton decimalButton;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialButton divButton;

  @NonNull
  public final MaterialButton eButton;

  @NonNull
  public final MaterialButton ePowXButton;

  @NonNull
  public final MaterialButton eightButton;

  @NonNull
  public final MaterialButton equalsButton;

  @NonNull
  public final MaterialButton factorialButton;

  @NonNull
  public final MaterialButton fiveButton;

  @NonNull
  public final MaterialButton fourButton;

  @NonNull
  public final MaterialButton leftParenthesesButton;

  @NonNull
  public final MaterialButton lgButton;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final MaterialButton minusButton;

  @NonNull
  public final MaterialButton multiplicationButton;

  /**
   * The second-function toggle. Its click calls onClick2nd, and its text turns red while is2nd is
   * true.
   */
  @NonNull
  public final MaterialButton ndButton;

  @NonNull
  public final MaterialButton nineButton;

  @NonNull
  public final MaterialButton oneButton;

  /**
   * This binding writes no text to operationTextView or resultTextView; they are plain references.
   */
  @NonNull
  public final AppCompatTextView operationTextView;

  @NonNull
  public final MaterialButton percentButton;

  @NonNull
  public final MaterialButton piButton;

  @NonNull
  public final MaterialButton plusButton;

  @NonNull
  public final MaterialButton radicalButton;

  @NonNull
  public final MaterialButton ratioButton;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final MaterialButton rightParenthesesButton;

  @NonNull
  public final MaterialButton sevenButton;

  @NonNull
  public final MaterialButton sinButton;

  @NonNull
  public final MaterialButton sixButton;

  @NonNull
  public final MaterialButton tanButton;

  @NonNull
  public final MaterialButton threeButton;

  @NonNull
  public final MaterialButton twoButton;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  @NonNull
  public final MaterialButton xPowYButton;

  @NonNull
  public final MaterialButton zeroButton;

  /**
   * Null until setVm is called. The subclass reads it on every rebind and on every click, so
   * replacing it redirects both.
   */
  @Bindable
  protected CalculatorViewModel mVm;

  /**
   * Stores each view after ViewDataBinding setup. The arguments are positional, so the subclass's
   * bindings[] indices must line up with this order; for example, bindings[3] becomes
   * changeCalculatorButton and bindings[1] becomes completeCalculatorGroup.
   */
  protected FragmentCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView changeCalculatorButton, MaterialButton clearButton, Group completeCalculatorGroup,
      MaterialButton cosButton, MaterialButton cotButton, MaterialButton decimalButton,
      MaterialButton deleteButton, MaterialButton divButton, MaterialButton eButton,
      MaterialButton ePowXButton, MaterialButton eightButton, MaterialButton equalsButton,
      MaterialButton factorialButton, MaterialButton fiveButton, MaterialButton fourButton,
      MaterialButton leftParenthesesButton, MaterialButton lgButton,
      ConstraintLayout mainContainer, MaterialButton minusButton,
      MaterialButton multiplicationButton, MaterialButton ndButton, MaterialButton nineButton,
      MaterialButton oneButton, AppCompatTextView operationTextView, MaterialButton percentButton,
      MaterialButton piButton, MaterialButton plusButton, MaterialButton radicalButton,
      MaterialButton ratioButton, TextView resultTextView,
      MaterialButton rightParenthesesButton, MaterialButton sevenButton, MaterialButton sinButton,
      MaterialButton sixButton, MaterialButton tanButton, MaterialButton threeButton,
      MaterialButton twoButton, Guideline vGuideEnd, Guideline vGuideStart,
      MaterialButton xPowYButton, MaterialButton zeroButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeCalculatorButton = changeCalculatorButton;
    this.clearButton = clearButton;
    this.completeCalculatorGroup = completeCalculatorGroup;
    this.cosButton = cosButton;
    this.cotButton = cotButton;
    this.decimalButton = decimalButton;
    this.deleteButton = deleteButton;
    this.divButton = divButton;
    this.eButton = eButton;
    this.ePowXButton = ePowXButton;
    this.eightButton = eightButton;
    this.equalsButton = equalsButton;
    this.factorialButton = factorialButton;
    this.fiveButton = fiveButton;
    this.fourButton = fourButton;
    this.leftParenthesesButton = leftParenthesesButton;
    this.lgButton = lgButton;
    this.mainContainer = mainContainer;
    this.minusButton = minusButton;
    this.multiplicationButton = multiplicationButton;
    this.ndButton = ndButton;
    this.nineButton = nineButton;
    this.oneButton = oneButton;
    this.operationTextView = operationTextView;
    this.percentButton = percentButton;
    this.piButton = piButton;
    this.plusButton = plusButton;
    this.radicalButton = radicalButton;
    this.ratioButton = ratioButton;
    this.resultTextView = resultTextView;
    this.rightParenthesesButton = rightParenthesesButton;
    this.sevenButton = sevenButton;
    this.sinButton = sinButton;
    this.sixButton = sixButton;
    this.tanButton = tanButton;
    this.threeButton = threeButton;
    this.twoButton = twoButton;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
    this.xPowYButton = xPowYButton;
    this.zeroButton = zeroButton;
  }

  /**
   * The subclass stores the model, sets the 0x4 dirty bit, announces variable id 14 and schedules
   * a rebind.
   */
  public abstract void setVm(@Nullable CalculatorViewModel vm);

  @Nullable
  public CalculatorViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so the caller only decides the parent and whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking overloads end here with the fixed layout R.layout.fragment_calculator;
    // only root and attachToRoot differ between callers.
    return ViewDataBinding.<FragmentCalculatorBinding>inflateInternal(inflater, R.layout.fragment_calculator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCalculatorBinding>inflateInternal(inflater, R.layout.fragment_calculator, null, false, component);
  }

  public static FragmentCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_calculator view and narrows the general result to this
    // type.
    return (FragmentCalculatorBinding)bind(component, view, R.layout.fragment_calculator);
  }
}
