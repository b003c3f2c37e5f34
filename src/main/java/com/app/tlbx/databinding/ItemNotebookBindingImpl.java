/*
 * Concrete binding for the note card. The card is the root at slot 0, the title and text views are
 * found through their binding tags at slots 1 and 2, and the check box is found by id at slot 3.
 * setViewModel stores the model, raises bit 0x1 and requests a rebind. executeBindings then clears
 * the flags and writes the model's title and text, or null when no model is set.
 */
package com.app.tlbx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.engineering.notepad.notebookadapter.NoteItemViewModel;

/**
 * item_notebook's binding as the mapper names it: the card (root), its check box, and the note's title and text
 * set from the row's view model.
 */
public class ItemNotebookBindingImpl extends ItemNotebookBinding {
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the check box lacks a binding expression, so it is the only view found by id.
        sViewsWithIds.put(R.id.check_item, 3);
    }

    /**
     * All bits are set when the field is initialised. The constructor's invalidateAll then
     * replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemNotebookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: card, title, text and check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemNotebookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags left on the tagged views once mapBindings has found them.
        this.card.setTag(null);
        this.textTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x2, which executeBindings treats like any other set
            // bit.
            mDirtyFlags = 0x2L;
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
        // viewModel has no id among the mapper's variable names; the adapter sets it through setViewModel
        return false;
    }

    @Override
    public void setViewModel(@Nullable NoteItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Raises the bit under the lock so a pass already running sees it on its next
            // snapshot.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are not inspected, so each pass rewrites both texts.
            mDirtyFlags = 0;
        }
        NoteItemViewModel viewModel = mViewModel;
        // With no model both views are set to null. For example, the pass right after construction
        // clears them.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModel != null ? viewModel.getTitle() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTextView, viewModel != null ? viewModel.getText() : null);
    }
}
