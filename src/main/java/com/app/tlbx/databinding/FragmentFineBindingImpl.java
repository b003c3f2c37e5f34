/*
 * Connects the inquiry screen to FineViewModel through three dirty bits: 0x1 for the bill list
 * LiveData, 0x2 for a new view model and 0x4 for a full rebind. setVm and list changes set bits
 * and schedule executeBindings. That pass snapshots and clears the bits, then re-registers the
 * list. It rewires the two buttons only when the model, or everything, changed, and it pushes the
 * current bills into the list's adapter. Bills reach the list only after the caller has given the
 * list an adapter.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import com.app.tlbx.R;
import com.app.tlbx.domain.model.dravetor.BillDraveTorItemModel;
import com.app.tlbx.mvvm.fragmentfine.AdviserAdapter;
import com.app.tlbx.mvvm.fragmentfine.FineViewModel;
import java.util.List;

/**
 * Keeps the inquiry screen in step with FineViewModel: the saved fine bills (its LiveData) go to the list's
 * adapter; the inquiry button asks for the typed barcode's fines, the scan button opens the scanner.
 */
public class FragmentFineBindingImpl extends FragmentFineBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 stays for the root; the four views take slots 1 to 4 in the mapBindings array.
    sViewsWithIds.put(R.id.fine_barcode_edit_text, 1);
    sViewsWithIds.put(R.id.fine_inquiry_button, 2);
    sViewsWithIds.put(R.id.fine_scan_button, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
  }

  public FragmentFineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentFineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observable slots; slot 0 holds vm.getDraveTorList().
    super(bindingComponent, root, 1,
        (android.widget.EditText) bindings[1],
        (android.widget.Button) bindings[2],
        (android.widget.Button) bindings[3],
        (androidx.recyclerview.widget.RecyclerView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 marks everything dirty, so the next executeBindings also rebinds both buttons.
      mDirtyFlags = 0x4L;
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
    // Only the vm variable is known; any other id returns false, which tells the caller the value
    // was not applied.
    if (com.app.tlbx.BR.vm == variableId) {
      setVm((FineViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable FineViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      // 0x2 makes executeBindings rebuild the click listeners around the new model, even when it
      // is null.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.app.tlbx.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the bill list, and field id 0 means the LiveData's value changed; every other call
    // is ignored.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copies and clears the flags under the lock, so a change that arrives during binding sets
      // fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final FineViewModel vm = mVm;
    LiveData<List<BillDraveTorItemModel>> list = vm == null ? null : vm.getDraveTorList();
    // Runs on every pass. It swaps the observed LiveData when the model has changed, and a null
    // list drops the old observation.
    updateLiveDataRegistration(0, list);
    // 0x6 = a new model (0x2) or a full rebind (0x4). For example, flags of 0x1 give 0x1 & 0x6 =
    // 0, so a list-only change keeps the listeners and only the adapter update below runs.
    if ((dirtyFlags & 0x6L) != 0) {
      // The barcode text is read when the button is clicked, not when the listener is set, so the
      // latest typing is sent.
      fineInquiryButton.setOnClickListener(vm == null ? null : v -> vm.onInquiryClick(fineBarcodeEditText.getText().toString()));
      fineScanButton.setOnClickListener(vm == null ? null : v -> vm.navigateToBarcode());
    }
    List<BillDraveTorItemModel> items = list == null ? null : list.getValue();
    // Skips the update until the list has a value and the RecyclerView has an adapter; the cast
    // requires that adapter to be an AdviserAdapter.
    if (items != null && recyclerView.getAdapter() != null) {
      ((AdviserAdapter) recyclerView.getAdapter()).submitList(items);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
