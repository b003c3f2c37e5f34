/*
 * Supplies the rows of a note widget's list. The adapter intent from updateWidget is read once in
 * init, and the note content is trimmed and split on newlines. getViewAt then turns each line into
 * a row whose text is drawn as a bitmap. onDataSetChanged reloads nothing, so rows only change
 * when a factory is built from a new intent. Tapping a row opens the note in NoteActivity.
 */
package app.widget

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.annotation.ColorInt
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import app.bindingadapters.FontLoader
import com.app.tlbx.R
import com.app.tlbx.core.extensions.dpToPx
import com.app.tlbx.ui.tools.engineering.notepad.activity.NoteActivity

class NoteWidgetViewsFactory(private val context: Context, intent: Intent) : RemoteViewsService.RemoteViewsFactory {

    private var noteId: Long = 0
    private var content: String = ""
    private var sortId: Int = 0
    private var fontSize: Int = 18
    private var lines: MutableList<String>  = mutableListOf()

    init {
        content = intent.getStringExtra("content") ?: ""
        fontSize = intent.getIntExtra("fontSize", 18)
        noteId = intent.getLongExtra("widgetNoteClickItem", 0)
        sortId = intent.getIntExtra("widgetNoteClickSortId", 0)
        // Empty content still gives one entry, because splitting an empty string yields a single
        // empty string. Text of a, a blank line and b gives three rows, with the middle one
        // hidden.
        lines = content.trim().split("\n").toMutableList()
    }

    override fun onCreate() {}
    override fun onDataSetChanged() {}
    override fun onDestroy() {}

    override fun getCount(): Int = lines.size

    override fun getViewAt(position: Int): RemoteViews {
        val row = RemoteViews(context.packageName, R.layout.row_widget_note)

        // Text
        if (lines[position].trim().isNotEmpty()) {
            val text = lines[position]
            val typeface = FontLoader.loadTypeface(context)
            val textSize = fontSize.dpToPx
            val textHeight = 40.dpToPx
            @ColorInt val textColor = ContextCompat.getColor(context, R.color.black)
            val titleBitmap = renderText(
                text = text,
                typeface = typeface,
                textSizePixels = textSize,
                textHeight = textHeight,
                textColor = textColor,
            )
            row.setImageViewBitmap(R.id.content_text, titleBitmap)
        } else {
            row.setViewVisibility(R.id.content_text, View.GONE)
        }

        // Intent
        val openNoteIntent = Intent(context, NoteActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("widgetNoteClickItem", noteId)
        }
        val openNotePendingIntent = TaskStackBuilder.create(context).run {
            addParentStack(NoteActivity::class.java)
            addNextIntent(openNoteIntent)
            // sortId + 1000 equals the appWidgetId + 1000 used in updateWidget, so this shares the
            // request code of that widget's open-note PendingIntent.
            getPendingIntent(sortId + 1000, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        }

        // The fill-in intent is merged into the list's template set in updateWidget, and a direct
        // pending intent is also set on the same view.
        row.setOnClickFillInIntent(R.id.main_frame, openNoteIntent)
        row.setOnClickPendingIntent(R.id.main_frame, openNotePendingIntent)
        return row
    }

    override fun getLoadingView(): RemoteViews = RemoteViews(context.packageName, R.layout.row_widget_note)

    /**
     * Ids are plain positions and hasStableIds is false, so an id means nothing across reloads.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getViewTypeCount(): Int = 1

    override fun hasStableIds(): Boolean = false

    /**
     * Draws text the same way as the top-level renderText: the bitmap is as wide as the measured
     * text, with the baseline at half of textHeight.
     */
    private fun renderText(
        text: String,
        typeface: Typeface,
        textSizePixels: Float,
        textHeight: Float,
        @ColorInt textColor: Int,
    ): Bitmap {
        val paint = TextPaint()
        paint.typeface = typeface
        paint.textSize = textSizePixels
        paint.isAntiAlias = true
        paint.color = textColor
        paint.textAlign = Paint.Align.LEFT

        val width = paint.measureText(text).toInt()
        val height = textHeight.toInt()
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        canvas.drawText(text, 0f, bitmap.height / 2f, paint)
        return bitmap
    }
}
