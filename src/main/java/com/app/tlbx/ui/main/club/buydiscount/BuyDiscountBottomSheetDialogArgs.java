/*
 * Moves the buy-discount sheet's arguments through a Bundle. fromBundle reads them with per-key
 * defaults, toBundle writes every field back under the same keys, and of sets them directly with
 * no checks. Only "id" is required: a bundle holding just id 5 gives amount 0, showBanner false
 * and null for all four strings. The fields are set only inside this class, so an instance does
 * not change after it is built.
 */
package com.app.tlbx.ui.main.club.buydiscount;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of the buy-discount sheet: the coupon's id, cost in points, title, provider, image and description.
 */
public class BuyDiscountBottomSheetDialogArgs implements NavArgs {
    /**
     * Required: fromBundle throws IllegalArgumentException when the key is absent.
     */
    private long id;
    /**
     * 0 when the bundle lacks the key.
     */
    private int amount;
    private String title;
    /**
     * Like title, price and description, this may be null, either from a missing key or from a
     * caller passing null to of.
     */
    private String subtitle;
    private String price;
    private boolean showBanner;
    private String description;

    private BuyDiscountBottomSheetDialogArgs() {
    }

    /** The arguments as the destination's caller put them in a bundle; a missing optional one takes its default. */
    @NonNull
    public static BuyDiscountBottomSheetDialogArgs fromBundle(@NonNull Bundle bundle) {
        // Sets the loader before any read, so values unparcelled from the bundle resolve against
        // the app's classes.
        bundle.setClassLoader(BuyDiscountBottomSheetDialogArgs.class.getClassLoader());
        BuyDiscountBottomSheetDialogArgs args = new BuyDiscountBottomSheetDialogArgs();
        if (!bundle.containsKey("id")) {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getLong returns 0 when the key holds another type, so a wrongly typed id reads as
        // 0 instead of failing.
        args.id = bundle.getLong("id");
        args.amount = bundle.containsKey("amount") ? bundle.getInt("amount") : 0;
        args.title = bundle.containsKey("title") ? bundle.getString("title") : null;
        args.subtitle = bundle.containsKey("subtitle") ? bundle.getString("subtitle") : null;
        args.price = bundle.containsKey("price") ? bundle.getString("price") : null;
        // A missing key and a passed false both read as false, and the two cannot be told apart
        // afterwards.
        args.showBanner = bundle.containsKey("showBanner") ? bundle.getBoolean("showBanner") : false;
        args.description = bundle.containsKey("description") ? bundle.getString("description") : null;
        return args;
    }

    public long getId() {
        return id;
    }

    public int getAmount() {
        return amount;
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

    public boolean getShowBanner() {
        return showBanner;
    }

    public String getDescription() {
        return description;
    }

    /** A bundle of these arguments, for navigating to the destination. */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        bundle.putInt("amount", amount);
        // putString keeps a null value under its key. fromBundle then finds the key and reads null
        // back, which matches the missing-key default.
        bundle.putString("title", title);
        bundle.putString("subtitle", subtitle);
        bundle.putString("price", price);
        bundle.putBoolean("showBanner", showBanner);
        bundle.putString("description", description);
        return bundle;
    }

    /** Builds the arguments in the order given. */
    public static BuyDiscountBottomSheetDialogArgs of(long id, int amount, String title, String subtitle, String price, boolean showBanner, String description) {
        // Nothing is checked here, not even id.
        BuyDiscountBottomSheetDialogArgs args = new BuyDiscountBottomSheetDialogArgs();
        args.id = id;
        args.amount = amount;
        args.title = title;
        args.subtitle = subtitle;
        args.price = price;
        args.showBanner = showBanner;
        args.description = description;
        return args;
    }
}
