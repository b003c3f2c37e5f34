/*
 * Gives typed access to the views of the item_related_media layout and holds the
 * RelatedMediaViewModel that fills them. Callers inflate or bind through the static methods, which
 * pass the layout id to ViewDataBinding's helpers. The concrete subclass implements setVm and the
 * code that copies the model's image, title, date and view count into the views. mVm is the state
 * shared between setVm and that binding code.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;
import com.app.tlbx.ui.tools.multimedia.videogardi.related.RelatedMediaViewModel;

public abstract class ItemRelatedMediaBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;

    @NonNull
    public final ImageView image;

    @NonNull
    public final CardView imageCard;

    @NonNull
    public final ConstraintLayout mediaViewsConstraintLayout;

    @NonNull
    public final ImageView mediaViewsImageView;

    @NonNull
    public final TextView mediaViewsTextView;

    @NonNull
    public final TextView title;

    /**
     * Null until setVm runs, and getVm returns it unchanged.
     */
    @Bindable
    protected RelatedMediaViewModel mVm;

    /**
     * Views arrive in parameter order from the subclass's mapped array and are stored once in
     * final fields.
     */
    protected ItemRelatedMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView date, ImageView image, CardView imageCard,
            ConstraintLayout mediaViewsConstraintLayout, ImageView mediaViewsImageView,
            TextView mediaViewsTextView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.image = image;
        this.imageCard = imageCard;
        this.mediaViewsConstraintLayout = mediaViewsConstraintLayout;
        this.mediaViewsImageView = mediaViewsImageView;
        this.mediaViewsTextView = mediaViewsTextView;
        this.title = title;
    }

    /**
     * Implementations store the model and request a rebind so the views follow it.
     */
    public abstract void setVm(@Nullable RelatedMediaViewModel vm);

    @Nullable
    public RelatedMediaViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default component. When attachToRoot is false, the parent only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemRelatedMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the inflated view is left unattached.
     */
    @NonNull
    public static ItemRelatedMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view of this layout that is already inflated.
     */
    public static ItemRelatedMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRelatedMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with this layout's resource id.
        return ViewDataBinding.<ItemRelatedMediaBinding>inflateInternal(inflater, R.layout.item_related_media, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemRelatedMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above, but with no parent and no attachment.
        return ViewDataBinding.<ItemRelatedMediaBinding>inflateInternal(inflater, R.layout.item_related_media, null, false, component);
    }

    @Deprecated
    public static ItemRelatedMediaBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class match the view to this binding before the cast.
        return (ItemRelatedMediaBinding)bind(component, view, R.layout.item_related_media);
    }
}
