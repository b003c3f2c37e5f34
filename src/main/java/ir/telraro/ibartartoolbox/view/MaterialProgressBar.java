/*
 * Hosts a CircularProgressDrawable as an indeterminate spinner in the primary colour. The
 * drawable's stroke width comes from a styled attribute, defaulting to 4 dp. The drawable is sized
 * to the whole view and drawn after the view's own content. It runs only while the view is
 * visible: it starts at construction if visible, and onVisibilityChanged starts or stops it.
 */
package ir.telraro.ibartartoolbox.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import ir.telraro.ibartartoolbox.util.DensityUtil;
import ir.telraro.ibartartoolbox.model.CircularProgressDrawable;
import ir.lansatia.SHZToolBox.Styleable;
import ir.lansatia.SHZToolBox_demo.R;

public class MaterialProgressBar extends View {
    private CircularProgressDrawable drawable;

    public MaterialProgressBar(Context context) {
        this(context, null);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray arr = getContext().getTheme().obtainStyledAttributes(attrs, Styleable.MaterialProgressBar, 0, 0);

        try {
            int strokeWidth = arr.getDimensionPixelSize(0, (int)(DensityUtil.dpToPx(context, 4.0F)));
            drawable = new CircularProgressDrawable(getResources().getColor(R.color.colorPrimary), strokeWidth);
            // With verifyDrawable() accepting this drawable, its invalidation requests redraw this
            // view.
            drawable.setCallback(this);

            // Animation starts only if the view is already visible; later changes go through
            // onVisibilityChanged.
            if (getVisibility() == VISIBLE)
                drawable.start();
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            arr.recycle();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        drawable.draw(canvas);
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == drawable || super.verifyDrawable(who);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        drawable.setBounds(0, 0, w, h);
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // The check covers calls that arrive while drawable is still unassigned.
        if (drawable != null)
            if (visibility == VISIBLE)
                drawable.start();
            else
                drawable.stop();
    }

    public void setColor(int color){
        drawable.setColor(color);
    }
}
