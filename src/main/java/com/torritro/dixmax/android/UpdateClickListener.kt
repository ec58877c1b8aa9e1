/*
 * Starts downloading an update APK when the listener's view is tapped. The click hides the sheet's
 * buttons and message and shows the progress layout. It then queues the file with the system
 * DownloadManager and registers a DownloadCompleteReceiver, which is given the download id, the
 * fallback URL and the dialog. Whatever happens once the download ends is left to that receiver.
 */
package com.torritro.dixmax.android

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton

class UpdateClickListener(
    private val updateAppBtn: MaterialButton,
    private val laterBtn: MaterialButton,
    private val skipBtn: MaterialButton,
    private val updateMessageTv: TextView,
    private val progressLayout: LinearLayout,
    private val activity: MainActivity,
    private val apkUrl: String,
    private val fallbackApkUrl: String,
    private val updateBottomSheetDialog: BottomSheetDialog
) : View.OnClickListener {
    /**
     * The buttons are hidden first, which leaves the progress layout as the only visible content,
     * so none of them can be pressed again while the download runs.
     */
    override fun onClick(view: View?) {
        updateAppBtn.visibility = View.GONE
        laterBtn.visibility = View.GONE
        skipBtn.visibility = View.GONE
        updateMessageTv.visibility = View.GONE
        progressLayout.visibility = View.VISIBLE

        // Descargar el APK
        val downloadRequest = DownloadManager.Request(Uri.parse(apkUrl))
            .setTitle(activity.getString(R.string.app_name))
            .setDescription(activity.getString(R.string.update_app_downloading_new_version))
            .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, "update.apk")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setMimeType("application/vnd.android.package-archive")
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)

        // The request saves the file as update.apk in the app's own external Downloads directory.
        // It allows metered and roaming networks and keeps the notification visible after
        // completion.
        val downloadService = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // enqueue returns an id at once. The download itself runs in the system service, apart
        // from this activity.
        val downloadId = downloadService.enqueue(downloadRequest)

        // Registrar el receptor para la descarga completada
        val onDownloadComplete = DownloadCompleteReceiver(
            downloadId = downloadId,
            downloadManager = downloadService,
            activity = activity,
            fallbackUrl = fallbackApkUrl,
            dialog = updateBottomSheetDialog
        )
        // The filter matches every download-complete broadcast, so telling this download apart
        // depends on the downloadId given to the receiver. A new receiver is registered on each
        // click.
        ContextCompat.registerReceiver(
            activity,
            onDownloadComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )
    }
}
