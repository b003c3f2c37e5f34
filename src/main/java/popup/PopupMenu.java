package popup;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** A tool's menu of items (the compass's settings and help); picking one tells the listener its id. */
public class PopupMenu {

    public interface OnItemClickListener {
        void onItemClick(PopupMenu menu, int position, int id);
    }

    private final List<PopupItem> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /** The context and style of the menu's look. */
    public PopupMenu(Context context, int style) {
    }

    public void addItem(PopupItem item) {
        items.add(item);
    }

    public List<PopupItem> getItems() {
        return items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Picks the item at the position. */
    public void click(int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, position, items.get(position).getId());
        }
    }
}
