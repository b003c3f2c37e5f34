/*
 * Radio button with the same font handling as CustomeButton: the default font from TypefaceLoader
 * when created in code, the sans font resource when inflated from XML, and SetFont to switch by
 * asset name; load errors leave the current typeface.
 */
package com.app.tlbx.legacy_features.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.res.ResourcesCompat;

import com.app.tlbx.legacy_features.R;

public class CustomeRadioButton extends AppCompatRadioButton {
    /**
     * Kept from the constructor so SetFont can load fonts later without taking a context argument.
     */
    Context mContext = null;

    public CustomeRadioButton(Context context) {
        super(context, null);
        mContext = context;
        try {
            Typeface typeface = TypefaceLoader.loadDefaultFont(mContext);
            this.setTypeface(typeface);
        } catch (Exception ex) {
        }

    }

    /**
     * Prefixes the name with font/ before loading it through TypefaceLoader.
     */
    public void SetFont(String Font) {
        try {
            Typeface typeface = null;

            typeface = TypefaceLoader.loadFont(mContext, "font/" + Font);

            this.setTypeface(typeface);
        } catch (Exception ex) {

        }
    }

    public CustomeRadioButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        try {
            Typeface typeface = null;

            typeface = ResourcesCompat.getFont(mContext, R.font.sans);

            this.setTypeface(typeface);

        } catch (Exception ex) {

        }

    }

}
