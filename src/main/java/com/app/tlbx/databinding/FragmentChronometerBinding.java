/*
 * Declares the typed view fields of the chronometer layout and the view-model slot that a concrete
 * subclass binds. The constructor only stores the views it is handed. setViewModel is abstract so
 * the subclass can mark its dirty flags and request a rebind when the model changes. getViewModel
 * returns whatever was last stored in mViewModel, which is null until a model is set.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.ui.tools.engineering.chronometer.ChronometerViewModel;

/**
 * Holds the views of fragment_chronometer:
 * the time's parts, the hours group, the state flipper (idle, running, stopped) and the lap list.
 */
public abstract class FragmentChronometerBinding extends ViewDataBinding {
  @NonNull
  public final TextView fractionText;
  @NonNull
  public final Group hoursGroup;
  @NonNull
  public final TextView hoursText;
  @NonNull
  public final TextView minutesText;
  @NonNull
  public final RecyclerView recordsList;
  @NonNull
  public final TextView secondsText;
  @NonNull
  public final ViewFlipper stateFlipper;

  /**
   * Written only by the subclass's setViewModel, which also notifies property id 16 and requests a
   * rebind.
   */
  @Bindable
  protected ChronometerViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed LiveData slots the superclass tracks; the subclass
   * passes 2, one for the records and one for isEmpty.
   */
  protected FragmentChronometerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fractionText, Group hoursGroup, TextView hoursText, TextView minutesText,
      RecyclerView recordsList, TextView secondsText, ViewFlipper stateFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fractionText = fractionText;
    this.hoursGroup = hoursGroup;
    this.hoursText = hoursText;
    this.minutesText = minutesText;
    this.recordsList = recordsList;
    this.secondsText = secondsText;
    this.stateFlipper = stateFlipper;
  }

  public abstract void setViewModel(@Nullable ChronometerViewModel viewModel);

  @Nullable
  public ChronometerViewModel getViewModel() {
    return mViewModel;
  }
}
