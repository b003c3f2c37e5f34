/*
 * Gives typed access to the views of the fragment_match layout. These are a RecyclerView for
 * results, a no-match panel, an error panel with a retry button, and an included loading layout
 * exposed as its own LayoutLoadingBinding. It declares no data variables, so callers only inflate
 * or bind, then drive visibility and content from their own code. The static inflate and bind
 * methods pass R.layout.fragment_match to ViewDataBinding, and the library builds the concrete
 * subclass, which fills the final fields through the protected constructor.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public abstract class FragmentMatchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout errorLayout;

    @NonNull
    public final TextView errorTextView;

    /**
     * Not a View but the binding of an included layout; reach its views through its own fields and
     * its root through getRoot.
     */
    @NonNull
    public final com.app.tlbx.databinding.LayoutLoadingBinding loadingLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout noMatchLayout;

    @NonNull
    public final ImageView noMatchesImageView;

    @NonNull
    public final TextView noMatchesTextView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final AppCompatButton retryButton;

    /**
     * Parameter order must line up with the subclass call; errorTextView and noMatchesTextView
     * share a type, so swapping them would still compile.
     */
    protected FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout errorLayout
        , TextView errorTextView
        , com.app.tlbx.databinding.LayoutLoadingBinding loadingLayout
        , androidx.constraintlayout.widget.ConstraintLayout noMatchLayout
        , ImageView noMatchesImageView
        , TextView noMatchesTextView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , AppCompatButton retryButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.errorTextView = errorTextView;
        this.loadingLayout = loadingLayout;
        this.noMatchLayout = noMatchLayout;
        this.noMatchesImageView = noMatchesImageView;
        this.noMatchesTextView = noMatchesTextView;
        this.recyclerView = recyclerView;
        this.retryButton = retryButton;
    }

    /**
     * Inflates with the default component; attachToRoot true adds the new tree to root at once.
     */
    @NonNull
    public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater,
            R.layout.fragment_match, root, attachToRoot, component);
    }

    /**
     * Deprecated overload with an explicit component; it always inflates detached, with a null
     * parent.
     */
    @Deprecated
    @NonNull
    public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater,
            R.layout.fragment_match, null, false, component);
    }

    @Deprecated
    public static FragmentMatchBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base ViewDataBinding returned by the library's bind to this type.
        return (FragmentMatchBinding)bind(component, view, R.layout.fragment_match);
    }
}
