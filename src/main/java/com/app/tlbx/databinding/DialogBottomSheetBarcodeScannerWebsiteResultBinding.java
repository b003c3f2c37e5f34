/*
 * Holds the typed view references for the website result bottom sheet and the static ways to
 * inflate or bind it. Overloads without a component argument look up DataBindingUtil's default
 * component and delegate to the overload that accepts one. That overload asks ViewDataBinding for
 * the dialog_bottom_sheet_barcode_scanner_website_result layout and casts the returned binding to
 * this class. The six final view fields are filled once, by the constructor a concrete subclass
 * calls after it has located the views.
 */
package com.app.tlbx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.tlbx.R;

public abstract class DialogBottomSheetBarcodeScannerWebsiteResultBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton goToWebsiteButton;
    @NonNull
    public final android.widget.ImageView horizontalBarcodeImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton shareButton;
    @NonNull
    public final android.widget.ImageView verticalBarcodeImage;
    @NonNull
    public final android.widget.TextView websiteTextView;

    /**
     * The parameters arrive in alphabetical field order, and a subclass must pass its views in
     * exactly this order or the fields receive the wrong views.
     */
    protected DialogBottomSheetBarcodeScannerWebsiteResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatButton goToWebsiteButton
        , android.widget.ImageView horizontalBarcodeImage
        , androidx.appcompat.widget.AppCompatButton shareButton
        , android.widget.ImageView verticalBarcodeImage
        , android.widget.TextView websiteTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.goToWebsiteButton = goToWebsiteButton;
        this.horizontalBarcodeImage = horizontalBarcodeImage;
        this.shareButton = shareButton;
        this.verticalBarcodeImage = verticalBarcodeImage;
        this.websiteTextView = websiteTextView;
    }

    @NonNull
    public static DialogBottomSheetBarcodeScannerWebsiteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root gives layout params and, if attachToRoot is true, also
        // becomes the parent of the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBottomSheetBarcodeScannerWebsiteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,  boolean attachToRoot, @Nullable Object component) {
        // The layout id chooses which binding class inflateInternal builds, so the cast to this
        // type matches what is returned.
        return (DialogBottomSheetBarcodeScannerWebsiteResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_sheet_barcode_scanner_website_result, root, attachToRoot, component);
    }
    @NonNull
    public static DialogBottomSheetBarcodeScannerWebsiteResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root view in the hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogBottomSheetBarcodeScannerWebsiteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the root view gets no parent layout params from the
        // inflater.
        return (DialogBottomSheetBarcodeScannerWebsiteResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_sheet_barcode_scanner_website_result, null, false, component);
    }
    public static DialogBottomSheetBarcodeScannerWebsiteResultBinding bind(@NonNull View view) {
        // Wraps an already inflated website result view instead of inflating a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBottomSheetBarcodeScannerWebsiteResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The given view is expected to be the root of this layout, since the result is cast to
        // this binding type.
        return (DialogBottomSheetBarcodeScannerWebsiteResultBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_bottom_sheet_barcode_scanner_website_result);
    }
}
