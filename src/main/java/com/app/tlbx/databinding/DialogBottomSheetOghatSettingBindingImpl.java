package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.general.oghatsharee.OghatViewModel;

/**
 * Binding of the prayer times' setting sheet (in no file; written for its base and the sheet): the views the sheet
 * looks up are its title and the place's row; the sheet binds nothing from the view model.
 */
public class DialogBottomSheetOghatSettingBindingImpl extends DialogBottomSheetOghatSettingBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.choose_city_title, 2);
        sViewsWithIds.put(R.id.choose_city_text_view, 3);
    }
    private long mDirtyFlags = -1L;

    public DialogBottomSheetOghatSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogBottomSheetOghatSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , null, null, null, null, null, null, null, null, null, null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , null, null, null, null, null, null, null, null, null, null, null, null
            , (android.widget.TextView) bindings[1]
            , null, null, null, null, null
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.app.tlbx.BR.vm == variableId) {
            setVm((OghatViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable OghatViewModel vm) {
        this.mVm = vm;
        notifyPropertyChanged(com.app.tlbx.BR.vm);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
