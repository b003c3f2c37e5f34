/*
 * Builds the RemoteViews for a home-screen note widget and pushes them with
 * AppWidgetManager.updateAppWidget. updateWidget shows a chosen note, and updateEmptyWidget shows
 * a prompt to pick one. Text is not set as text; renderText draws it into bitmaps, which are shown
 * in ImageViews using the FontLoader typeface. The note body reaches the widget's list through an
 * intent to NoteWidgetService, and NoteWidgetViewsFactory reads its extras. Clicks start
 * NoteActivity through two PendingIntents per widget: a change-note one with request code
 * appWidgetId and an open-note one with appWidgetId + 1000, so for one widget they never replace
 * each other.
 */
package app.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.text.TextPaint
import android.widget.RemoteViews
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import app.bindingadapters.FontLoader
import com.app.tlbx.R
import com.app.tlbx.core.extensions.dpToPx
import com.app.tlbx.domain.model.note.NoteModel
import com.app.tlbx.ui.tools.engineering.notepad.activity.NoteActivity
import com.app.tlbx.ui.tools.engineering.notepad.widget.NoteWidgetService

/**
 * Draws one unwrapped line into a bitmap as wide as TextPaint.measureText reports, truncated to
 * whole pixels, and textHeight tall. The baseline sits at half the height, so glyphs rise above
 * the middle and descenders fall below it; with textHeight 80 the baseline is y = 40.
 */
private fun renderText(
    text: String,
    typeface: Typeface,
    textSizePixels: Float,
    textHeight: Float,
    textColor: Int,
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

fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, noteModel: NoteModel) {
    val views = RemoteViews(context.packageName, R.layout.widget_note)

    // With an empty title no bitmap is set, so the title view keeps whatever the widget_note
    // layout gives it.
    if (noteModel.title.isNotEmpty()) {
        val title = noteModel.title
        val typeface = FontLoader.loadTypeface(context)
        // A null fontSize falls back to 18 here. The raw nullable value still goes into the
        // service intent, where the row factory applies the same default of 18.
        val textSize = (noteModel.fontSize ?: 18).dpToPx
        val textHeight = 40.dpToPx
        @ColorInt val textColor = ContextCompat.getColor(context, R.color.black)
        val titleBitmap = renderText(title, typeface, textSize, textHeight, textColor)
        views.setImageViewBitmap(R.id.title, titleBitmap)
    }

    val serviceIntent = Intent(context, NoteWidgetService::class.java).apply {
        putExtra("widgetNoteClickSortId", appWidgetId)
        putExtra("widgetNoteClickItem", noteModel.id)
        putExtra("content", noteModel.content)
        putExtra("fontSize", noteModel.fontSize)

        // Intent.filterEquals ignores extras. Putting the intent's own URI into data makes each
        // widget's adapter intent distinct, and that URI is built after the extras are added so it
        // includes them. Without this, two widgets could share one remote adapter and show the
        // same note. The action is set after toUri, so it is not part of that URI.
        data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
    }

    views.setRemoteAdapter(R.id.list_view, serviceIntent)

    // Math.floorMod keeps the index in 0..8 even for negative colors: 11 maps to 2, -1 maps to 8,
    // and a null color uses index 0. material_color_array must hold at least nine entries.
    val colorValues =
        context.resources.getIntArray(R.array.material_color_array)
    views.setInt(
        R.id.image_container,
        "setBackgroundColor",
        colorValues[Math.floorMod(noteModel.color ?: 0, 9)],
    )

    val changeNoteIntent = Intent(context, NoteActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        putExtra("widgetNoteClickSort", true)
        putExtra("widgetNoteClickSortId", appWidgetId)
    }
    // addParentStack puts NoteActivity's declared parent activities beneath it in the back stack.
    // Request code appWidgetId with FLAG_UPDATE_CURRENT keeps one change-note PendingIntent per
    // widget and refreshes its extras on each update.
    val changeNotePendingIntent = TaskStackBuilder.create(context).run {
        addParentStack(NoteActivity::class.java)
        addNextIntent(changeNoteIntent)
        getPendingIntent(appWidgetId, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }
    val openNoteIntent = Intent(context, NoteActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        putExtra("widgetNoteClickItem", noteModel.id)
    }
    val openNotePendingIntent = TaskStackBuilder.create(context).run {
        addParentStack(NoteActivity::class.java)
        addNextIntent(openNoteIntent)
        // For widget 7 the request codes are 7 and 1007. FLAG_MUTABLE matters here because this
        // PendingIntent also serves as the list's template, and each row's fill-in intent must be
        // merged into it.
        getPendingIntent(appWidgetId + 1000, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }

    views.setOnClickPendingIntent(R.id.change_note_button, changeNotePendingIntent)
    views.setOnClickPendingIntent(R.id.empty_title, openNotePendingIntent)
    views.setOnClickPendingIntent(R.id.title, openNotePendingIntent)
    views.setPendingIntentTemplate(R.id.list_view, openNotePendingIntent)

    appWidgetManager.updateAppWidget(appWidgetId, views)
}

/**
 * Shows widget_note_empty for a widget with no note: a title and a description, each drawn as a
 * blue-grey bitmap. Four click targets all use one change-note PendingIntent, built with the same
 * request code and extras as the one in updateWidget.
 */
fun updateEmptyWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
    val views = RemoteViews(context.packageName, R.layout.widget_note_empty).apply {
        // Text
        val title = context.getString(R.string.choose_note)
        val typeface = FontLoader.loadTypeface(context)
        val textSize = 18.dpToPx
        val textHeight = 40.dpToPx
        @ColorInt val textColor = ContextCompat.getColor(context, R.color.material_blue_grey_200)
        val titleBitmap = renderText(
            text = title,
            typeface = typeface,
            textSizePixels = textSize,
            textHeight = textHeight,
            textColor = textColor,
        )
        setImageViewBitmap(R.id.title, titleBitmap)

        @StringRes val descriptionId = R.string.note_click_to_adding_note
        val descriptionText = context.getString(descriptionId)
        val descriptionTypeface = FontLoader.loadTypeface(context)
        val descriptionSize = 18.dpToPx
        val descriptionHeight = 40.dpToPx
        @ColorInt val descriptionColor = ContextCompat.getColor(context, R.color.material_blue_grey_200)
        val descriptionBitmap = renderText(
            text = descriptionText,
            typeface = descriptionTypeface,
            textSizePixels = descriptionSize,
            textHeight = descriptionHeight,
            textColor = descriptionColor,
        )
        setImageViewBitmap(R.id.description, descriptionBitmap)

        // Intent
        val intent = Intent(context, NoteActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("widgetNoteClickSort", true)
            putExtra("widgetNoteClickSortId", appWidgetId)
        }

        val changeNotePendingIntent = TaskStackBuilder.create(context).run {
            addParentStack(NoteActivity::class.java)
            addNextIntent(intent)
            getPendingIntent(appWidgetId, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        }

        setOnClickPendingIntent(R.id.description, changeNotePendingIntent)
        setOnClickPendingIntent(R.id.change_note_button, changeNotePendingIntent)
        setOnClickPendingIntent(R.id.empty_title, changeNotePendingIntent)
        setOnClickPendingIntent(R.id.title, changeNotePendingIntent)
    }

    appWidgetManager.updateAppWidget(appWidgetId, views)
}
