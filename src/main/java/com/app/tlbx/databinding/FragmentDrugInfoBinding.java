/*
 * Abstract binding for the drug info sheet: it holds the list view handed in by the concrete
 * subclass and the bindable view model, which the subclass sets through setVm.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.ui.tools.health.drugstore.druginfo.DrugInfoViewModel;

/**
 * Binding of the drug info sheet: the list of the drug's lines.
 */
public abstract class FragmentDrugInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView drugInfoDetailRecycleView;

  /**
   * Written by the subclass's setVm and read back through getVm; null until set.
   */
  @Bindable
  protected DrugInfoViewModel mVm;

  protected FragmentDrugInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView drugInfoDetailRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drugInfoDetailRecycleView = drugInfoDetailRecycleView;
  }

  public abstract void setVm(@Nullable DrugInfoViewModel vm);

  @Nullable
  public DrugInfoViewModel getVm() {
    return mVm;
  }
}
