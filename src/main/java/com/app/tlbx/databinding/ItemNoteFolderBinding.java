/*
 * Declares the single view of the item_note_folder layout, an AppCompatCheckedTextView exposed as
 * title, and static factories that create or attach a binding for that layout. Inflate overloads
 * funnel into ViewDataBinding.inflateInternal with R.layout.item_note_folder, bind goes into the
 * base bind with the same id, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public abstract class ItemNoteFolderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckedTextView title;
    /**
     * The subclass supplies the checked text view it mapped from the layout, along with its count
     * of observed fields.
     */
    protected ItemNoteFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatCheckedTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }
    @NonNull
    public static ItemNoteFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the overload that takes a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNoteFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemNoteFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The component is forwarded as given, possibly null.
        return ViewDataBinding.<ItemNoteFolderBinding>inflateInternal(inflater, R.layout.item_note_folder, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemNoteFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used and the view is not attached.
        return ViewDataBinding.<ItemNoteFolderBinding>inflateInternal(inflater, R.layout.item_note_folder, null, false, component);
    }
    public static ItemNoteFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNoteFolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which layout the view belongs to; the result is cast
        // to this type.
        return (ItemNoteFolderBinding)bind(component, view, R.layout.item_note_folder);
    }
}
