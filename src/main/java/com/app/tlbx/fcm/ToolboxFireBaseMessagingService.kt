/*
 * Turns Firebase data messages into notifications with custom layouts. onMessageReceived passes
 * any message with a non-empty type to showNotification. That method picks a tap target from the
 * type and url, and draws the title and description as bitmaps through renderTextBitmap into a
 * small and a big RemoteViews. It then sets vibration, priority and a channel, and posts the
 * notification. If an image URL is present, Glide loads it afterwards and the notification is
 * posted again under the same id. The views, builder and id are fields that every call reassigns,
 * so the image callback works from local copies taken when the message was posted.
 */
package com.app.tlbx.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextPaint
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.mvvm.util.getDescFont
import com.app.tlbx.mvvm.util.getTitleFont
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dimens.toPx
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import ir.lansatia.SHZToolBox_demo.R
import java.util.Random
import kotlin.math.roundToInt

class ToolboxFireBaseMessagingService : FirebaseMessagingService()  {

    /**
     * Assigned in showNotification before any use, so it must not be read before the first message
     * arrives.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder
    private var notification: Notification? = null
    private var notificationManager: NotificationManager? = null
    /**
     * The starting value is replaced on every message by a random id from 100 to 199, which also
     * serves as the channel id.
     */
    private var notificationId = 101
    private var channelName:String="mainNotification"
    private var bigView:RemoteViews? =null
    private var smallView: RemoteViews? =null
    /**
     * Maximum characters drawn for the title in both views, and for the shortened description in
     * the small view.
     */
    private var shortTextLimit = 55
    /**
     * Characters per description line in the big view; descriptions longer than twice this spill
     * into a third line.
     */
    private var chunkSize= 80
    /**
     * Maximum title length passed to setContentTitle, separate from the longer limit used for the
     * drawn title bitmap.
     */
    private var titleLimit = 20


    /**
     * Reads title, image, desc, vibration, size, priority and url from the message data; any of
     * them may be missing, and each step checks for null before using it.
     */
    private fun showNotification(data: RemoteMessage, type: String?) {

        notificationManager = ContextCompat.getSystemService(this, NotificationManager::class.java)
        bigView = RemoteViews(packageName,R.layout.main_big_notif)
        smallView = RemoteViews(packageName,R.layout.main_small_notif)

        val intent: PendingIntent?
        var title = data.data["title"]
        val imageUrl = data.data["image"]
        val desc = data.data["desc"]
        val messageVibration = data.data["vibration"]
        val size = data.data["size"]
        // nextInt(100) yields 0 to 99, so the id falls in 100..199, and two messages can draw the
        // same id and replace each other.
        notificationId =  Random().nextInt(100)+100

        // The web branch and the fallback branch build the same ACTION_VIEW intent, so any type
        // other than "tools" opens the url; a missing url parses to an empty Uri.
        if(type == "web"){
            val webIntent = Intent(Intent.ACTION_VIEW)
            webIntent.data = Uri.parse(data.data["url"] ?: "")
            intent = TaskStackBuilder.create(this).run {
                addNextIntent(webIntent)
                // Request code 0 is shared by all web PendingIntents, and FLAG_UPDATE_CURRENT
                // updates the extras of a matching earlier one rather than creating a duplicate.
                getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }else if (type == "tools") {
            // Opens MainActivity with the url under the "toolsDeepLink" extra, with MainActivity's
            // parent stack placed beneath it so that Back moves within the app.
            val toolsIntent = Intent(this, MainActivity::class.java)
            toolsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            toolsIntent.putExtra("toolsDeepLink", data.data["url"].toString())
            // Uses notificationId as the request code, so tools notifications with different ids
            // get separate PendingIntents.
            intent = TaskStackBuilder.create(this)
                .addParentStack(MainActivity::class.java)
                .addNextIntent(toolsIntent)
                .getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            val webIntent = Intent(Intent.ACTION_VIEW)
            webIntent.data = Uri.parse(data.data["url"] ?: "")
            intent = TaskStackBuilder.create(this).run {
                addNextIntent(webIntent)
                getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }
        if(title != null){

            // Both views get the same title bitmap: at most shortTextLimit characters, for example
            // a 70-character title is cut to 55.
            smallView?.setImageViewBitmap(R.id.notif_text, renderTextBitmap(
                if(title.length > shortTextLimit)title.substring(0,shortTextLimit) else title,
                getTitleFont(getBaseContext()),
                16.toPx(),
                50.toPx(),
                ContextCompat.getColor(getBaseContext(), R.color.text_color_dark_blue_white)
            ))

            bigView?.setImageViewBitmap(R.id.notif_text, renderTextBitmap(
                if(title.length > shortTextLimit)title.substring(0,shortTextLimit) else title,
                getTitleFont(getBaseContext()),
                16.toPx(),
                50.toPx(),
                ContextCompat.getColor(getBaseContext(),R.color.text_color_dark_blue_white)
            ))

        }
        if (desc!= null){
            // Splits the description across up to three lines in the big view. A 200-character
            // desc gives lines of 80, 80 and 40 characters, and the small view shows the first 55
            // plus "...".
            if(desc.length > (chunkSize)*2) {
                bigView?.setImageViewBitmap(
                    R.id.notif_desc, renderTextBitmap(
                        desc.substring(0, chunkSize),
                        getDescFont(getBaseContext()),
                        14.toPx(),
                        50.toPx(),
                        ContextCompat.getColor(getBaseContext(), R.color.text_color_dark_blue_white)
                    )
                )
                bigView?.setImageViewBitmap(
                    R.id.notif_desc_second, renderTextBitmap(
                        desc.substring(
                            chunkSize,
                            (chunkSize) * 2
                        ),
                        getDescFont(getBaseContext()),
                        14.toPx(),
                        50.toPx(),
                        ContextCompat.getColor(getBaseContext(), R.color.text_color_dark_blue_white)
                    )
                )
                bigView?.setImageViewBitmap(
                    R.id.notif_desc_third, renderTextBitmap(
                        desc.substring(
                            (chunkSize) * 2,
                            desc.length
                        ),
                        getDescFont(getBaseContext()),
                        14.toPx(),
                        50.toPx(),
                        ContextCompat.getColor(getBaseContext(), R.color.text_color_dark_blue_white)
                    )
                )
                smallView?.setImageViewBitmap(
                    R.id.notif_desc, renderTextBitmap(
                        desc.substring(0, shortTextLimit) + "...",
                        getDescFont(getBaseContext()),
                        15.toPx(),
                        40.toPx(),
                        ContextCompat.getColor(getBaseContext(), R.color.text_color_dark_blue_white)
                    )
                )
            }else if(desc.length > chunkSize){
                bigView?.setImageViewBitmap(
                    R.id.notif_desc, renderTextBitmap(
                        desc.substring(0, chunkSize),
                        getDescFont(getBaseContext()),
                        14.toPx(),
                        50.toPx(),
                        ContextCompat.getColor(getBaseContext(), R.color.text_color_dark_blue_white)
                    )
                )
                bigView?.setImageViewBitmap(
                    R.id.notif_desc_second, renderTextBitmap(
                        desc.substring(
                            chunkSize,
                            desc.length
                        ),
                        getDescFont(getBaseContext()),
                        14.toPx(),
                        50.toPx(),
                        ContextCompat.getColor(getBaseContext(), R.color.text_color_dark_blue_white)
                    )
                )
                smallView?.setImageViewBitmap(
                    R.id.notif_desc, renderTextBitmap(
                        desc.substring(0, shortTextLimit) + "...",
                        getDescFont(getBaseContext()),
                        15.toPx(),
                        40.toPx(),
                        ContextCompat.getColor(getBaseContext(), R.color.text_color_dark_blue_white)
                    )
                )
            }else {
                bigView?.setImageViewBitmap(
                    R.id.notif_desc, renderTextBitmap(
                        desc,
                        getDescFont(getBaseContext()),
                        14.toPx(),
                        50.toPx(),
                        ContextCompat.getColor(getBaseContext(), R.color.text_color_dark_blue_white)
                    )
                )
                smallView?.setImageViewBitmap(
                    R.id.notif_desc, renderTextBitmap(
                        desc,
                        getDescFont(getBaseContext()),
                        15.toPx(),
                        40.toPx(),
                        ContextCompat.getColor(getBaseContext(), R.color.text_color_dark_blue_white)
                    )
                )
            }
        }

        // The channel id is the notification id as text and must match the channel created further
        // down before notify is called.
        notificationBuilder = NotificationCompat.Builder(this, notificationId.toString())
        // title.toString() of a null title is "null", which is under the limit, so a null title
        // stays null.
        title = if(title.toString().length > titleLimit){ title?.substring(0,titleLimit)}else title
        notificationBuilder
            .setSmallIcon(R.drawable.ic_notif_logo)
            .setContentTitle(title)
            .setContentIntent(intent)
            .setOngoing(false)
            .setAutoCancel(true)
            .setVibrate(longArrayOf(0,if(messageVibration== null) 0 else (messageVibration.toLongOrNull() ?: 0)))
            .setDefaults(Notification.DEFAULT_ALL)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)


        // Only size "big" attaches the big view for the expanded and heads-up states; any other
        // value uses the small view alone.
        if (size!= null && size == "big"){
            notificationBuilder
                .setCustomContentView(smallView)
                .setCustomBigContentView(bigView)
                .setCustomHeadsUpContentView(bigView)
        }else{
            notificationBuilder
                .setCustomContentView(smallView)
        }

        val priority = data.data["priority"]

        // A missing or empty priority counts as high; an unrecognised value leaves the builder's
        // priority unchanged.
        if (priority == null || priority== "") {
            notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
        }else if (priority == "high") {
            notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
        } else if (priority == "low") {
            notificationBuilder.priority = NotificationCompat.PRIORITY_LOW
        } else if (priority == "max") {
            notificationBuilder.priority = NotificationCompat.PRIORITY_MAX
        } else if (priority == "min") {
            notificationBuilder.priority = NotificationCompat.PRIORITY_MIN
        } else if (priority == "default") {
            notificationBuilder.priority = NotificationCompat.PRIORITY_DEFAULT
        }

        // From Android O, notifications need a channel. A channel is created under this message's
        // id, and on O and above it is the channel's vibration and lights that apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(notificationId.toString(), channelName, NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.GREEN
            notificationChannel.vibrationPattern = longArrayOf(0,if(messageVibration== null) 0 else (messageVibration.toLongOrNull() ?: 0))
            notificationChannel.enableVibration(true)
            notificationManager?.createNotificationChannel(notificationChannel)
        }

        notification = notificationBuilder.build()
        // Posts the text-only notification at once, so it appears even if the image never loads.
        notificationManager?.notify(notificationId, notification)


        // Local copies keep the Glide callback tied to this message, since a later message
        // reassigns the fields before the image arrives.
        val msgSmallView = smallView
        val msgBigView = bigView
        val msgBuilder = notificationBuilder
        val msgNotification = notification
        val msgId = notificationId
        class BitmapTarget : CustomTarget<Bitmap?>() {
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap?>?
            ) {
                // Puts the loaded picture into both layouts and sets them on this message's
                // builder again.
                msgSmallView?.setImageViewBitmap(R.id.notif_image, resource)
                msgBigView?.setImageViewBitmap(R.id.notif_image, resource)

                msgBuilder
                    .setCustomContentView(msgSmallView)
                    .setCustomBigContentView(msgBigView)
                    .setCustomHeadsUpContentView(msgBigView)
                // Posts msgNotification again under msgId, which replaces the notification already
                // shown.
                notificationManager?.notify(msgId, msgNotification)
            }

            /**
             * Nothing is held that needs releasing when Glide clears the target.
             */
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        }

        if (imageUrl != null) {
            // The image is center-cropped and given rounded corners before it is delivered to
            // BitmapTarget.
            Glide.with(applicationContext)
                .asBitmap()
                .load(imageUrl)
                .transform(CenterCrop(), RoundedCorners(5.toPx().roundToInt()))
                .into(BitmapTarget())
        }


    }

    /**
     * Draws one line of text into a bitmap exactly as wide as the measured text and the given
     * height tall. The text is drawn with its baseline at half the height, so descenders fall
     * below the middle. An empty string measures zero width, so the width is kept at least one
     * pixel, since Bitmap.createBitmap rejects a zero width.
     */
    private fun renderTextBitmap(text: String, font: Typeface, fontSize:Float, height:Float, color: Int): Bitmap {

        // The font is passed in by the caller.
        val arialNarrowBoldTypeface = font
        val textPaint = TextPaint()
        textPaint.setTypeface(arialNarrowBoldTypeface)
        textPaint.setTextSize(fontSize)
        textPaint.setAntiAlias(true)
        textPaint.setColor(color)
        val imageWidth = textPaint.measureText(text)
        val image = Bitmap.createBitmap(maxOf(imageWidth.toInt(), 1), height.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        canvas.drawText(text, 0f, image.height / 2f, textPaint)

       return image
    }

    /**
     * Only data payloads are handled, and a message without a type, or with an empty one, is
     * dropped without a notification.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data: Map<String, String> = remoteMessage.data
        if (data.isNotEmpty()) {
            if (data["type"] != null && data["type"] != "") {
                showNotification(remoteMessage, data["type"])
            }
        }
    }

    /**
     * On Android O and above, STOP_FOREGROUND_DETACH leaves any foreground notification on screen;
     * the older call with true removes it.
     */
    override fun onDestroy() {
        stopSelf()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(STOP_FOREGROUND_DETACH)
        } else {
            @Suppress("DEPRECATION")
            stopForeground(true)
        }
        super.onDestroy()
    }

    /**
     * The new registration token is not stored or sent anywhere.
     */
    override fun onNewToken(token: String) {
        // DO NOTHING
    }
}
