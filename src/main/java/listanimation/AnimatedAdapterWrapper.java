/*
 * Count, items, ids and views all come from the wrapped adapter, and its change and invalidation
 * notices are passed on so a list bound to the wrapper refreshes. Only the animator's duration is
 * read here; callers set it through getAnimator.
 */
package listanimation;

import android.animation.ValueAnimator;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.HashSet;
import java.util.Set;

/**
 * A list adapter that shows another's rows, each fading in over the animator's duration the first time it is shown.
 */
public class AnimatedAdapterWrapper extends BaseAdapter {
    private final BaseAdapter adapter;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    /**
     * The set holds positions, not items, and is never cleared, so each position fades at most
     * once for the wrapper's life, even after the data changes.
     */
    private final Set<Integer> shown = new HashSet<>();
    private ListView listView;

    public AnimatedAdapterWrapper(BaseAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    public void setListView(ListView listView) {
        this.listView = listView;
    }

    public ValueAnimator getAnimator() {
        return animator;
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // When no parent is given, the list set through setListView stands in for it.
        View view = adapter.getView(position, convertView, parent == null ? listView : parent);
        // Set.add is true only the first time a position is seen, so the fade runs once; the view
        // property animation starts by itself.
        if (shown.add(position)) {
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(animator.getDuration());
        }
        return view;
    }
}
