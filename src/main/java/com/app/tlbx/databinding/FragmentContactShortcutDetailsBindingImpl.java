/*
 * Wires three click targets to the handler. The picture, the create button and the share button
 * each get a ClickCallback with its own source id, and _internalCallbackOnClick maps that id to a
 * handler method. The listeners are attached in executeBindings when flag 0x2 from invalidateAll
 * is set. setHandler stores the handler and sets 0x1, which executeBindings does not act on,
 * because the callbacks read mHandler at click time. The name and number fields are looked up but
 * not bound.
 */
package com.app.tlbx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.ui.tools.general.contactshortcut.ContactShortcutDetailsFragment;

import callback.ClickCallback;

/**
 * Binds fragment_contact_shortcut_details: a tap on the picture
 * picks a new one, the buttons create the shortcut or share the contact, each through the handler.
 */
public class FragmentContactShortcutDetailsBindingImpl extends FragmentContactShortcutDetailsBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5; slots 1 to 3 (picture, create, share) are found by their tags.
        sViewsWithIds.put(com.app.tlbx.R.id.name_edit, 4);
        sViewsWithIds.put(com.app.tlbx.R.id.number_edit, 5);
    }
    private final View.OnClickListener mCallbackImage;
    private final View.OnClickListener mCallbackCreate;
    private final View.OnClickListener mCallbackShare;

    public FragmentContactShortcutDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root 0, picture 1, create 2, share 3, name 4, number 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentContactShortcutDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: nothing here is LiveData, so onFieldChange never marks a flag.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (ImageView) bindings[1]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (AppCompatButton) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        this.createShortcutButton.setTag(null);
        this.shareButton.setTag(null);
        setRootTag(root);
        // The source ids 1, 2 and 3 here are the cases _internalCallbackOnClick switches on.
        mCallbackImage = new ClickCallback(this, 1);
        mCallbackCreate = new ClickCallback(this, 2);
        mCallbackShare = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x2 attaches the listeners; a full invalidation does not set 0x1.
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
        // the handler variable (id 10 here: no given binding names a handler id; the screen calls setHandler)
        if (10 == variableId) {
            setHandler((ContactShortcutDetailsFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@Nullable ContactShortcutDetailsFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x1, so the rebind this requests updates no view;
            // the attached listeners already reach the new handler through mHandler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mCallbackImage);
            this.createShortcutButton.setOnClickListener(mCallbackCreate);
            this.shareButton.setOnClickListener(mCallbackShare);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ContactShortcutDetailsFragment handler = mHandler;
        // No handler set: the tap is ignored.
        if (handler == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                handler.onAddContactImageClick();
                break;
            case 2:
                handler.onCreateShortcutClick();
                break;
            case 3:
                handler.onShareClick();
                break;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
