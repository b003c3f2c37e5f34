package popup;

import android.graphics.drawable.Drawable;

/** An item of a {@link PopupMenu}: its id, title and icon. */
public class PopupItem {

    private final int id;
    private final String title;
    private final Drawable icon;

    public PopupItem(int id, String title, Drawable icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }
}
