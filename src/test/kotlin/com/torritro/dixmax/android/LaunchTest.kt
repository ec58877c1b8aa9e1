/*
 * Runs MainActivity under Robolectric with native graphics and checks that the login screen
 * appears. Before the class, remote config is pointed at the local server through TestEnv, unless
 * the environment already holds the setting named by FirebaseRemoteConfig.SETTING. The compose
 * rule then launches the activity, waits for the login screen, and hands the result to
 * TestEnv.report.
 */
package com.torritro.dixmax.android

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start: MainActivity opens the login screen when nobody is logged in. It also prints the
 * screen and saves a screenshot (target/start/screen.png); tools/start.sh runs it against the API
 * server it started (REMOTE_CONFIG_FILE set), the test run against its own.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchTest : AppTestBase() {
    companion object {
        @BeforeClass
        @JvmStatic
        fun remoteConfig() {
            // Runs once, before the activity rule starts the app, so the config choice is already
            // in place at launch.
            if (System.getenv(FirebaseRemoteConfig.SETTING) == null) TestEnv.useLocalServer()
        }
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun nobodyLoggedInSeesLogin() {
        val forgot = ApplicationProvider.getApplicationContext<Context>().getString(R.string.forgotPassword)
        // Polls the semantics tree for up to 20 seconds. The login screen is recognised by its
        // forgot-password text, read from resources so it matches the running locale.
        compose.waitUntil(20_000) { compose.onAllNodesWithText(forgot).fetchSemanticsNodes().isNotEmpty() }
        TestEnv.report(compose, compose.activity.window.decorView, "target/start")
    }
}
