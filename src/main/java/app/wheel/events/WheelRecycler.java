package app.wheel.events;

import android.view.View;
import android.widget.LinearLayout;

import com.app.tlbx.legacy_features.seismograph.wheel.widget.WheelView;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps removed item views of a WheelView for reuse, so scrolling does not inflate new views each
 * time.
 */
public class WheelRecycler {
  // Cached items
  private List<View> firstCache;
  /**
   * Both lists are created lazily on first add, so either may be null until then.
   */
  private List<View> secondCache;

  // Wheel view
  private final WheelView wheel;

  /**
   * Constructor
   * @param wheel the wheel view
   */
  public WheelRecycler(WheelView wheel) {
    this.wheel = wheel;
  }

  /**
   * Adds view to specified cache. Creates a cache list if it is null.
   * @param view the view to add
   * @param cache the cache list
   * @return the cache list
   */
  private List<View> addToCache(View view, List<View> cache) {
    // A null cache means nothing has been added yet. Callers must store the returned list.
    if (cache == null) {
      cache = new LinkedList<View>();
    }
    cache.add(view);
    return cache;
  }

  /**
   * Removes view from cache and returns removed view if any.
   * @param cache list to remove
   * @return removed view or null
   */
  private View pollFromCache(List<View> cache) {
    // The oldest view is taken first (FIFO); an empty or missing cache yields null.
    if (cache != null && cache.size() > 0) {
      View view = cache.get(0);
      cache.remove(0);
      return view;
    }
    return null;
  }

  /**
   * Add view to cache to use it further
   * @param view the view to add in cache
   * @param index the index of view
   */
  private void cacheView(View view, int index) {
    int count = wheel.getViewAdapter().getItemsCount();
    // Out-of-range indexes go to secondCache only on a non-cyclic wheel. A cyclic wheel wraps
    // every index into range.
    if ((index < 0 || index >= count) && !wheel.isCyclic()) {
      // view is invalid - it should just be cached
      secondCache = addToCache(view, secondCache);
    } else {
      // view should be cached regarding to cycling
      while (index < 0) {
        // Wraps negative indexes by whole counts. For example, with count 5, index -7 becomes -2,
        // then 3.
        index = count + index;
      }
      int modulus = index % count;
      firstCache = addToCache(view, firstCache);
    }
  }

  /**
   * Clears all views from cache
   */
  public void clearCache() {
    // Caches that were never created stay null, so they are skipped.
    if (firstCache != null) {
      firstCache.clear();
    }
    if (secondCache != null) {
      secondCache.clear();
    }
  }

  /**
   * Gets view from second cache
   * @return the view or null
   */
  public View obtainSecondCached() {
    return pollFromCache(secondCache);
  }

  /**
   * Gets view from first cache
   * @return the view or null
   */
  public View obtainFirstCached() {
    return pollFromCache(firstCache);
  }

  /**
   * Removes and caches the views of the layout that are out of the range
   * @param layout the container
   * @param firstItem the number of first item in layout
   * @param range the range of current items
   * @return the new value of first item number
   */
  public int recycleViews(LinearLayout layout, int firstItem, CalendarEventsAutoMigration range) {
    int index = firstItem;
    // i is not advanced after a removal, because the next child shifts into slot i. index still
    // advances, so it keeps tracking the item number.
    for (int i = 0; i < layout.getChildCount();) {
      if (!range.shouldKeep(index)) {
        cacheView(layout.getChildAt(i), index);
        layout.removeViewAt(i);
        // Only removals at the head move the first visible item. With firstItem 10 and item 10
        // dropped, the result is 11.
        if (i == 0) { // first item
          firstItem++;
        }
      } else {
        i++; // go to next item
      }
      index++;
    }
    return firstItem;
  }
}
