/*
 * Draws a divider drawable after each RecyclerView child except the last and reserves matching
 * space around items. getItemOffsets adds the drawable's intrinsic height below each item in
 * vertical mode or its intrinsic width to the right in horizontal mode, and onDraw paints the
 * drawable into that gap. Both read mOrientation, set through setOrientation. The two constructors
 * differ only in where the drawable comes from: R.drawable.line_divider or a caller-supplied
 * resource.
 */
package com.app.tlbx.legacy_features.loancalculation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.app.tlbx.legacy_features.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * setOrientation accepts only these two values; drawing and offsets treat anything other than
     * VERTICAL_LIST as horizontal.
     */
    public final static int HORIZONTAL_LIST = 0;
    public final static int VERTICAL_LIST = 1;
    private static final int[] ATTRS = {android.R.attr.listDivider};
    /**
     * Shared by offsets and drawing, so the reserved gap and the painted strip have the same size.
     */
    private final Drawable mDivider;
    private int mOrientation;

    public DividerItemDecoration(@NonNull Context context, int orientation) {
        mDivider = AppCompatResources.getDrawable(context, R.drawable.line_divider);
        // Validates before storing; any value other than the two constants throws
        // IllegalArgumentException.
        setOrientation(orientation);
    }

    /**
     * Uses the given drawable resource as the divider.
     */
    public DividerItemDecoration(@NonNull Context context, int orientation, @DrawableRes int dividerDrawableRes) {
        mDivider = AppCompatResources.getDrawable(context, dividerDrawableRes);
        setOrientation(orientation);
    }

    /**
     * Each strip spans the parent's height inside its padding and starts just past the child's
     * right edge plus its right margin.
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        // childCount - 1 leaves the last attached child without a strip; with zero or one child
        // nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            // The strip width comes from the intrinsic width, matching what getItemOffsets reserves
            // for this orientation.
            final int right = left + mDivider.getIntrinsicWidth();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * Each strip spans the padded width, e.g. child bottom 200, bottomMargin 8, intrinsic height 2
     * gives bounds from top 208 to bottom 210.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            // The inset is applied to every item position, the last one included.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * mOrientation is read again on each later getItemOffsets and onDraw call, so a change applies
     * from the next pass onward.
     */
    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }
}
