/*
 * Holds the eight views of the contact info result sheet, all final and filled once by the
 * subclass constructor. They are the name and phone number texts, the call and share buttons, two
 * card views and two barcode images. No view model or setter is declared, so the sheet that
 * inflates this layout sets every text and listener itself.
 */
package com.app.tlbx.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of dialog_bottom_sheet_barcode_scanner_contact_info_result: the scanned contact's name and number,
 * call and share.
 */
public abstract class DialogBottomSheetBarcodeScannerContactInfoResultBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton callButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final CardView contactIconCardView;
    @NonNull
    public final ImageView horizontalBarcodeImage;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView phoneNumberTextView;
    @NonNull
    public final AppCompatButton shareButton;
    @NonNull
    public final ImageView verticalBarcodeImage;

    /**
     * Parameters follow the alphabetical order of the field names, not layout order. A subclass
     * must pass each view to the right slot, since the types alone cannot tell the two CardViews
     * or the two ImageViews apart.
     */
    protected DialogBottomSheetBarcodeScannerContactInfoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton callButton, CardView cardView, CardView contactIconCardView, ImageView horizontalBarcodeImage,
            TextView nameTextView, TextView phoneNumberTextView, AppCompatButton shareButton, ImageView verticalBarcodeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callButton = callButton;
        this.cardView = cardView;
        this.contactIconCardView = contactIconCardView;
        this.horizontalBarcodeImage = horizontalBarcodeImage;
        this.nameTextView = nameTextView;
        this.phoneNumberTextView = phoneNumberTextView;
        this.shareButton = shareButton;
        this.verticalBarcodeImage = verticalBarcodeImage;
    }
}
