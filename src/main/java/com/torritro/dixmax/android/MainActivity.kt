/*
 * Hosts the Compose app, passing the injected UserDataManager and three activity-scoped view
 * models into DixmaxAppM3. It feeds notification extras into NotificationViewModel at launch and
 * again whenever a new intent arrives. It also runs the self-update flow: showUpdateDialog builds
 * a bottom sheet that cannot be cancelled, and downloadAndInstallApk queues the APK with
 * DownloadManager. A DownloadCompleteReceiver then installs the APK or falls back to the browser
 * through openUrlAndFinish. A coroutine that clears the selected profile is launched on destroy.
 */
package com.torritro.dixmax.android

import android.app.DownloadManager
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.torritro.dixmax.android.components.unauthenticated.login.ui.LoginViewModel
import com.torritro.dixmax.android.components.unauthenticated.register.ui.RegisterViewModel
import com.torritro.dixmax.android.core.models.NotificationData
import com.torritro.dixmax.android.core.persistence.AppConfigDataManager
import com.torritro.dixmax.android.core.persistence.UserDataManager
import com.torritro.dixmax.android.navigation.NotificationViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var userDataManager: UserDataManager
    @Inject
    lateinit var appConfigDataManager: AppConfigDataManager

    /**
     * viewModels() ties these to the activity, so composables that receive them share one instance
     * across recompositions and configuration changes.
     */
    val loginViewModel: LoginViewModel by viewModels()
    val registerViewModel: RegisterViewModel by viewModels()
    val notificationViewModel: NotificationViewModel by viewModels()

    /**
     * Called by DownloadCompleteReceiver as its fallback: it shows a toast, hands the URL to a
     * browser intent, then ends this activity.
     */
    fun openUrlAndFinish(url: String) {
        Toast.makeText(this, getString(R.string.opening_in_browser), Toast.LENGTH_LONG).show()
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        finish()
    }

    /**
     * onCompletion runs only from the skip button, so the update and alternative paths never
     * continue the normal startup from here.
     */
    fun showUpdateDialog(text: String, apkUrl: String, altApkUrl: String, mandatory: Boolean, onCompletion: () -> Unit) {
        val view = layoutInflater.inflate(R.layout.dialog_update_bottom_sheet, null)
        val dialog = BottomSheetDialog(this, R.style.SheetDialog)
        dialog.setContentView(view)
        val textView = view.findViewById<TextView>(R.id.update_message)
        val updateButton = view.findViewById<MaterialButton>(R.id.update_button)
        val altButton = view.findViewById<MaterialButton>(R.id.alternative_url_button)
        val skipButton = view.findViewById<MaterialButton>(R.id.skip_button)
        val progressLayout = view.findViewById<LinearLayout>(R.id.progress_layout)
        textView.text = text
        // Skipping is only offered when the update is not mandatory
        if (!mandatory) {
            skipButton.visibility = View.VISIBLE
            skipButton.setOnClickListener {
                dialog.dismiss()
                onCompletion()
            }
        }
        // Hiding every button before the download starts means the sheet can start the download
        // only once. The sheet then stays up showing progress until the receiver dismisses it.
        updateButton.setOnClickListener {
            updateButton.visibility = View.GONE
            altButton.visibility = View.GONE
            skipButton.visibility = View.GONE
            progressLayout.visibility = View.VISIBLE
            downloadAndInstallApk(apkUrl, altApkUrl, dialog)
        }
        // Unlike openUrlAndFinish, this path leaves the activity running after opening altApkUrl
        // in the browser.
        altButton.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(altApkUrl)))
        }
        // Neither back nor an outside tap closes the sheet, so it closes only through skip, the
        // alternative button or the receiver.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun downloadAndInstallApk(apkUrl: String, altApkUrl: String, dialog: BottomSheetDialog) {
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        val request = DownloadManager.Request(Uri.parse(apkUrl))
            .setMimeType("application/vnd.android.package-archive")
        // enqueue returns the ID that the receiver compares against each completion broadcast.
        val downloadId = downloadManager.enqueue(request)
        // The completion broadcast comes from the system download provider
        ContextCompat.registerReceiver(
            this,
            DownloadCompleteReceiver(downloadId, downloadManager, this, altApkUrl, dialog),
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A notification launch carries both extras, and data is posted only when both are
        // non-null.
        val ficha = intent.getStringExtra("ficha")
        val fichaType = intent.getStringExtra("fichaType")
        if (ficha != null && fichaType != null) {
            notificationViewModel.setData(
                NotificationData(ficha, fichaType)
            )
        }
        // Transparent dark bar styles let the Compose content draw behind the status and
        // navigation bars.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.dark(Color.TRANSPARENT)
        )
        setContent {
            DixmaxAppM3(
                userDataManager,
                loginViewModel,
                registerViewModel,
                notificationViewModel
            )
        }
    }

    override fun onDestroy() {
        lifecycleScope.launch {
            userDataManager.clearSelectedProfile()
        }
        super.onDestroy()
    }

    /**
     * setIntent replaces the stored intent, so later reads of intent, such as prepareProfile's
     * profileId check, see the newest extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        val ficha = intent.getStringExtra("ficha")
        val fichaType = intent.getStringExtra("fichaType")
        if (ficha != null && fichaType != null) {
            notificationViewModel.setData(
                NotificationData(
                    ficha,
                    fichaType
                )
            )
        }
    }
}
