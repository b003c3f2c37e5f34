/*
 * Maps the seven tagged views of the my-club layout into the fields of FragmentMyClubBinding, then
 * binds nothing further. It accepts no variables and observes no fields. Its dirty flag is raised
 * by invalidateAll and cleared by executeBindings, which writes nothing to any view.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * Nothing is bound.
 */
public class FragmentMyClubBindingImpl extends FragmentMyClubBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so only the id map is needed.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_button, 1);
        sViewsWithIds.put(R.id.my_discounts_card_view, 2);
        sViewsWithIds.put(R.id.point_history_card_view, 3);
        sViewsWithIds.put(R.id.user_logged_in_layout, 4);
        sViewsWithIds.put(R.id.user_name_text_view, 5);
        sViewsWithIds.put(R.id.user_not_logged_in_layout, 6);
        sViewsWithIds.put(R.id.user_not_logged_in_text_view, 7);
    }

    public FragmentMyClubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at slot 0 and the id-mapped views at slots 1 to 7, read by index
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMyClubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is no variable or field to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted, so any setVariable call reports that the layout does not
        // declare it.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed value exists to report a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind. hasPendingBindings then returns false until the
        // next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts fully set, so a new binding is dirty until its first rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
