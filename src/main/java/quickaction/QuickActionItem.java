package quickaction;

import android.graphics.drawable.Drawable;

/**
 * One action of a QuickActionMenu: its id, title and icon.
 */
public class QuickActionItem {
    final int actionId;
    final String title;
    final Drawable icon;

    public QuickActionItem(int actionId, String title, Drawable icon) {
        this.actionId = actionId;
        this.title = title;
        this.icon = icon;
    }
}
