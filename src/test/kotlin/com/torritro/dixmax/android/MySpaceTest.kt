/*
 * Robolectric UI tests cover the my-space tab and the screens it opens: the QR
 * device-authorisation scanner, the fast-request boards, coins and TV tasks. Each test seeds state
 * on the test server, logs in through `ui`, opens my space by its profile-named tab and scrolls
 * its single lazy column to the row it needs. Results are checked through toasts, started
 * activities recorded by the shadow activity, and the server's own state. Installing a package
 * named PLAYER in the shadow package manager is what lets the coin task launch.
 */
package com.torritro.dixmax.android

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.Lifecycle
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.ScanOptions
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The my-space tab, QR device authorisation, the fast-request boards, coins and tasks, TV tasks. */
@RunWith(RobolectricTestRunner::class)
class MySpaceTest : ServerScreenTest() {
    companion object {
        /**
         * Package of the player app, which the coin and TV task buttons launch and which the tests
         * install as a fake package.
         */
        const val PLAYER = "com.asizesoft.pvp.android"
    }


    /**
     * name defaults to the username, matching the account's own profile; other profiles, such as a
     * child's, are found by their own name.
     */
    private fun profileId(username: String, name: String = username): Int {
        val list = JSONArray(server.profiles(username))
        return (0 until list.length()).map { list.getJSONObject(it) }.first { it.getString("name") == name }.getInt("id")
    }

    /**
     * Waits for [condition], running what background work posted to the main thread meanwhile
     * (compose's own wait does not, while nothing on screen changes).
     */
    private fun await(condition: () -> Boolean) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    /**
     * Only the latest toast is compared, so tests reset ShadowToast before waiting on a repeated
     * text.
     */
    private fun waitForToast(text: String) = await { ShadowToast.getTextOfLatestToast() == text }

    /** Opens the my-space tab (labelled with the profile's name) and waits for its own rows. */
    private fun openMySpace(profile: String) {
        ui.click(profile)
        ui.waitFor(ui.text(R.string.my_space_title))
    }

    /** Brings the my-space row with [text] into view (the screen is one lazy column) and taps it. */
    private fun tapRow(text: String) {
        scrollTo(text)
        ui.click(text)
    }

    private fun scrollTo(text: String) = compose.waitUntil(20_000) {
        // performScrollToNode throws while the row is not yet in the column, so runCatching turns
        // each failure into another poll; the first scrollable node is the one scrolled.
        runCatching { compose.onAllNodes(hasScrollToNodeAction())[0].performScrollToNode(hasText(text)) }.isSuccess
    }

    @Test
    fun mySpaceShowsAlertsLatestFastLinksAndItsRows() {
        TestEnv.register("mona@example.com", "mona", "secret1")
        // mona subscribes to an alert before logging in, so my space has an alert row; the test
        // expects Bluey's poster there.
        server.subscribeAlert(profileId("mona"), 82728, true)
        ui.logIn("mona@example.com", "secret1")
        ui.click("mona")
        ui.waitFor(ui.text(R.string.bottom_nav_movies))
        openMySpace("mona")
        // The alert rows fill in above the rows shown first, so the list is scrolled back to them.
        scrollTo(ui.text(R.string.sometime_aired))
        compose.waitUntil(20_000) { compose.onAllNodes(hasContentDescription("Bluey")).fetchSemanticsNodes().isNotEmpty() }
        // Each of these rows must be reachable by scrolling.
        for (row in listOf(R.string.coins_and_tasks, R.string.fast_pending_title, R.string.my_fast_requests_title)) {
            scrollTo(ui.text(row))
        }
        // The seed's fast links: a Breaking Bad episode and Toy Story.
        scrollTo("Breaking Bad")
        scrollTo("Toy Story")
        // An episode's fast link opens its series.
        ui.click("T1:E1 Piloto")
        ui.waitFor("Un profesor de química")
    }

    @Test
    fun scannedQrCodeAuthorisesTheOtherDevice() {
        ui.logInToHome("quim")
        openMySpace("quim")
        tapRow("Escanear Código QR")
        val activity = shadowOf(compose.activity)
        // The scanner is asked for QR codes only.
        val scan = activity.nextStartedActivityForResult
        assertEquals(ScanOptions.QR_CODE, scan.intent.getStringExtra(Intents.Scan.FORMATS))
        // A fresh code from the server is returned as the scan result. Once it is authorised, the
        // server holds a session for the code and quim has two sessions.
        val qr = server.newQrCode()
        compose.runOnUiThread {
            activity.receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, qr))
        }
        waitForToast(ui.text(R.string.QR_reader_authorize_success))
        assertNotNull(server.qrSession(qr))
        assertEquals(2, server.sessionCount("quim"))
    }

    @Test
    fun fastRequestBoardShowsEveryonesRequests() {
        TestEnv.register("otto@example.com", "otto", "secret1")
        // otto's request must be accepted by the server, since requestFast reports acceptance as a
        // Boolean.
        assertTrue(server.requestFast(profileId("otto"), 27205, 0))
        ui.logInToHome("fede")
        openMySpace("fede")
        tapRow(ui.text(R.string.fast_pending_title))
        // fede sees otto's request on the board, and opening it offers the remove action.
        ui.waitFor("Origen")
        ui.click("Origen")
        ui.waitFor(ui.text(R.string.pending_fast_remove))
    }

    @Test
    fun childProfileCannotOpenTheFastRequestBoards() {
        TestEnv.register("nilo@example.com", "nilo", "secret1")
        // peque is the profile chosen at login and the one whose my space is opened.
        server.addProfile("nilo", "peque", true)
        ui.logIn("nilo@example.com", "secret1")
        ui.click("peque")
        ui.waitFor(ui.text(R.string.bottom_nav_movies))
        openMySpace("peque")
        for (row in listOf(R.string.fast_pending_title, R.string.my_fast_requests_title)) {
            // Reset so each row's block is proven by its own toast.
            ShadowToast.reset()
            tapRow(ui.text(row))
            waitForToast(ui.text(R.string.child_profile_section_blocked))
            // The blocked row leaves my space on screen.
            assertTrue(ui.shows(ui.text(R.string.my_space_title)))
        }
    }

    @Test
    fun myFastRequestsListsMineAndCancelsOne() {
        TestEnv.register("rita@example.com", "rita", "secret1")
        TestEnv.register("saul@example.com", "saul", "secret1")
        // Requests from two accounts: rita's board must list only her own, not saul's Matrix.
        assertTrue(server.requestFast(profileId("rita"), 1399, 1))
        assertTrue(server.requestFast(profileId("saul"), 603, 0))
        ui.logIn("rita@example.com", "secret1")
        ui.click("rita")
        ui.waitFor(ui.text(R.string.bottom_nav_movies))
        openMySpace("rita")
        tapRow(ui.text(R.string.my_fast_requests_title))
        ui.waitFor("T1. Juego de tronos")
        assertFalse(ui.shows("Matrix"))
        ui.click("T1. Juego de tronos")
        ui.click(ui.text(R.string.pending_fast_remove))
        // The spot_r_editor toast confirms the removal; the server then lacks rita's request but
        // still has saul's.
        waitForToast(ui.text(R.string.spot_r_editor))
        await { !server.fastRequests().contains("Juego de tronos") }
        assertTrue(server.fastRequests().contains("Matrix"))
    }

    /** The earn-coin button: a button (with only an icon) inside the coins screen's list. */
    private val earnCoin = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
        hasAnyAncestor(hasScrollToIndexAction())

    @Test
    fun earnCoinRunsThePlayersTaskPastTheVersionGateThenCoolsDown() {
        ui.logInToHome("teo")
        // One coin earned beforehand, so the progress text reads with _x_ as 1 and _y_ as 100.
        server.earnCoin("teo")
        openMySpace("teo")
        tapRow(ui.text(R.string.coins_and_tasks))
        ui.waitFor(ui.text(R.string.coins_progress_description).replace("_x_", "1").replace("_y_", "100"))
        ui.waitFor(ui.text(R.string.coins_ready))
        val activity = shadowOf(compose.activity)

        // Without the player app nothing is launched.
        compose.onNode(earnCoin).performClick()
        // Without the package, the click shows a toast naming it and starts nothing.
        waitForToast("$PLAYER is not installed")
        assertNull(activity.nextStartedActivity)

        // A PackageInfo with version code 1 is installed in the shadow package manager; the click
        // must then launch the player.
        val player = PackageInfo().apply {
            packageName = PLAYER
            longVersionCode = 1
            applicationInfo = ApplicationInfo().apply { packageName = PLAYER }
        }
        shadowOf(compose.activity.packageManager).installPackage(player)
        compose.onNode(earnCoin).performClick()
        await { activity.peekNextStartedActivity() != null }
        val task = activity.nextStartedActivity
        // The launch targets the player's TaskRewardActivity.
        assertEquals("$PLAYER.activities.TaskRewardActivity", task.component?.className)

        // Back from the task: the cooldown starts and the button stays disabled until it ends.
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        // Stepping down to STARTED and back to RESUMED gives the activity a resume, as on return
        // from the task.
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        ui.waitFor(ui.text(R.string.coins_cooldown_prefix))
        // While it is disabled, the click below starts no activity.
        compose.onNode(earnCoin).assertIsNotEnabled()
        compose.onNode(earnCoin).performClick()
        assertNull(activity.nextStartedActivity)
    }

    @Test
    fun premiumAccountSeesItsPremiumInsteadOfPoints() {
        ui.logInToHome("ursula")
        server.setPremium("ursula", true)
        openMySpace("ursula")
        tapRow(ui.text(R.string.coins_and_tasks))
        // A premium account sees the premium notice and no progress title, and the earn button
        // stays enabled.
        ui.waitFor(ui.text(R.string.coins_premium_active))
        assertFalse(ui.shows(ui.text(R.string.coins_progress_title)))
        compose.onNode(earnCoin).assertIsEnabled()
    }

    @Test
    fun tvTasksShowTheServersCountsAndRunNothingWithoutThePlayer() {
        ui.logInToHome("tvtina")
        openMySpace("tvtina")
        tapRow(ui.text(R.string.tv_tasks))
        // The fresh account's counts read 0 of 3 today, together with the not-premium notice.
        ui.waitFor(ui.text(R.string.tv_tasks_today, 0, 3))
        ui.waitFor(ui.text(R.string.tv_tasks_not_premium))
        ui.click(ui.text(R.string.tv_tasks_run))
        // As with the coin button, running a task without the player only shows the not-installed
        // toast.
        waitForToast("$PLAYER is not installed")
        assertNull(shadowOf(compose.activity).nextStartedActivity)
    }
}
