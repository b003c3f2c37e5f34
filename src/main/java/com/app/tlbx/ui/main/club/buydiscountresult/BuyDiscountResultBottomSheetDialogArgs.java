/*
 * Moves the buy-discount result sheet's arguments through a Bundle, with no required key.
 * fromBundle reads each of the seven keys with its default, toBundle writes all seven back, and of
 * sets them directly. An empty bundle gives null for all six strings and false for
 * isOperationSuccessful, so a caller that leaves out the flag gets the unsuccessful value. A
 * bundle from toBundle reads back to the same values, nulls included, because putString stores the
 * key even for null.
 */
package com.app.tlbx.ui.main.club.buydiscountresult;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the buy-discount result sheet.
 */
public class BuyDiscountResultBottomSheetDialogArgs implements NavArgs {
    /**
     * May be null, either from a missing key or from a null passed to of.
     */
    private String discountCode;
    private String title;
    private String subtitle;
    private String price;
    /**
     * False both when the key is absent and when false was passed, and the two cannot be told
     * apart afterwards.
     */
    private boolean isOperationSuccessful;
    private String message;
    private String description;

    private BuyDiscountResultBottomSheetDialogArgs() {
    }

    /** The arguments as the destination's caller put them in a bundle; a missing optional one takes its default. */
    @NonNull
    public static BuyDiscountResultBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
        // Set before any read, because Bundle values may be unparcelled lazily on first access.
        bundle.setClassLoader(BuyDiscountResultBottomSheetDialogArgs.class.getClassLoader());
        BuyDiscountResultBottomSheetDialogArgs args = new BuyDiscountResultBottomSheetDialogArgs();
        // An absent key gives null here, as it does for every String argument below.
        args.discountCode = bundle.containsKey("discountCode") ? bundle.getString("discountCode") : null;
        args.title = bundle.containsKey("title") ? bundle.getString("title") : null;
        args.subtitle = bundle.containsKey("subtitle") ? bundle.getString("subtitle") : null;
        args.price = bundle.containsKey("price") ? bundle.getString("price") : null;
        // A value of another type under this key also reads as false, because Bundle.getBoolean
        // returns its default when the type does not match.
        args.isOperationSuccessful = bundle.containsKey("isOperationSuccessful") ? bundle.getBoolean("isOperationSuccessful") : false;
        args.message = bundle.containsKey("message") ? bundle.getString("message") : null;
        args.description = bundle.containsKey("description") ? bundle.getString("description") : null;
        return args;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPrice() {
        return price;
    }

    public boolean getIsOperationSuccessful() {
        return isOperationSuccessful;
    }

    public String getMessage() {
        return message;
    }

    public String getDescription() {
        return description;
    }

    /** A bundle of these arguments, for navigating to the destination. */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("discountCode", discountCode);
        bundle.putString("title", title);
        bundle.putString("subtitle", subtitle);
        bundle.putString("price", price);
        // Written even when false, so a bundle built here always holds the key.
        bundle.putBoolean("isOperationSuccessful", isOperationSuccessful);
        bundle.putString("message", message);
        bundle.putString("description", description);
        return bundle;
    }

    /** Builds the arguments in the order given. */
    public static BuyDiscountResultBottomSheetDialogArgs of(String discountCode, String title, String subtitle, String price, boolean isOperationSuccessful, String message, String description) {
        // Values are stored as given, nulls included.
        BuyDiscountResultBottomSheetDialogArgs args = new BuyDiscountResultBottomSheetDialogArgs();
        args.discountCode = discountCode;
        args.title = title;
        args.subtitle = subtitle;
        args.price = price;
        args.isOperationSuccessful = isOperationSuccessful;
        args.message = message;
        args.description = description;
        return args;
    }
}
