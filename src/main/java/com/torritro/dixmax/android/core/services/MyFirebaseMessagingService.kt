package com.torritro.dixmax.android.core.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.torritro.dixmax.android.MainActivity
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.core.workers.runFcmWorker
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private fun sendNotification(title: String, body: String, groupKey: String, channelId: String) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Truncating the millisecond clock to Int gives each notification its own id, so a new one
        // does not replace the previous one unless both arrive in the same millisecond.
        val notificationId = System.currentTimeMillis().toInt()
        // Notification channels exist only from API 26; on older versions the builder's channel id
        // is not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                getString(R.string.app_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }
        var fichaId: Int? = null
        var fichaType: Int? = null
        try {
            // Keys are read as "<prefix>_<type>_<id>": "x_1_42" gives fichaId 42 and fichaType 1.
            // With only two parts, index 2 throws and both stay null.
            fichaId = groupKey.split("_")[2].toInt()
            fichaType = groupKey.split("_")[1].toInt()
        } catch (e: Exception) {
            // group keys without numeric parts leave both extras null
        }
        val intent = Intent(this, MainActivity::class.java)
        // The extras are put only when the group key gave both ids, so a notification without a
        // title opens the app without a detail route.
        if (fichaId != null && fichaType != null) {
            intent.putExtra("ficha", fichaId.toString())
            intent.putExtra("fichaType", fichaType.toString())
        }
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The notification id as request code gives each notification its own PendingIntent, so
        // a newer one does not overwrite the extras of the earlier ones.
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        val notificationBuilder =
            NotificationCompat.Builder(this, channelId)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.drawable_launcher_monochrome)
                .setTicker(getString(R.string.app_name))
                .setContentTitle(title)
                .setContentText(body)
                .setGroup(groupKey)
                .setGroupSummary(true)
                .setContentIntent(pendingIntent)
        val notification = notificationBuilder.build()
        notificationManager.notify(notificationId, notification)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The notification payload comes first, then the data payload, then the string resource.
        val title = remoteMessage.notification?.title ?: (remoteMessage.data["title"]
            ?: getString(R.string.notification_title_default))
        val body = remoteMessage.notification?.body ?: (remoteMessage.data["body"]
            ?: getString(R.string.notification_body_default))
        val groupKey = remoteMessage.data["groupKey"] ?: "general"
        val channelId = remoteMessage.data["channelId"] ?: "general"
        try {
            // Keys without a second part, such as "general", throw here and skip the topic
            // subscription. Only type "0" subscribes.
            val type = groupKey.split("_")[1]
            if (type == "0") {
                FirebaseMessaging.getInstance().subscribeToTopic(groupKey)
            }
        } catch (e: Exception) {
        }
        sendNotification(title, body, groupKey, channelId)
    }

    override fun onNewToken(token: String) {
        // Token upload runs in a worker so it can retry with backoff outside the service's
        // lifetime.
        runFcmWorker(token, applicationContext)
    }
}
