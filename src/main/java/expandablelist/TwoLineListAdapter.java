/*
 * Wraps a copied list in a BaseAdapter whose every row is a newly inflated card. Subclasses supply
 * the title and content views, and a set of expanded positions decides which contents show.
 * Tapping a title toggles its position in that set, while removeAt and expandPosition change the
 * set and refresh the list.
 */
package expandablelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A list whose rows are a card of two parts: the title that getTitleView fills, and the content that getContentView
 * fills, shown when the title is tapped (or the row is expanded).
 */
public abstract class TwoLineListAdapter<T> extends BaseAdapter {
    protected final List<T> items;
    private final Context context;
    private final int layoutId;
    private final int titleParentId;
    private final int contentParentId;
    /**
     * Holds positions, not items, so any shift in the list makes them point at other rows.
     */
    private final Set<Integer> expanded = new HashSet<>();

    protected TwoLineListAdapter(Context context, int layoutId, int titleParentId, int contentParentId, List<T> items) {
        this.context = context;
        this.layoutId = layoutId;
        this.titleParentId = titleParentId;
        this.contentParentId = contentParentId;
        this.items = new ArrayList<>(items);
    }

    public abstract View getTitleView(int position, View convertView, ViewGroup parent);

    public abstract View getContentView(int position, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Clears every expansion because the rows after the removed one move up a place and would
     * otherwise inherit the wrong state.
     */
    public void removeAt(int position) {
        items.remove(position);
        expanded.clear();
        notifyDataSetChanged();
    }

    public void expandPosition(int position) {
        expanded.add(position);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused and null is handed to the subclass, so each call builds
        // every view anew.
        View card = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ViewGroup title = card.findViewById(titleParentId);
        ViewGroup content = card.findViewById(contentParentId);
        title.addView(getTitleView(position, null, title));
        content.addView(getContentView(position, null, content));
        content.setVisibility(expanded.contains(position) ? View.VISIBLE : View.GONE);
        title.setOnClickListener(v -> {
            // Set.remove reports whether the position was present. If position 3 is absent, remove
            // gives false, so it is added and its content shows; a second tap removes it and hides
            // the content.
            if (!expanded.remove(position)) expanded.add(position);
            content.setVisibility(expanded.contains(position) ? View.VISIBLE : View.GONE);
        });
        return card;
    }
}
