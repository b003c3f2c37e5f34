/*
 * Gives typed access to the views of the item_point_history layout and holds the
 * PointHistoryItemViewModel those views display. Callers get an instance through inflate or bind.
 * Both pass the layout's resource id to ViewDataBinding's helpers. The concrete subclass
 * implements setVm and the code that copies model values into the text views. The mVm field is the
 * state they share: setVm writes it and the subclass reads it whenever bindings run.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.main.club.pointhistory.pointhistoryadapter.PointHistoryItemViewModel;

public abstract class ItemPointHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coinImageView;

    @NonNull
    public final TextView createDateTextView;

    @NonNull
    public final TextView pointTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Null until setVm assigns a model, and getVm returns it unchanged.
     */
    @Bindable
    protected PointHistoryItemViewModel mVm;

    /**
     * Stores the views the subclass has already located. The local field count tells the base
     * class how many observable fields this binding may register.
     */
    protected ItemPointHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView coinImageView, TextView createDateTextView, TextView pointTextView,
            TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinImageView = coinImageView;
        this.createDateTextView = createDateTextView;
        this.pointTextView = pointTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * Implementations store the model and schedule a rebind so the views pick up its values.
     */
    public abstract void setVm(@Nullable PointHistoryItemViewModel vm);

    @Nullable
    public PointHistoryItemViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, the parent only supplies
     * layout parameters.
     */
    @NonNull
    public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the resulting view is left unattached.
     */
    @NonNull
    public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view of this layout that is already inflated instead of inflating a new one.
     */
    public static ItemPointHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here, passing this layout's resource id to the base class
     * helper.
     */
    @Deprecated
    @NonNull
    public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPointHistoryBinding>inflateInternal(inflater, R.layout.item_point_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPointHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemPointHistoryBinding>inflateInternal(inflater, R.layout.item_point_history, null, false, component);
    }

    /**
     * The layout id lets the base class match the view to this binding before the cast.
     */
    @Deprecated
    public static ItemPointHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPointHistoryBinding)bind(component, view, R.layout.item_point_history);
    }
}
