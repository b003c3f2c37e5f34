package menu;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** A tool's action menu: its items in order and the listener told which one was picked. */
public class ActionMenu {

    public interface OnItemClickListener {
        void onItemClick(ActionMenu fabMenu, int actionSize, int actionId);
    }

    private final List<ActionItem> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    /** The context and style of the menu's look; the items stand in the toolbar's options menu. */
    public ActionMenu(Context context, int style) {
    }

    /** The style of the menu's look, as the constructor's. */
    public void setStyle(int style) {
    }

    public void addItem(ActionItem item) {
        items.add(item);
    }

    public List<ActionItem> getItems() {
        return items;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Tells the listener that the item with this id was picked; false when no item has it. */
    public boolean click(int actionId) {
        for (ActionItem item : items) {
            if (item.getActionId() == actionId && onItemClickListener != null) {
                onItemClickListener.onItemClick(this, items.size(), actionId);
                return true;
            }
        }
        return false;
    }
}
