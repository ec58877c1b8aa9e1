/*
 * Checks start-up against a remote config read from a local JSON file: the API settings in it
 * reach the app's config store, and a missing file still lets the login screen open. The class
 * setup writes the file once and points FirebaseRemoteConfig.SETTING at it before any app is
 * created. The failure test swaps in a path that does not exist and restores the real path in
 * finally, so that later tests in the class read the file again.
 */
package com.torritro.dixmax.android

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torritro.dixmax.android.core.models.AppEntryPoint
import dagger.hilt.EntryPoints
import java.io.File
import org.json.JSONObject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The app starts, Hilt injects it, and the remote-config API settings are stored; a failed fetch still opens it. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTestBase() {
    companion object {
        @BeforeClass
        @JvmStatic
        fun remoteConfig() {
            // The "apis" value is a JSON string rather than an object, with the settings nested
            // under the key "av_317"; the outer JSONObject escapes it as plain text.
            val file = File.createTempFile("remote-config", ".json")
            val apis = """{"av_317": {"api_base_url": "http://127.0.0.1:9", "api_key": "k1", "player_min_version": 5,
                "video_max_width": 1280, "video_max_height": 720, "tv_reward_enabled": false, "mam": "re",
                "vpn_subscription_id": "", "vpn_subscription_discount": "", "mam_percent": 0.5, "mam_min_time": 35}}"""
            file.writeText(JSONObject(mapOf("apis" to apis, "help_url" to "http://127.0.0.1:9/help")).toString())
            System.setProperty(FirebaseRemoteConfig.SETTING, file.path)
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun startSavesRemoteApiSettings() {
        val app = ApplicationProvider.getApplicationContext<DixMaxApp>()
        // Reading the injected field checks that Hilt has injected the application before the
        // store is queried.
        app.userDataManager
        val configs = EntryPoints.get(app, AppEntryPoint::class.java).appConfigDataManager()
        // Runs the start-up work posted to the main looper, including the config listener's
        // registration.
        shadowOf(Looper.getMainLooper()).idle()
        // The listener stores the settings on another thread; read the store until they arrive.
        var config = runBlocking { configs.config.first() }
        // Re-reads the store up to 100 times, 100 ms apart (about 10 seconds), until the key from
        // the file shows up; if it never does, the assertions below fail on the old values.
        repeat(100) { if (config.apiKey != "k1") { Thread.sleep(100); config = runBlocking { configs.config.first() } } }
        assertEquals("http://127.0.0.1:9", config.apiBaseUrl)
        assertEquals(5, config.playerMinVersion)
        assertEquals(false, config.tvRewardEnabled)
        assertEquals("http://127.0.0.1:9/help", config.helpUrl)
    }

    @Test
    fun failedRemoteConfigFetchStillOpensTheApp() {
        val file = System.getProperty(FirebaseRemoteConfig.SETTING)
        System.setProperty(FirebaseRemoteConfig.SETTING, "$file.missing")
        try {
            // use closes the scenario even if the wait inside times out.
            ActivityScenario.launch(MainActivity::class.java).use {
                val forgot = ApplicationProvider.getApplicationContext<DixMaxApp>().getString(R.string.forgotPassword)
                // The forgot-password text marks the login screen; it is taken from the resources
                // so the check holds in any locale.
                compose.waitUntil(20_000) { compose.onAllNodesWithText(forgot).fetchSemanticsNodes().isNotEmpty() }
            }
        } finally {
            System.setProperty(FirebaseRemoteConfig.SETTING, file)
        }
    }
}
