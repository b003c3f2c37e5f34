/*
 * Caption field variant that swaps in a top-label layout and adds an optional tooltip button. Its
 * onReadAttributes hook runs during the base constructor's attribute pass and shows the button
 * only when ItemToolTip is set. On tap, it inflates a scrollable tip view and shows it anchored to
 * the button through ToolTipBuilder.
 */
package com.app.tlbx.legacy_features.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.view.ToolTipBuilder;

public class TopLabeledEditText extends CaptionEditText {
    /**
     * Both fields are filled while the base constructor runs, so they must have no initializers,
     * which would run afterwards and overwrite them.
     */
    public ImageView tipButton;
    public String tipText;

    public TopLabeledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_material_edittext_caption_top;
    }

    @Override
    protected void onReadAttributes(TypedArray a) {
        // Runs before the base recycles a, so the tooltip text is copied out here.
        super.onReadAttributes(a);

        tipButton = (ImageView) findViewById(R.id.ItemBtn);
        if (a.hasValue(R.styleable.CustomeEditTextItem_ItemToolTip)) {
            tipButton.setVisibility(VISIBLE);
            tipText = a.getString(R.styleable.CustomeEditTextItem_ItemToolTip);
        } else {
            tipButton.setVisibility(GONE);
        }

        //click listener
        tipButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing unless StringUtil2.isNotBlank accepts tipText, which stays null
                // when ItemToolTip is absent.
                if (!StringUtil2.isNotBlank(tipText)) return;

                View view = LayoutInflater.from(context).inflate(R.layout.layout_tip_text, null, false);

                TextView tipTextView = (TextView) view.findViewById(R.id.tootiptext);
                tipTextView.setMovementMethod(new ScrollingMovementMethod());
                tipTextView.setTextColor(context.getResources().getColor(R.color.text_color_dark_blue_white));
                tipTextView.setText(tipText);

                ToolTipBuilder builder = new ToolTipBuilder(context);
                // Anchored to the tapped button v, shown with an arrow and marked cancelable.
                builder.setContentView(view)
                        .setBackgroundColor(context.getResources().getColor(R.color.background_dark_blue_white))
                        .setAnchorView(v)
                        .setPosition(1)
                        .setShowTranslateAnimation(0, 1000, -600.0f, 100.0f, -50.0f, 50.0f, 0.0f)
                        .setShowAlphaAnimation(1000, 0.3f, 1.0f)
                        .setHideTranslateAnimation(0, 500, -50.0f, 800.0f)
                        .setHideAlphaAnimation(500, 1.0f, 0.0f)
                        .setCancelable(true)
                        .setShowArrow(true)
                        .setArrowSize(24, 24)
                        .show();
            }
        });
    }
}
