/*
 * Text view that gets the font_medium resource from both constructors through init and can switch
 * to a font loaded by name through SetFont; an exception in either path keeps the existing
 * typeface.
 */
package com.app.tlbx.legacy_features.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.app.tlbx.R;

public class CustomeTextView extends AppCompatTextView {

    private void init(Context context) {
        try {
            Typeface typeface = null;
            typeface = ResourcesCompat.getFont(context, R.font.font_medium);
            this.setTypeface(typeface);

        } catch (Exception ex) {

        }
    }

    public void SetFont(Context mContext, String Font) {
        try {
            Typeface typeface = null;

            // Uses the fonts/ prefix, unlike the font/ prefix of the button classes, and passes
            // the new typeface together with the style TextStyleUtil.getTextStyle reads from this
            // view.
            typeface = TypefaceLoader.loadFont(mContext, "fonts/" + Font);

            CustomeTextView.this.setTypeface(typeface, TextStyleUtil.getTextStyle(CustomeTextView.this));
        } catch (Exception ex) {

        }
    }

    public CustomeTextView(Context context) {
        super(context, null);
        init(context);
    }


    public CustomeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
}
