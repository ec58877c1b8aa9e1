/*
 * Watches for the system download-complete broadcast for one download ID. When that download ends,
 * it either opens the package installer on the downloaded file or falls back to opening the
 * alternate URL through MainActivity. MainActivity.downloadAndInstallApk creates and registers it.
 * After a finished or failed download it unregisters itself, dismisses the update sheet and
 * finishes the activity.
 */
package com.torritro.dixmax.android

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DownloadCompleteReceiver(private val downloadId: Long, private val downloadManager: DownloadManager, private val activity: MainActivity, private val fallbackUrl: String, private val dialog: BottomSheetDialog) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts for other downloads are ignored, and -1 is the default used when the
        // download-ID extra is absent.
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action &&
            intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) == downloadId
        ) {
            val query = DownloadManager.Query().setFilterById(downloadId)
            val cursor = downloadManager.query(query)
            // Any failure falls back to opening the URL in a browser
            if (cursor != null && cursor.moveToFirst()) {
                when (cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))) {
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        // If no URI comes back, the !! below throws and the outer catch opens the
                        // fallback URL instead.
                        val apkUri = downloadManager.getUriForDownloadedFile(downloadId)
                        try {
                            val downloadedUri = apkUri!!
                            try {
                                Intent(Intent.ACTION_VIEW).apply {
                                    setDataAndType(downloadedUri, "application/vnd.android.package-archive")
                                    // The new-task flag is set on this intent, and the read grant
                                    // lets the installer open the downloaded content URI.
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                                }.also(activity::startActivity)
                            } catch (e: Exception) {
                                activity.openUrlAndFinish(fallbackUrl)
                            }
                        } catch (e: Exception) {
                            activity.openUrlAndFinish(fallbackUrl)
                        }
                    }
                    // A failed download also goes to the browser, then falls through to the same
                    // teardown as success.
                    DownloadManager.STATUS_FAILED -> activity.openUrlAndFinish(fallbackUrl)
                    else -> {
                        // The download has not finished yet, keep waiting for its completion
                        cursor.close()
                        return
                    }
                }
            } else activity.openUrlAndFinish(fallbackUrl)
            // Reached after success, failure or an empty query, so the receiver, sheet and
            // activity are all torn down exactly once per finished download.
            cursor?.close()
            activity.unregisterReceiver(this)
            dialog.dismiss()
            activity.finish()
        }
    }
}
