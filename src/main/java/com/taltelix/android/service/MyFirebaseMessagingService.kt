/*
 * Receives Firebase Cloud Messaging pushes, copies the data payload's values into fields of the
 * service, and turns them into either an EventBus event or a system notification.
 * onMessageReceived must run first: it fills the fields that sendNotification then reads to choose
 * a target activity, body text and image. sendNotification picks the activity from a login flag
 * and notificationType, wraps it in a PendingIntent, may download an image, and posts notification
 * id 0 on one channel. onNewToken separately saves each refreshed token to shared preferences.
 */
package com.taltelix.android.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import app.bundle.ArgsHolder
import app.bundle.StateHolder
import app.prefs.SharedPrefs
import app.share.ImageUrls
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.taltelix.android.R
import com.taltelix.android.contest.ContestDetailsActivity
import com.taltelix.android.earnings.EarningsActivity
import com.taltelix.android.landing.LandingActivity
import com.taltelix.android.login.LoginActivity
import com.taltelix.android.offer.OfferDetailActivity
import com.taltelix.android.share_earn.ShareAndEarnActivity
import com.taltelix.android.wallet.WalletActivity
import java.net.HttpURLConnection
import java.net.URL
import org.greenrobot.eventbus.EventBus

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val logTag = String::class.java.simpleName
    private val channelId = "TALTELIX_CHANNEL"
    /**
     * These fields carry one message's payload from onMessageReceived into sendNotification. When
     * a message has no data payload they are not reset, so values left by an earlier message on
     * this service instance are read instead.
     */
    private var message: String? = null
    private var notificationType: String? = null
    private var notificationTypeId: String? = null
    private var mainMessage: String? = null
    private var offerRedirectText: String? = null
    private var offerRedirectUrl: String? = null
    private var notificationImageUrl: String? = null
    private var text: String? = null
    private var intent: Intent? = null
    private var largeIcon: Bitmap? = null
    /**
     * The notification payload's title, or null for a data-only message, becomes the content
     * title. sendNotification is called for every message, including data-only ones.
     */
    override fun onMessageReceived(remoteMsg: RemoteMessage) {
        Log.d(logTag, "From: " + remoteMsg.from)
        Log.d(logTag, "message data payload   :   " + remoteMsg.data)
        // Check if message contains a data payload; every expected key must be present.
        if (remoteMsg.data.isNotEmpty()) {
            val id = remoteMsg.data["id"] as String
            val userId = remoteMsg.data["userId"] as String
            val name = remoteMsg.data["name"] as String
            notificationType = remoteMsg.data["notificationType"] as String
            // Payload keys are matched exactly, including their mixed casing such as
            // "notificationTypeid", "notificationImageurl" and "offerRedirecturl".
            notificationTypeId = remoteMsg.data["notificationTypeid"] as String
            text = remoteMsg.data["text"] as String
            val imageUrl = remoteMsg.data["imageUrl"] as String
            notificationImageUrl = remoteMsg.data["notificationImageurl"] as String
            offerRedirectText = remoteMsg.data["offerRedirecttext"] as String
            offerRedirectUrl = remoteMsg.data["offerRedirecturl"] as String
            message = remoteMsg.data["message"] as String
            mainMessage = remoteMsg.data["mainMessage"] as String
            // This local shadows the field; the notification is always posted on the
            // "TALTELIX_CHANNEL" channel, not on this value.
            val channelId = remoteMsg.data["channelId"] as String
            val notificationRedirectscreen = remoteMsg.data["notificationRedirectscreen"] as String
        }

        // Check if message contains a notification payload.
        val title = remoteMsg.notification?.title

        // Also if you intend on generating your own notifications as a result of a received FCM
        // message, here is where that should be initiated. See sendNotification method below.
        sendNotification(title, notificationImageUrl)
    }

    /**
     * Create and show a notification for the received FCM message.
     *
     * @param messageBody title of the notification.
     * @param imageUrl image shown in the notification, or null for the app logo.
     */
    private fun sendNotification(messageBody: String?, imageUrl: String?) {
        val pref = SharedPrefs.getInstance()
        //user not logged in is redirected to LoginActivity first
        if (!pref.prefs.getBoolean("true", false)) {
            intent = Intent(this, LoginActivity::class.java)
            intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        } else {
            // Types match case-insensitively. For example, "Offer" opens OfferDetailActivity with
            // OFFER_ID set to notificationTypeId, while an empty or unrecognised type falls back
            // to LandingActivity.
            if (!TextUtils.isEmpty(notificationType)) {
                when {
                    // credit and transfer only post an EventBus event carrying payload text and
                    // then return early. No notification, channel or image download happens for
                    // them.
                    notificationType.equals("credit", ignoreCase = true) -> {
                        val extras = Bundle()
                        extras.putString("MESSAGE", mainMessage)
                        extras.putString("OFFER_REDIRECT", offerRedirectUrl)
                        extras.putString("SHARE_TEXT", offerRedirectText)
                        extras.putString("BANNER", notificationImageUrl)
                        EventBus.getDefault().post(StateHolder(extras))
                        return
                    }
                    // Only the main message is forwarded for a transfer, wrapped in ArgsHolder
                    // rather than StateHolder.
                    notificationType.equals("transfer", ignoreCase = true) -> {
                        val extras = Bundle()
                        extras.putString("MESSAGE", mainMessage)
                        EventBus.getDefault().post(ArgsHolder(extras))
                        return
                    }
                    notificationType.equals("offer", ignoreCase = true) -> {
                        intent = Intent(this, OfferDetailActivity::class.java)
                        intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent!!.putExtra("OFFER_ID", notificationTypeId)
                    }
                    notificationType.equals("contest", ignoreCase = true) -> {
                        intent = Intent(this, ContestDetailsActivity::class.java)
                        intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent!!.putExtra("CONTEST_ID", notificationTypeId)
                    }
                    else -> {
                        // wallet, earnings and share open their screens with no extras; the flag
                        // is added once for all four branches below.
                        when {
                            notificationType.equals("wallet", ignoreCase = true) -> intent = Intent(this, WalletActivity::class.java)
                            notificationType.equals("earnings", ignoreCase = true) -> intent = Intent(this, EarningsActivity::class.java)
                            notificationType.equals("share", ignoreCase = true) -> intent = Intent(this, ShareAndEarnActivity::class.java)
                            else -> intent = Intent(this, LandingActivity::class.java)
                        }
                        intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
            } else {
                intent = Intent(this, LandingActivity::class.java)
                intent!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }

        // With request code 0 and FLAG_UPDATE_CURRENT, a later notification targeting the same
        // activity class replaces the extras of the earlier pending intent, because extras are not
        // part of PendingIntent matching. FLAG_ONE_SHOT lets the intent fire only once.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_ONE_SHOT
                    or PendingIntent.FLAG_UPDATE_CURRENT
                    or PendingIntent.FLAG_IMMUTABLE
        )
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android O. The channel is built from the field channelId, and
        // creating it again with the same id on each message is permitted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.channel_name)
            val channel = NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }
        val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Without an image URL the app logo is used. Otherwise the image is fetched synchronously
        // before the notification is posted. Any exception leaves largeIcon null, so the
        // notification shows neither a large icon nor a big picture.
        largeIcon = if (TextUtils.isEmpty(imageUrl)) {
            BitmapFactory.decodeResource(resources, R.drawable.logo_text_2)
        } else {
            try {
                // Any occurrence of ImageUrls.baseUrlOld in the URL is swapped for
                // ImageUrls.baseUrlNew before the request.
                val newUrl = imageUrl?.replace(ImageUrls.baseUrlOld, ImageUrls.baseUrlNew) ?: ""
                val url = URL(newUrl + (if (newUrl.contains("?")) '&' else '?') + "tr=h-200,w-200")
                // Firebase Performance wraps the connection, so the download is recorded as a
                // network trace.
                val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                connection.doInput = true
                connection.connect()
                val input = connection.inputStream
                // use closes the stream after decoding. decodeStream returns null for data it
                // cannot decode, which also leaves no image.
                input.use { BitmapFactory.decodeStream(it) }
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }
        val builder = NotificationCompat.Builder(this, channelId)
        builder.setContentIntent(pendingIntent)
        builder.setSmallIcon(R.drawable.logo_text_2)
        builder.setLargeIcon(largeIcon)
        val bigPicStyle = NotificationCompat.BigPictureStyle()
        bigPicStyle.bigPicture(largeIcon)
        // Clearing the big large icon hides the thumbnail when the notification is expanded, so
        // the downloaded image shows only once, as the big picture.
        bigPicStyle.bigLargeIcon(null as Bitmap?)
        builder.setStyle(bigPicStyle)
        builder.setContentTitle(messageBody)
        builder.setSound(defaultSound)
        builder.setContentText(text)
        builder.setChannelId(channelId)
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
        builder.setPriority(NotificationCompat.PRIORITY_MAX)
        builder.setContentIntent(pendingIntent)
        builder.setAutoCancel(true)
        builder.setOnlyAlertOnce(true)
        // The id is fixed at 0, so each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(0, builder.build()) /*ID of notification*/
        // On Android N and older, the service is also moved to the foreground with a second
        // notification, id 1337, titled "ExampleApp", whose tap opens LandingActivity.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            val addCollectorIntent = Intent(this, LandingActivity::class.java)
            val addCollectorPendingIntent = PendingIntent.getActivity(this, 0, addCollectorIntent, 0)
            val notBuilder = NotificationCompat.Builder(this, channelId)
            notBuilder.setSmallIcon(R.drawable.logo_text_2)
                .setContentTitle("ExampleApp")
                .setContentText(text)
                .setContentIntent(addCollectorPendingIntent)


            val notification = notBuilder.build()
            val SERVICE_RUN_IN_FOREGROUND = 1337
            startForeground(SERVICE_RUN_IN_FOREGROUND, notification)
        }
    }

    override fun onNewToken(newToken: String) {
        Log.d("FCM_TOKEN", newToken)
        // The token is written under "FCM_TOKEN" to the instance returned by
        // getNonDeletingInstance. apply stores it asynchronously.
        SharedPrefs.getNonDeletingInstance().prefs.edit().putString("FCM_TOKEN", newToken).apply()
    }
}
