/*
 * Drives the app's background services under Robolectric: the update sheet raised from the remote
 * config at launch, the token upload after a new push token, push messages turned into
 * notifications with tap intents, launch extras that open a title, and the QR capture activities.
 * Each test that needs a config writes it through TestEnv before calling start(), which keeps the
 * scenario in a field so that close() can shut it. close() then resets the config with no update
 * pending, so later tests launch plainly. Waits idle compose between checks, because the app's
 * results land on the main looper.
 */
package com.torritro.dixmax.android

import android.app.Dialog
import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import com.google.firebase.messaging.FirebaseMessaging
import com.journeyapps.barcodescanner.CaptureActivity
import com.google.firebase.messaging.RemoteMessage
import com.torritro.dixmax.android.core.models.AppEntryPoint
import com.torritro.dixmax.android.core.services.MyFirebaseMessagingService
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The update check at start, the token upload worker, the push handler,
 * the notification deep link and the QR capture activity. Each test starts MainActivity itself, so
 * that it can first write its own remote config or pass the notification's extras.
 */
@RunWith(RobolectricTestRunner::class)
class AppServicesTest : AppTestBase() {
    companion object {
        /** Before the app is created, which reads the remote config once. */
        @BeforeClass
        @JvmStatic
        fun remoteConfig() {
            // Called with no arguments, so no update is pending; an app created before any test
            // writes its own config starts without an update sheet.
            TestEnv.useLocalServer()
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Built on the same compose rule, so its lookups and waits see whichever activity start()
     * launched.
     */
    private val ui = Ui(compose)
    /**
     * A getter rather than a stored value, because each test creates the application anew (see
     * AppTestBase).
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Stays null in tests that never call start(), such as the push and capture tests, so close()
     * skips it there.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun close() {
        scenario?.close()
        TestEnv.useLocalServer() // no update pending for the next test
    }

    /**
     * Callers that need launch extras pass their own intent; the default is a plain launch.
     */
    private fun start(intent: Intent = Intent(context, MainActivity::class.java)) {
        scenario = ActivityScenario.launch(intent)
    }

    private fun updateSheet(): Dialog {
        // The sheet is a platform Dialog rather than a compose node, so it is found through
        // ShadowDialog; the wait idles compose between checks and fails after 20 seconds.
        compose.waitUntil(20_000) { compose.waitForIdle(); ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * For version 318 this gives the message "Versión 318", an APK address ending in "app-318.apk"
     * and an alternative address without the extension, which the mandatory test expects after a
     * failed download.
     */
    private fun release(version: Int, mandatory: Boolean) = mapOf(
        "version" to version, "mandatory" to mandatory, "text" to "Versión $version",
        "apk_url" to "https://example.com/app-$version.apk", "alt_apk_url" to "https://example.com/app-$version"
    )

    @Test
    fun optionalUpdateCanBeSkipped() {
        TestEnv.useLocalServer(update = release(318, mandatory = false))
        start()
        val sheet = updateSheet()
        assertEquals("Versión 318", sheet.findViewById<TextView>(R.id.update_message).text.toString())
        val skip = sheet.findViewById<View>(R.id.skip_button)
        assertEquals(View.VISIBLE, skip.visibility)
        skip.performClick()
        ui.waitFor(ui.text(R.string.forgotPassword))
        // Only the one sheet was ever shown: skipping reached the login screen without raising
        // another dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun mandatoryUpdateHasNoSkipAndDownloadsApk() {
        TestEnv.useLocalServer(update = release(320, mandatory = true))
        start()
        val sheet = updateSheet()
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.skip_button).visibility)
        // While a mandatory sheet is up, the login screen is not shown.
        assertFalse(ui.shows(ui.text(R.string.forgotPassword)))

        sheet.findViewById<View>(R.id.update_button).performClick()
        val downloads = shadowOf(context.getSystemService(DownloadManager::class.java))
        // The test does not know the download id, so it takes the first id from 0 to 9 that has a
        // recorded request; first throws if none has one.
        val id = (0L..9L).first { downloads.getRequest(it) != null }
        val request = shadowOf(downloads.getRequest(id))
        assertEquals("https://example.com/app-320.apk", request.uri.toString())

        // A failed download opens the alternative address and closes the app.
        request.status = DownloadManager.STATUS_FAILED
        // The broadcast carries the same id, so the app can match the failed status to its own
        // request.
        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // onActivity runs on the main thread; idling the main looper there lets the broadcast's
        // handling finish before the started intent and the finishing flag are read.
        scenario!!.onActivity { activity ->
            shadowOf(activity.mainLooper).idle()
            assertEquals("https://example.com/app-320", shadowOf(activity).nextStartedActivity.dataString)
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun newTokenIsUploadedAndStored() {
        // The token arrives after login, so there is an account to store it under; the server is
        // then asked for the token it holds for that user.
        start()
        ui.logInToHome("max")
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("token-max")
        val configs = EntryPoints.get(context, AppEntryPoint::class.java).appConfigDataManager()
        // The stored config is read with a blocking call inside the wait, because the upload and
        // the save run off the test thread.
        compose.waitUntil(20_000) { compose.waitForIdle(); runBlocking { configs.config.first().fcmToken } == "token-max" }
        assertEquals("token-max", TestEnv.server.fcmToken("max"))
    }

    @Test
    fun pushMessagesShowNotificationsThatEachOpenTheirOwnTitle() {
        // The service is set up on its own with no activity launched, so every notification here
        // comes from the service alone.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // Builds and delivers one data-only message from the given key and value pairs.
        fun push(vararg data: Pair<String, String>) {
            service.onMessageReceived(RemoteMessage.Builder().apply { data.forEach { addData(it.first, it.second) } }.build())
            // The notification id is the clock's milliseconds: the next push comes a few later.
            Thread.sleep(5)
            // Runs the main looper's posted work for this message before the next one is sent.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5))
        }
        // The groupKey "n_0_603" leads to ficha "603" and fichaType "0" in the tap intent, and the
        // key itself becomes a subscribed topic; the third push has no groupKey and gets no ficha.
        push("title" to "Matrix", "body" to "Ya disponible", "groupKey" to "n_0_603")
        push("title" to "Origen", "groupKey" to "n_0_27205")
        push("title" to "Aviso")
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        // Takes the intent that the notification's PendingIntent would start; single fails if two
        // notifications share a title, for example if their ids collided and one replaced the
        // other.
        fun tapOf(title: String) = shadowOf(notifications.single { it.extras.getString(Notification.EXTRA_TITLE) == title }.contentIntent).savedIntent
        val matrix = notifications.single { it.extras.getString(Notification.EXTRA_TITLE) == "Matrix" }
        assertEquals("general", matrix.channelId)
        assertEquals("Ya disponible", matrix.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(MainActivity::class.java.name, tapOf("Matrix").component!!.className)
        assertEquals("603", tapOf("Matrix").getStringExtra("ficha"))
        assertEquals("0", tapOf("Matrix").getStringExtra("fichaType"))
        assertEquals("27205", tapOf("Origen").getStringExtra("ficha"))
        assertFalse(tapOf("Aviso").hasExtra("ficha")) // no title to open
        assertTrue("n_0_603" in FirebaseMessaging.getInstance().topics)
    }

    @Test
    fun notificationExtrasOpenTheTitleOnceHome() {
        // The extras ride on the launch intent before login, and the title opens only after the
        // user reaches home.
        start(Intent(context, MainActivity::class.java).putExtra("ficha", "603").putExtra("fichaType", "0"))
        TestEnv.register("noa@example.com", "noa", "secret1")
        ui.logIn("noa@example.com", "secret1")
        ui.click("noa")
        ui.waitFor("Un pirata informático") // Matrix's synopsis, shown by its detail screen only
    }

    @Test
    fun qrCaptureActivityIsDeclaredAndStarts() {
        // getActivityInfo throws when the component is not declared in the manifest, so these two
        // calls assert that both activities are declared.
        context.packageManager.getActivityInfo(ComponentName(context, MyCaptureActivity::class.java), 0)
        context.packageManager.getActivityInfo(ComponentName(context, CaptureActivity::class.java), 0) // my space's device scanner
        // setup() takes the activity through create, start and resume; it must not finish itself
        // along the way.
        val capture = Robolectric.buildActivity(MyCaptureActivity::class.java).setup().get()
        assertFalse(capture.isFinishing)
    }
}
