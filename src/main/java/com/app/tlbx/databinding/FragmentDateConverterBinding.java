/*
 * Declares the four views of the date converter layout and two binding slots, one for the
 * converter fragment and one for its view model. The constructor only stores the views it
 * receives. Both setters are abstract so a concrete binding can record the change and request a
 * rebind, while the getters return whatever was last stored, null before any setter runs.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.ui.tools.engineering.dateconverter.DateConverterFragment;
import com.app.tlbx.ui.tools.engineering.dateconverter.DateConverterViewModel;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of fragment_date_converter: the source calendar, the date, the target calendar and the converted
 * date, with the fragment and its view model as binding variables.
 */
public abstract class FragmentDateConverterBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText dateSortEditText;

  @NonNull
  public final TextInputEditText dateChoosesEditText;

  @NonNull
  public final TextInputEditText dateConvertSortEditText;

  @NonNull
  public final TextView convertTextView;

  /**
   * Stored by a concrete setFragment; null until it is called.
   */
  @Bindable
  protected DateConverterFragment mFragment;

  /**
   * Stored by a concrete setViewModel; null until it is called.
   */
  @Bindable
  protected DateConverterViewModel mViewModel;

  protected FragmentDateConverterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText dateSortEditText, TextInputEditText dateChoosesEditText,
      TextInputEditText dateConvertSortEditText, TextView convertTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateSortEditText = dateSortEditText;
    this.dateChoosesEditText = dateChoosesEditText;
    this.dateConvertSortEditText = dateConvertSortEditText;
    this.convertTextView = convertTextView;
  }

  @Nullable
  public DateConverterFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable DateConverterFragment fragment);

  @Nullable
  public DateConverterViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable DateConverterViewModel viewModel);
}
