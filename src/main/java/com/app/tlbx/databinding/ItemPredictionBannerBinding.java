/*
 * Gives typed access to the card view and image view of the item_prediction_banner layout. It
 * declares no model variable. Callers inflate or bind it and then work with bannerCardView and
 * imageView directly. All the inflate and bind overloads pass this layout's resource id to
 * ViewDataBinding's helpers.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public abstract class ItemPredictionBannerBinding extends ViewDataBinding {
    @NonNull
    public final CardView bannerCardView;

    @NonNull
    public final ImageView imageView;

    /**
     * Stores the views the subclass has located. This layout registers no observable fields.
     */
    protected ItemPredictionBannerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CardView bannerCardView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerCardView = bannerCardView;
        this.imageView = imageView;
    }

    /**
     * Uses the default component. When attachToRoot is false, the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemPredictionBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the result is not attached anywhere.
     */
    @NonNull
    public static ItemPredictionBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view of this layout that is already inflated.
     */
    public static ItemPredictionBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPredictionBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The shared end point of the inflate overloads, carrying this layout's resource id.
        return ViewDataBinding.<ItemPredictionBannerBinding>inflateInternal(inflater, R.layout.item_prediction_banner, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemPredictionBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemPredictionBannerBinding>inflateInternal(inflater, R.layout.item_prediction_banner, null, false, component);
    }

    @Deprecated
    public static ItemPredictionBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class match the view to this binding before the cast.
        return (ItemPredictionBannerBinding)bind(component, view, R.layout.item_prediction_banner);
    }
}
