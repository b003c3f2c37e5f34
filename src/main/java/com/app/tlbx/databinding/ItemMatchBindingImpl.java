/*
 * Binds the item_match layout only to locate its views: it declares no variables and observes no
 * fields, so each binding pass just zeroes mDirtyFlags. The id table gives slots 1 to 20 to the
 * named views. mapBindings fills a 21-slot array whose slot 0 is the root CardView. The private
 * constructor then passes the slots to the parent in its parameter order, which differs from the
 * slot order.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public class ItemMatchBindingImpl extends ItemMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here is the bindings[] index the constructor reads for that view.
        // Reordering or inserting an entry means updating the matching indices below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_image_view, 1);
        sViewsWithIds.put(R.id.home_text_view, 2);
        sViewsWithIds.put(R.id.home_barrier, 3);
        sViewsWithIds.put(R.id.predict_button, 4);
        sViewsWithIds.put(R.id.result_layout, 5);
        sViewsWithIds.put(R.id.result_title_text_view, 6);
        sViewsWithIds.put(R.id.result_text_view, 7);
        sViewsWithIds.put(R.id.result_description_text_view, 8);
        sViewsWithIds.put(R.id.prediction_not_started_description_text_view, 9);
        sViewsWithIds.put(R.id.prediction_layout, 10);
        sViewsWithIds.put(R.id.prediction_title_text_view, 11);
        sViewsWithIds.put(R.id.prediction_text_view, 12);
        sViewsWithIds.put(R.id.prediction_description_text_view, 13);
        sViewsWithIds.put(R.id.date_text_view, 14);
        sViewsWithIds.put(R.id.prediction_result_layout, 15);
        sViewsWithIds.put(R.id.prediction_result_text_view, 16);
        sViewsWithIds.put(R.id.point_text_view, 17);
        sViewsWithIds.put(R.id.away_image_view, 18);
        sViewsWithIds.put(R.id.away_text_view, 19);
        sViewsWithIds.put(R.id.away_barrier, 20);
    }

    public ItemMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is slot 0 for the root plus the 20 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // awayBarrier comes first and reads bindings[20] because away_barrier was registered as
        // 20, and rootCardView comes last from bindings[0].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Clears the root card's layout tag, then setRootTag stores this binding on the root view.
        this.rootCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views; clearing the flags is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
