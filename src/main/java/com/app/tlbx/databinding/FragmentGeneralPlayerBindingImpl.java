/*
 * Looks up the player screen's fourteen views when it is constructed and passes them to the base
 * binding's constructor. It registers no observables and does no binding work. setUi only stores
 * the fragment, and executeBindings is empty, so rebind requests change nothing on screen.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.multimedia.videogardi.player.GeneralPlayerFragment;

/**
 * Binding of fragment_general_player: the views its binding class holds, the
 * screen kept in ui; it binds no expressions, the screen drives the views itself.
 */
public class FragmentGeneralPlayerBindingImpl extends FragmentGeneralPlayerBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 14 of the mapBindings array. The constructor reads them back in a
        // different order, so the slot number, not the position in this list, decides which
        // argument a view fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.exo_swipe_view, 3);
        sViewsWithIds.put(R.id.double_tap_left, 4);
        sViewsWithIds.put(R.id.double_tap_right, 5);
        sViewsWithIds.put(R.id.exo_bright, 6);
        sViewsWithIds.put(R.id.exo_forward, 7);
        sViewsWithIds.put(R.id.exo_volume, 8);
        sViewsWithIds.put(R.id.bright_linear, 9);
        sViewsWithIds.put(R.id.bright_text, 10);
        sViewsWithIds.put(R.id.volume_linear, 11);
        sViewsWithIds.put(R.id.volume_text, 12);
        sViewsWithIds.put(R.id.position_linear, 13);
        sViewsWithIds.put(R.id.position_text, 14);
    }

    public FragmentGeneralPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 = the root in slot 0 plus the fourteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentGeneralPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots. For example, slot 2 (back_button) is passed first as an ImageView
        // and slot 1 (player) tenth as a FrameLayout, matching the base constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setUi(@Nullable GeneralPlayerFragment ui) {
        // Stores the fragment without notifying anyone or scheduling a rebind; nothing in
        // executeBindings reads it.
        this.mUi = ui;
    }

    @Override
    public void invalidateAll() {
        // There are no dirty flags, so this only schedules a pass that does nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because there is never pending work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused, so a generic setVariable cannot set ui; setUi has to be called
        // directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
