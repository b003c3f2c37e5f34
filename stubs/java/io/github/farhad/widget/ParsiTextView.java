// Stand-in for the ParsiTextView library (io.github.farhad.widget, not served): a text view in the regular face
// the SDK's font library installed. Written from SdkMainScreenActivity's use.
package io.github.farhad.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import fonts.typeface.style.config.FontConfig;

public class ParsiTextView extends AppCompatTextView {
    public ParsiTextView(Context context) {
        this(context, null);
    }

    public ParsiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontConfig.regular());
    }
}
