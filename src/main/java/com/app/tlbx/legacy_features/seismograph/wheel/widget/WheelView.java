package com.app.tlbx.legacy_features.seismograph.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.wheel.events.CalendarEventsAutoMigration;
import app.wheel.events.OnWheelChangedListener;
import app.wheel.events.WheelRecycler;
import wheeladapters.WheelViewAdapter;

/**
 * A wheel of items to pick one from: the current item sits in the middle between two lines, its neighbours above and
 * below; dragging or flinging turns it (through WheelScroller), and where it comes to rest it settles on the nearest
 * item. A cyclic wheel runs on past its last item to its first. The views of the items shown (and one past each edge)
 * stand in a column, the ones that leave it kept by a WheelRecycler for the ones that come in. Its callers are the ruler's calibration,
 * the seismograph's event list and the age calculator's date wheels.
 */
public class WheelView extends View implements WheelScroller.ScrollListener {
    private static final int VISIBLE_ITEMS = 5;

    private final WheelScroller scroller;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint linePaint = new Paint();
    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private boolean cyclic;
    /** How far the items are drawn below their resting place, in pixels (less than an item). */
    private int scrollingOffset;
    private final WheelRecycler recycler = new WheelRecycler(this);
    /** The views of items firstItem, firstItem + 1, ...: an empty View stands for a place past a wheel's ends. */
    private LinearLayout itemsLayout;
    private int firstItem;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new WheelScroller(context, this);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2);
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        viewAdapter = adapter;
        recycler.clearCache();
        if (itemsLayout != null) {
            itemsLayout.removeAllViews();
        }
        int count = itemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        scrollingOffset = 0;
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /** Makes index current, turning the wheel there when animated (the way that is shorter on a cyclic wheel). */
    public void setCurrentItem(int index, boolean animated) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            index = ((index % count) + count) % count;
        }
        if (index == currentItem) {
            return;
        }
        if (animated && itemHeight() > 0) {
            int shift = index - currentItem;
            if (cyclic && Math.abs(shift) > count / 2) {
                shift += shift > 0 ? -count : count;
            }
            scroller.smoothScrollBy(shift * itemHeight() + scrollingOffset, 0);
        } else {
            scrollingOffset = 0;
            changeCurrentItem(index);
        }
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setInterpolator(Interpolator interpolator) {
        scroller.setInterpolator(interpolator);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void changeCurrentItem(int index) {
        int old = currentItem;
        currentItem = index;
        invalidate();
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    /**
     * Lays out the views of the items around the current one (half the visible items and one more on each side):
     * the recycler takes those that left the range, the ones that came in reuse them, and every view is bound again
     * to its item (the adapter's data may have changed) and measured to the wheel's width.
     */
    private void layoutItems() {
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
        }
        int first = currentItem - VISIBLE_ITEMS / 2 - 1;
        int count = VISIBLE_ITEMS + 2;
        firstItem = recycler.recycleViews(itemsLayout, firstItem, new CalendarEventsAutoMigration(first, count));
        if (itemsLayout.getChildCount() == 0) {
            firstItem = first;
        }
        while (firstItem > first) {
            itemsLayout.addView(item(--firstItem, null), 0);
        }
        while (firstItem + itemsLayout.getChildCount() < first + count) {
            itemsLayout.addView(item(firstItem + itemsLayout.getChildCount(), null));
        }
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            View view = itemsLayout.getChildAt(i);
            View bound = item(firstItem + i, view);
            if (bound != view) {
                itemsLayout.removeViewAt(i);
                itemsLayout.addView(bound, i);
            }
            bound.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            bound.layout(0, 0, bound.getMeasuredWidth(), bound.getMeasuredHeight());
        }
    }

    private boolean isValid(int index) {
        int count = itemsCount();
        return count > 0 && (cyclic || index >= 0 && index < count);
    }

    /** The view of item index, made from convertView or a view the recycler kept; an empty View past the ends. */
    private View item(int index, View convertView) {
        if (!isValid(index)) {
            if (convertView != null && convertView.getClass() == View.class) {
                return convertView;
            }
            View empty = recycler.obtainSecondCached();
            return empty != null ? empty : new View(getContext());
        }
        if (convertView == null || convertView.getClass() == View.class) {
            convertView = recycler.obtainFirstCached();
        }
        int count = itemsCount();
        View view = viewAdapter.getItem(((index % count) + count) % count, convertView, itemsLayout);
        // an item inflated without a parent has no layout params, which a TextView's later setText reads
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    /** The view of the current item, the items laid out first (null while the wheel has no items). */
    private View currentView() {
        if (itemsCount() == 0) {
            return null;
        }
        layoutItems();
        return itemsLayout.getChildAt(currentItem - firstItem);
    }

    private int itemHeight() {
        View view = currentView();
        return view == null ? 0 : view.getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : itemHeight() * VISIBLE_ITEMS;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = itemHeight();
        if (height == 0) {
            return;
        }
        float top = (getHeight() - height) / 2f;
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            if (isValid(firstItem + i)) {
                canvas.save();
                canvas.translate(0, top + (firstItem + i - currentItem) * height + scrollingOffset);
                itemsLayout.getChildAt(i).draw(canvas);
                canvas.restore();
            }
        }
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + height, getWidth(), top + height, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemsCount() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return scroller.onTouchEvent(event);
    }

    @Override
    public void onScrolled(int dy) {
        int height = itemHeight();
        if (height == 0) {
            return;
        }
        scrollingOffset += dy;
        int steps = scrollingOffset / height;
        if (steps != 0) {
            int count = itemsCount();
            int index = currentItem - steps;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                index = Math.max(0, Math.min(count - 1, index));
                steps = currentItem - index;
                scroller.stop();
            }
            scrollingOffset -= steps * height;
            if (index != currentItem) {
                changeCurrentItem(index);
            }
            if (!cyclic && (index == 0 && scrollingOffset > 0 || index == count - 1 && scrollingOffset < 0)) {
                scrollingOffset = 0;
            }
        }
        invalidate();
    }

    @Override
    public void onScrollStarted() {
    }

    @Override
    public void onScrollEnded() {
        scrollingOffset = 0;
        invalidate();
    }

    /** Settles on the nearest item: back to the current one, or on to its neighbour past half an item. */
    @Override
    public void onScrollFinished() {
        int height = itemHeight();
        if (height == 0 || scrollingOffset == 0) {
            return;
        }
        int distance = scrollingOffset;
        if (Math.abs(scrollingOffset) > height / 2) {
            distance -= scrollingOffset > 0 ? height : -height;
        }
        scroller.smoothScrollBy(distance, 0);
    }
}
