/*
 * Declares the views of the notary office conveyance cost form and its one bindable variable, the
 * view model. The concrete binding passes the resolved views into the constructor and implements
 * setVm, while getVm reads the stored mVm. inflate and bind create or attach an instance for
 * fragment_notary_office_conveyance_cost through the data binding default component.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.financial.notaryofficeconveyancecost.NotaryOfficeConveyanceCostViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of fragment_notary_office_conveyance_cost: the document type and its sub-type pickers, the document amount
 * and the calculate button.
 */
public abstract class FragmentNotaryOfficeConveyanceCostBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton calculateButton;

  @NonNull
  public final TextInputEditText docTypeEditText;

  @NonNull
  public final TextInputLayout docTypeTextInputLayout;

  @NonNull
  public final TextInputEditText documentValueEditText;

  @NonNull
  public final TextInputLayout documentValueTextInputLayout;

  @NonNull
  public final TextInputEditText financialDocTypeEditText;

  @NonNull
  public final TextInputLayout financialDocTypeTextInputLayout;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * Set only by the concrete setVm. The subclass reads it when rebinding and when a click or text
   * change is forwarded to the view model.
   */
  @Bindable
  protected NotaryOfficeConveyanceCostViewModel mVm;

  /**
   * The subclass supplies the views in this exact order, which differs from their layout slot
   * order. A mismatch would pass views of the right type into the wrong fields.
   */
  protected FragmentNotaryOfficeConveyanceCostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton calculateButton, TextInputEditText docTypeEditText,
      TextInputLayout docTypeTextInputLayout, TextInputEditText documentValueEditText,
      TextInputLayout documentValueTextInputLayout, TextInputEditText financialDocTypeEditText,
      TextInputLayout financialDocTypeTextInputLayout, Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calculateButton = calculateButton;
    this.docTypeEditText = docTypeEditText;
    this.docTypeTextInputLayout = docTypeTextInputLayout;
    this.documentValueEditText = documentValueEditText;
    this.documentValueTextInputLayout = documentValueTextInputLayout;
    this.financialDocTypeEditText = financialDocTypeEditText;
    this.financialDocTypeTextInputLayout = financialDocTypeTextInputLayout;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  /**
   * Implementations store the view model and request a rebind, so the form shows the new view
   * model's values.
   */
  public abstract void setVm(@Nullable NotaryOfficeConveyanceCostViewModel vm);

  @Nullable
  public NotaryOfficeConveyanceCostViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNotaryOfficeConveyanceCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_notary_office_conveyance_cost and returns its generated binding. root and
    // attachToRoot have LayoutInflater's meaning.
    return ViewDataBinding.<FragmentNotaryOfficeConveyanceCostBinding>inflateInternal(inflater, R.layout.fragment_notary_office_conveyance_cost, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNotaryOfficeConveyanceCostBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout. The cast holds because the
    // layout id selects the binding class.
    return (FragmentNotaryOfficeConveyanceCostBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_notary_office_conveyance_cost);
  }
}
