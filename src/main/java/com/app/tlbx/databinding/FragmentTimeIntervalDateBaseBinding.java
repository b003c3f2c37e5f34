/*
 * Declares the typed view handles and the bindable mVm slot for the
 * fragment_time_interval_date_base layout, plus the static entry points that build them. Every
 * inflate overload and both bind overloads resolve to the same layout id through ViewDataBinding,
 * so whichever is called, the result holds the same eleven view references. setVm is abstract, so
 * a concrete subclass decides how a new model triggers a rebind, while getVm only reads the stored
 * field. A caller creates the binding first and supplies a model afterwards; until then mVm is
 * null.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.engineering.timeinterval.datebase.TimeIntervalDateBaseViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentTimeIntervalDateBaseBinding extends ViewDataBinding {
  /**
   * View handles are final and assigned once in the constructor, in the order the subclass passes
   * them, so fragment code reads them directly instead of looking views up.
   */
  @NonNull
  public final RecyclerView calendarTypeRecyclerView;

  @NonNull
  public final TextView calendarTypeTextView;

  @NonNull
  public final TextInputEditText historyEndEditText;

  @NonNull
  public final TextInputLayout historyEndInputLayout;

  @NonNull
  public final TextInputEditText historyStartEditText;

  @NonNull
  public final TextInputLayout historyStartInputLayout;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final CardView resultCardView;

  @NonNull
  public final TextView resultTextView;

  @NonNull
  public final Guideline vGuideEnd;

  @NonNull
  public final Guideline vGuideStart;

  /**
   * Read by getVm and written by the subclass's setVm; it is null until a model is set, so
   * anything reading it must handle that case.
   */
  @Bindable
  @Nullable
  protected TimeIntervalDateBaseViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The
   * caller must cast each view argument to its declared type and pass it in this order, because
   * the two Guidelines and the two TextInputEditText and TextInputLayout pairs share types and a
   * swap would still compile.
   */
  protected FragmentTimeIntervalDateBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView calendarTypeRecyclerView, TextView calendarTypeTextView,
      TextInputEditText historyEndEditText, TextInputLayout historyEndInputLayout,
      TextInputEditText historyStartEditText, TextInputLayout historyStartInputLayout,
      ConstraintLayout mainConstraintLayout, CardView resultCardView, TextView resultTextView,
      Guideline vGuideEnd, Guideline vGuideStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarTypeRecyclerView = calendarTypeRecyclerView;
    this.calendarTypeTextView = calendarTypeTextView;
    this.historyEndEditText = historyEndEditText;
    this.historyEndInputLayout = historyEndInputLayout;
    this.historyStartEditText = historyStartEditText;
    this.historyStartInputLayout = historyStartInputLayout;
    this.mainConstraintLayout = mainConstraintLayout;
    this.resultCardView = resultCardView;
    this.resultTextView = resultTextView;
    this.vGuideEnd = vGuideEnd;
    this.vGuideStart = vGuideStart;
  }

  /**
   * Abstract, so the binding's reaction to a new or null model lives entirely in the concrete
   * subclass.
   */
  public abstract void setVm(@Nullable TimeIntervalDateBaseViewModel vm);

  @Nullable
  public TimeIntervalDateBaseViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated tree is added to root,
   * with false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTimeIntervalDateBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimeIntervalDateBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeIntervalDateBaseBinding>inflateInternal(inflater, R.layout.fragment_time_interval_date_base, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentTimeIntervalDateBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimeIntervalDateBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTimeIntervalDateBaseBinding>inflateInternal(inflater, R.layout.fragment_time_interval_date_base, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one; the cast assumes that
   * view came from this layout.
   */
  public static FragmentTimeIntervalDateBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeIntervalDateBaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTimeIntervalDateBaseBinding)bind(component, view, R.layout.fragment_time_interval_date_base);
  }
}
