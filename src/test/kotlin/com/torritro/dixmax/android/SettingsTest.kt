/*
 * Two Robolectric tests reach the my-space menu from home through Ui.logInToHome and
 * openMySpaceMenu. One picks a mobile data saver option and polls the stored app configuration,
 * taken from Hilt through AppEntryPoint, until it holds that option's index. The other checks that
 * support starts a VIEW intent at the help URL that TestEnv wrote into the remote config.
 */
package com.torritro.dixmax.android

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import com.torritro.dixmax.android.core.models.AppEntryPoint
import dagger.hilt.EntryPoints
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app configuration screen and help, both from the my-space menu. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : ServerScreenTest() {

    @Test
    fun mobileDataSaverChoiceIsStored() {
        ui.logInToHome("kim")
        ui.openMySpaceMenu("kim")
        ui.waitFor("3.2.3.317") // the menu's version line: versionName.versionCode
        ui.click(ui.text(R.string.settings))
        ui.waitFor(ui.text(R.string.mobile_data_saver))
        ui.click(ui.text(R.string.mobile_data_saver))
        // The texts come from the same array the screen lists, so index 2 is both the row clicked
        // and the value expected at the end.
        val lowest = compose.activity.resources.getStringArray(R.array.mobile_data_saver_options)[2]
        ui.waitFor(lowest)
        ui.click(lowest)
        val configs = EntryPoints.get(ApplicationProvider.getApplicationContext(), AppEntryPoint::class.java).appConfigDataManager()
        // waitForIdle lets the save run, and first() reads the configuration flow's current value
        // each time the condition is polled.
        compose.waitUntil(20_000) { compose.waitForIdle(); runBlocking { configs.config.first().mobileDataSaver } == 2 }
    }

    @Test
    fun supportOpensHelpUrl() {
        ui.logInToHome("lia")
        ui.openMySpaceMenu("lia")
        ui.click(ui.text(R.string.support))
        val started = shadowOf(compose.activity)
        compose.waitUntil(20_000) { compose.waitForIdle(); started.peekNextStartedActivity() != null }
        val intent = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // useLocalServer writes help_url as the server's base URL plus "/help", so the intent must
        // open exactly that.
        assertEquals(TestEnv.server.baseUrl() + "/help", intent.dataString)
    }
}
