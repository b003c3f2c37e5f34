package app.bindingadapters

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.app.tlbx.R

/** The app's text face for views that can't take it from a theme (the widgets' drawn texts). */
object FontLoader {
    fun loadTypeface(context: Context): Typeface =
        ResourcesCompat.getFont(context, R.font.sans) ?: Typeface.DEFAULT
}
