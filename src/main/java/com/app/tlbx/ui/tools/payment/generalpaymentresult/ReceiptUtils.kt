package com.app.tlbx.ui.tools.payment.generalpaymentresult

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.app.tlbx.domain.model.market.Market
import com.app.tlbx.mvvm.util.CurrencyFormatter
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The receipt of a payment: its date and amount as text, and sharing it as text or as a picture of
 * the receipt view.
 */
object ReceiptUtils {
    /** A transaction date from the server, in seconds since the epoch. */
    fun formatDate(seconds: Long): String = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(Date(seconds * 1000))

    /** Digits grouped by thousands; text that is no number stays as it is. */
    fun formatNumber(number: String): String = number.toLongOrNull()?.let { CurrencyFormatter.format(it) } ?: number

    /** The receipt's text through the system's share sheet, with the market the app came from. */
    fun shareAsText(text: String, activity: Activity, market: Market) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "$text\n${market.name}")
        activity.startActivity(Intent.createChooser(send, null))
    }

    /** A picture of the receipt view, saved in the cache, shared with the help page's link. */
    fun shareAsImage(activity: Activity, view: View, helpUrl: String) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(activity.cacheDir, "receipt.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val send = Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, android.net.Uri.fromFile(file)).putExtra(Intent.EXTRA_TEXT, helpUrl)
        activity.startActivity(Intent.createChooser(send, null))
    }
}
