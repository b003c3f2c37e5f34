/*
 * Binds dialog_bottom_sheet_submit_prediction by view lookup alone. sViewsWithIds gives each of
 * sixteen ids a slot, and mapBindings fills a seventeen-slot array with the root LinearLayout in
 * slot 0. The constructor hands every other slot to the parent's fields. No data is bound, so the
 * dirty flag only records whether the single binding pass is still pending, and executeBindings
 * just clears it.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

/**
 * The prediction sheet's binding: no variables, only the
 * views of dialog_bottom_sheet_submit_prediction.
 */
public class DialogBottomSheetSubmitPredictionBindingImpl extends DialogBottomSheetSubmitPredictionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index the constructor casts for that view. For example,
        // home_edit_text is 8 and is cast to TextInputEditText; if its entry swapped with
        // home_team_image_view at 3, both casts would meet the wrong view type.
        sViewsWithIds.put(R.id.predict_the_match_text_view, 1);
        sViewsWithIds.put(R.id.teams_layout, 2);
        sViewsWithIds.put(R.id.home_team_image_view, 3);
        sViewsWithIds.put(R.id.home_team_text_view, 4);
        sViewsWithIds.put(R.id.away_team_image_view, 5);
        sViewsWithIds.put(R.id.away_team_text_view, 6);
        sViewsWithIds.put(R.id.edit_texts_layout, 7);
        sViewsWithIds.put(R.id.home_edit_text, 8);
        sViewsWithIds.put(R.id.away_edit_text, 9);
        sViewsWithIds.put(R.id.scores_layout, 10);
        sViewsWithIds.put(R.id.home_score_text_view, 11);
        sViewsWithIds.put(R.id.away_score_text_view, 12);
        sViewsWithIds.put(R.id.successful_result_card_view, 13);
        sViewsWithIds.put(R.id.failure_result_card_view, 14);
        sViewsWithIds.put(R.id.submit_button, 15);
        sViewsWithIds.put(R.id.confirm_button, 16);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogBottomSheetSubmitPredictionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is slot 0 for the root plus slots 1 to 16 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DialogBottomSheetSubmitPredictionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 9 (away_edit_text)
        // comes first, then 12, 5, 6 and so on. A new view therefore needs matching entries in
        // both the parent's constructor and this list.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.app.tlbx.ui.main.widget.LoadableButton) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (com.app.tlbx.ui.main.widget.LoadableButton) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag the mapping step read. setRootTag then replaces it with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Single bit, set here and cleared in executeBindings, so hasPendingBindings is true
            // only until that pass runs.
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
        return true;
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
