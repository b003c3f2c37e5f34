package theme;

import android.content.Context;
import android.util.TypedValue;

/** The older toolbox's theme colours, read from the screen's theme by attribute. */
public final class ThemeColors {

    private ThemeColors() {
    }

    /** The colour the context's theme gives the attribute (a colour or a colour resource); 0 where it gives none. */
    public static int getAttrColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        return value.resourceId != 0 ? context.getResources().getColor(value.resourceId, context.getTheme()) : value.data;
    }
}
