/*
 * Binds a test group card to a TestGroupViewModel: vm.persianTitle fills nameFaTextView,
 * vm.englishTitle fills nameEnTextView, and a click on the card calls vm.onClick. setVm, the two
 * field callbacks and invalidateAll set bits in mDirtyFlags and request a rebind: 0x1 for the
 * Persian title, 0x2 for the English title, 0x4 for a new vm and 0x8 for a full refresh.
 * executeBindings consumes those bits. Clicks go through a ClickCallback built in the constructor
 * with this binding as its listener, which calls back into _internalCallbackOnClick.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

public class ItemTestGroupBindingImpl extends ItemTestGroupBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback117;

    public ItemTestGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array holds 0 the card, 1 the Persian name view and 2 the English name
        // view; the constructor passes them in the base class's order of card, English, Persian.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTestGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.bottomCardView.setTag(null);
        this.nameEnTextView.setTag(null);
        this.nameFaTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new ClickCallback(this, 1);
        // The callback already exists when the full refresh is requested, and the 0x8 bit set here
        // is what later attaches it to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id setVm reports for vm; any other id returns false.
        if (14 == variableId) {
            setVm((com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain.adapter.TestGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain.adapter.TestGroupViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the Persian title and slot 1 the English title, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPersianTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmEnglishTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPersianTitle(androidx.databinding.ObservableField<java.lang.String> VmPersianTitle, int fieldId) {
        // Only fieldId 0 marks the Persian text dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnglishTitle(androidx.databinding.ObservableField<java.lang.String> VmEnglishTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that arrives mid-bind set bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmPersianTitleGet = null;
        com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain.adapter.TestGroupViewModel vm = mVm;
        java.lang.String vmEnglishTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmPersianTitle = null;

                    if (vm != null) {
                        // read vm.persianTitle
                        vmPersianTitle = vm.getPersianTitle();
                    }
                    // Re-registers slot 0 on the current vm's field; a null vm empties the slot
                    // and leaves the text null.
                    updateRegistration(0, vmPersianTitle);
                    if (vmPersianTitle != null) {
                        vmPersianTitleGet = vmPersianTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> vmEnglishTitle = null;

                    if (vm != null) {
                        // read vm.englishTitle
                        vmEnglishTitle = vm.getEnglishTitle();
                    }
                    updateRegistration(1, vmEnglishTitle);
                    if (vmEnglishTitle != null) {
                        vmEnglishTitleGet = vmEnglishTitle.get();
                    }
            }
        }
        // The listener never changes, so it is attached only on a full refresh (0x8) and not on
        // title or vm changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.bottomCardView.setOnClickListener(mCallback117);
        }
        // Example: only the English title changed, so dirtyFlags is 0x2; 0x2 & 0xe sets the
        // English text and 0x2 & 0xd skips the Persian one.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEnTextView, vmEnglishTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameFaTextView, vmPersianTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // mVm is read at click time, so the click goes to whichever vm is bound then; with no vm
        // the click does nothing.
        com.app.tlbx.ui.tools.health.labtestresult.labtestresultmain.adapter.TestGroupViewModel vm = mVm;
        if (vm != null) {
            vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
