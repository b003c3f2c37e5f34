/*
 * Collects actions, a marked position and a listener through its setters, then builds a fresh
 * white pop-up from them on each show call. Each row is a text view with the item's icon on its
 * left. A tap closes the pop-up and reports the row's index and action id.
 */
package quickaction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A pop-up of actions shown at a view, one row each (the selected one marked); a tapped row is handed to the
 * listener with its position and action id.
 */
public class QuickActionMenu {
    public interface QuickActionListener {
        void onItemClick(QuickActionMenu source, int pos, int actionId);
    }

    private final Context context;
    private final int orientation;
    private final List<QuickActionItem> items = new ArrayList<>();
    private QuickActionListener listener;
    /**
     * -1 matches no index, so no row is drawn blue until a position is set.
     */
    private int selectedPosition = -1;

    public QuickActionMenu(Context context, int orientation) {
        this.context = context;
        this.orientation = orientation;
    }

    public void addItem(QuickActionItem item) {
        items.add(item);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setOnItemClickListener(QuickActionListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        LinearLayout rows = new LinearLayout(context);
        // 0 lays the rows side by side; any other value stacks them.
        rows.setOrientation(orientation == 0 ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        rows.setBackgroundColor(Color.WHITE);
        PopupWindow popup = new PopupWindow(rows, LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        for (int i = 0; i < items.size(); i++) {
            QuickActionItem item = items.get(i);
            TextView row = new TextView(context);
            row.setText(item.title);
            row.setPadding(24, 16, 24, 16);
            row.setTextColor(i == selectedPosition ? Color.BLUE : Color.BLACK);
            row.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null);
            // A per-row copy of i, since the click lambda can only capture an effectively final
            // local.
            int position = i;
            row.setOnClickListener(v -> {
                popup.dismiss();
                if (listener != null) listener.onItemClick(this, position, item.actionId);
            });
            rows.addView(row);
        }
        // The rows are built here from the list as it stands, so items added after this call
        // appear only on the next show.
        popup.showAsDropDown(anchor);
    }
}
