/*
 * Keeps the world clock form in step with GlobalTimeViewModel and routes the form's clicks back to
 * it. Three LiveData slots feed the origin city, origin time and destination city fields.
 * executeBindings snapshots the dirty bits and re-reads the LiveData only when the model, or
 * everything, changed. It rewrites only the fields whose slot changed, or all of them when the
 * model changed. The four click listeners are fixed ClickCallback objects installed once; each
 * reports a source id to _internalCallbackOnClick, which looks up the current model at click time.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.app.tlbx.ui.tools.engineering.globaltime.GlobalTimeViewModel;

import callback.ClickCallback;

/**
 * Binds the world clock layout: the origin city, its time and the
 * destination city from the view model; the three fields and the button call it (pickers, time picker, conversion).
 */
public class FragmentGlobalTimeBindingImpl extends FragmentGlobalTimeBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One listener per clickable view; index i reports source id i + 1 to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener[] callbacks = new View.OnClickListener[4];
    /** The view model's text LiveData, read once per view model (its getters map a new LiveData each call). */
    private LiveData<?>[] texts = new LiveData<?>[3];

    public FragmentGlobalTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = the root plus the four bound views. Since sViewsWithIds is null, every slot comes
        // from the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentGlobalTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed LiveData: the origin city (0), the origin time (1), the destination city (2)
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.convertButton.setTag(null);
        this.destinationCityEditText.setTag(null);
        this.originCityEditText.setTag(null);
        this.originTimeEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll, so the first pass has listeners to
        // install. For example, callbacks[3] reports source id 4, which calls recalculate.
        for (int i = 0; i < 4; i++) {
            callbacks[i] = new ClickCallback(this, i + 1);
        }
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-rebind bit; it also makes the next pass re-read the LiveData and
            // install the listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 14 is the vm variable's id
        if (14 == variableId) {
            setVm((GlobalTimeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable GlobalTimeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 makes the next pass fetch fresh LiveData from the new model and rewrite all
            // three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 map to the bits 0x1, 0x2 and 0x4; field id 0 means the LiveData's value
        // changed.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GlobalTimeViewModel vm = mVm;
        // 0x18 = model changed or full rebind. Otherwise the LiveData fetched earlier are kept and
        // only their values are read again. With no model, the array holds only nulls.
        if ((dirtyFlags & 0x18L) != 0) {
            texts = vm == null ? new LiveData<?>[3]
                : new LiveData<?>[] { vm.getOriginTimeZoneText(), vm.getOriginTimeText(), vm.getDestinationTimeZoneText() };
        }
        for (int i = 0; i < 3; i++) {
            // For example, if only the origin time changes, the flags are 0x2. For i = 1 the mask
            // 0x1A hits 0x2, so only originTimeEditText is rewritten, while i = 0 and i = 2 are
            // skipped.
            if ((dirtyFlags & (0x18L | (1L << i))) != 0) {
                updateLiveDataRegistration(i, texts[i]);
                Object value = texts[i] != null ? texts[i].getValue() : null;
                // Any LiveData value is shown through toString; a null value leaves the field
                // empty.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(
                    i == 0 ? originCityEditText : i == 1 ? originTimeEditText : destinationCityEditText,
                    value != null ? value.toString() : null);
            }
        }
        // Listeners are set only on a full rebind. They read mVm when clicked, so a model swap
        // needs no rewiring.
        if ((dirtyFlags & 0x10L) != 0) {
            this.originCityEditText.setOnClickListener(callbacks[0]);
            this.originTimeEditText.setOnClickListener(callbacks[1]);
            this.destinationCityEditText.setOnClickListener(callbacks[2]);
            this.convertButton.setOnClickListener(callbacks[3]);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the model at click time, so clicks before setVm, or after setVm(null), do nothing.
        GlobalTimeViewModel vm = mVm;
        if (vm == null) {
            return;
        }
        // Source ids 1 to 4 follow the callbacks array order: origin city, origin time,
        // destination city, convert button.
        switch(sourceId) {
            case 1: vm.updateOriginIndex(); break;
            case 2: vm.publishSelectedDate(); break;
            case 3: vm.updateDestinationIndex(); break;
            case 4: vm.recalculate(); break;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.originTimeZoneText
        flag 1 (0x2L): vm.originTimeText
        flag 2 (0x4L): vm.destinationTimeZoneText
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
