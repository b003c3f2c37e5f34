/*
 * A spinner with a caption above it, built on CustomeSpinner. While loading attributes it shows
 * the item button and attaches its click listener only when the ItemSpinnerToolTip attribute is
 * present. Tapping the button shows that text in a scrollable tooltip anchored to the button.
 * Unlike the edit-text version, the text is parsed as HTML, so simple markup in the attribute is
 * rendered.
 */
package com.app.tlbx.legacy_features.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.util.StringUtil2;
import com.app.tlbx.legacy_features.view.ToolTipBuilder;

public class TopLabeledSpinner extends CustomeSpinner {
    public ImageView itemButton;
    public String toolTip;
    public TopLabeledSpinner(Context context, AttributeSet attr){
        super(context,attr);
    }



    @Override
    protected void onLoadAttributes(TypedArray ta){
        super.onLoadAttributes(ta);
        itemButton =findViewById(R.id.ItemBtn);
        if(ta.hasValue(R.styleable.CustomeSpinnerItem_ItemSpinnerToolTip)){
            toolTip= ta.getString(R.styleable.CustomeSpinnerItem_ItemSpinnerToolTip);
            itemButton.setVisibility(View.VISIBLE);
            // The listener is attached only in this branch, so a hidden button has none.
            itemButton.setOnClickListener(v->showToolTip(v));
        }else{
            itemButton.setVisibility(View.GONE);
        }
    }

    private void showToolTip(final View v){
        // Returns early when the stored text is null or blank, so no empty tooltip is shown.
        if (!StringUtil2.isNotBlank(toolTip)) return;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_tip_text, null);
        TextView tx=(TextView)view.findViewById(R.id.tootiptext);
        tx.setMovementMethod(new ScrollingMovementMethod());
        // Html.fromHtml turns tags such as <b> or <br> into styled text instead of showing them
        // literally.
        tx.setText(Html.fromHtml(toolTip));
        new ToolTipBuilder(context).
                contentView(view).
                backgroundColor(context.getResources().getColor(R.color.bookmark)).
                anchorView(v).
                position(1).
                showTranslation(0, 1000,
                        -600, 100,
                        -50, 50,
                        0).
                showFade(1000, 0.3f, 1.0f).
                hideTranslation(0, 500,
                        -50, 800).
                hideFade(500, 1.0f, 0f).
                cancelable(true).
                outsideTouchable(true).
                arrowSize(24, 24).show();
    }


    @Override
    protected int getLayout(){
        // The top-caption spinner layout; it must contain R.id.ItemBtn, since onLoadAttributes
        // uses that button without a null check.
        return R.layout.material_spinner_top_layout;
    }
}
