/*
 * Mirrors FineDetailsViewModel onto the screen through three observed slots: 0 for the fines list,
 * 1 for the subtitle and 2 for the count. A change in any slot, or a new model set through setVm,
 * schedules executeBindings. That pass clears all flags, re-reads every observable and
 * re-registers the three slots. It then writes the texts and the list no matter which flag fired.
 * The fines reach the list only once it has an adapter.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import com.app.tlbx.R;
import com.app.tlbx.domain.model.payment.fine.FineDetailModel;
import com.app.tlbx.mvvm.fragmentfinedetails.FineAdapter;
import com.app.tlbx.mvvm.fragmentfinedetails.FineDetailsViewModel;

/**
 * Keeps the fines' screen in step with FineDetailsViewModel's observables: the fines go to the list's adapter, the
 * subtitle (the plate) and the count to their texts.
 */
public class FragmentFineDetailsBindingImpl extends FragmentFineDetailsBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // These are slots 1 to 3 of the mapBindings array; slot 0 is the root.
    sViewsWithIds.put(R.id.fine_subtitle, 1);
    sViewsWithIds.put(R.id.fine_count, 2);
    sViewsWithIds.put(R.id.rv, 3);
  }

  public FragmentFineDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentFineDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor wants fineCount before fineSubtitle, so slot 2 (fine_count) is passed
    // ahead of slot 1 (fine_subtitle).
    super(bindingComponent, root, 3,
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[1],
        (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is the full-rebind bit. It sits above the three slot bits (0x1, 0x2, 0x4) and the vm
      // bit (0x8).
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.app.tlbx.BR.vm == variableId) {
      setVm((FineDetailsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable FineDetailsViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.app.tlbx.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Accepts any slot and any field id: slot 0 sets 0x1, slot 1 sets 0x2 and slot 2 sets 0x4.
      // Returning true always asks for a rebind.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being read, so every pass rebinds all three views; a count
    // change alone still resets the subtitle and resubmits the list.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    FineDetailsViewModel vm = mVm;
    ObservableArrayList<FineDetailModel> fines = vm == null ? null : vm.getFineDetails();
    ObservableField<String> subtitle = vm == null ? null : vm.getSubtitle();
    ObservableField<String> count = vm == null ? null : vm.getCount();
    // Each slot follows the current model's observable; a null value unregisters the slot.
    updateRegistration(0, fines);
    updateRegistration(1, subtitle);
    updateRegistration(2, count);
    // With no model, or an empty field, the text is set to null, which TextView shows as empty.
    fineSubtitle.setText(subtitle == null ? null : subtitle.get());
    fineCount.setText(count == null ? null : count.get());
    // The cast requires the adapter to be a FineAdapter; the same ObservableArrayList instance is
    // submitted on every pass.
    if (fines != null && rv.getAdapter() != null) {
      ((FineAdapter) rv.getAdapter()).submitList(fines);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
