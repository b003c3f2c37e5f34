/*
 * Connects a settings view model to the settings layout's views. The view model's clicks go to the
 * language, theme and version items, and the version name shows only while the observed
 * versionVisible value is TRUE. Setting the view model, invalidating everything and any change in
 * versionVisible each set one bit in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock. If any bit is set and a view model exists, it redoes every
 * binding at once.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.profile.setting.SettingViewModel;

/**
 * Binds the settings screen:
 * its vm variable (id 14) takes the language, theme and version items' clicks and gives the
 * version's text and visibility.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view found only by id to its slot in the array mapBindings fills; slot 0 is
        // the root, found through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_card_view, 1);
        sViewsWithIds.put(R.id.change_language_group, 2);
        sViewsWithIds.put(R.id.language_selection_text_view, 3);
        sViewsWithIds.put(R.id.theme_text_view, 4);
        sViewsWithIds.put(R.id.v_guide_line_end, 5);
        sViewsWithIds.put(R.id.v_guide_line_start, 6);
        sViewsWithIds.put(R.id.version_text_view, 7);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2 before
     * any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and the seven id-only views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only versionVisible is observed, at local id 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping pending bits; 0x2 is enough because
            // executeBindings tests the mask 0x7, which covers vm (0x1), all (0x2) and
            // versionVisible (0x4).
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after any call that
        // sets a bit.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The cast throws ClassCastException if the object is not a SettingViewModel; any other id
        // returns false and changes nothing.
        if (14 == variableId) {
            setVm((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTest(boolean test) {
        // Stores the flag without setting any dirty bit, so it schedules no rebind.
        this.mTest = test;
    }

    @Override
    public void setVm(@Nullable SettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field 0: vm.versionVisible
        synchronized(this) {
            // Any local id and any property id count as a change, since versionVisible is the only
            // observed field.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SettingViewModel vm = mVm;
        // Without a view model the views keep whatever the last bind gave them.
        if ((dirtyFlags & 0x7L) != 0 && vm != null) {
            languageSelectionTextView.setOnClickListener(v -> vm.onLanguageSelectionClick());
            themeTextView.setOnClickListener(v -> vm.onThemeClick());
            versionTextView.setOnClickListener(v -> vm.onVersionNameClick());
            versionTextView.setText(vm.getVersionName());
            // Registers versionVisible at local id 0 so its later changes reach onFieldChange.
            updateLiveDataRegistration(0, vm.getVersionVisible());
            // Only TRUE shows the version: a null or FALSE value both give GONE.
            versionTextView.setVisibility(Boolean.TRUE.equals(vm.getVersionVisible().getValue()) ? View.VISIBLE : View.GONE);
        }
    }
}
