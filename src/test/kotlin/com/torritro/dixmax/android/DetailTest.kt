/*
 * Drives a title's detail screen after login: seasons and episodes, the hand-offs to an external
 * player app for playing and for fast requests, marks, watched seasons, refresh, release alerts,
 * comments and pinning. openTitle is the common way in: it logs in, opens the matching catalogue,
 * taps the poster and waits for the refresh action that marks the detail screen. A hand-off is
 * checked through the intent the app starts, read from Robolectric's application shadow, with the
 * player installed beforehand at a version above or below the config's minimum as each test needs.
 * State the player would otherwise create, such as a fast request or a pin allowance, is written
 * through the server helpers.
 */
package com.torritro.dixmax.android

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessaging
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** A title's detail, marks, episodes, refresh, alerts, fast request, comments and play. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real text metrics: the pages lay out as on a phone
class DetailTest : ServerScreenTest() {
    companion object {
        /**
         * The package of the external player; the class names of the activities it is expected to
         * start are built from it.
         */
        const val PLAYER = "com.asizesoft.pvp.android"
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Reads the account's first profile from the server's JSON list; getJSONObject(0) throws if
     * the account has none.
     */
    private fun profileId(username: String) = JSONArray(server.profiles(username)).getJSONObject(0).getInt("id")

    /** Waits for [condition], idling the main looper between checks (where the view models' results land). */
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(20_000) { compose.waitForIdle(); condition() }

    private fun showsExactly(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** The external player app, installed with [versionCode] (the config asks for at least 1). */
    private fun installPlayer(versionCode: Long) =
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = PLAYER
            longVersionCode = versionCode
            applicationInfo = ApplicationInfo().apply { packageName = PLAYER }
        })

    private fun startedActivity(): Intent {
        // Waits until an intent has been started, then takes it; taking consumes it, so a later
        // call sees only intents started afterwards.
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /** Logs in as [username] and opens the detail of [title] from the movie or TV catalogue. */
    private fun openTitle(username: String, title: String, tv: Boolean) {
        ui.logInToHome(username)
        ui.click(ui.text(if (tv) R.string.bottom_nav_tv_shows else R.string.bottom_nav_movies))
        ui.waitFor(title)
        compose.onNode(hasContentDescription(title) and hasClickAction()).performClick()
        ui.waitFor(ui.text(R.string.updateTitle))
    }

    /** On a series' detail: picks season [season] in the season selector. */
    private fun pickSeason(season: Int) {
        // Before any pick the selector shows the first season's label "T1", so tapping it opens
        // the list; season 2 is then listed as "T2".
        ui.click("T1")
        compose.onNode(hasText("T$season") and hasClickAction()).performClick()
    }

    @Test
    fun seriesDetailShowsItsInfoSeasonsAndEpisodes() {
        openTitle("dseries", "Breaking Bad", tv = true)
        ui.waitFor("1. Piloto")
        // The season count is shown as the number followed by the plural season word.
        assertTrue(ui.shows("2 " + ui.text(R.string.season2)))
        assertTrue(ui.shows("Drama"))
        assertTrue(ui.shows(ui.text(R.string.dailyranking)))
        pickSeason(2)
        ui.waitFor("2. Agarrado")
        assertFalse(ui.shows("Piloto"))
    }

    @Test
    fun playLaunchesThePlayerWithTheSession() {
        installPlayer(3)
        openTitle("dplay", "Matrix", tv = false)
        ui.click(ui.text(R.string.see_now))
        val intent = startedActivity()
        // The started component is the player's own activity, and the extras carry the ids, the
        // server address, the API key and the session.
        assertEquals("$PLAYER.activities.RemoteVideoPlayer", intent.component?.className)
        assertEquals(603, intent.getIntExtra("movieId", 0))
        assertEquals(profileId("dplay"), intent.getIntExtra("apiProfileId", 0))
        assertEquals(server.objectId(profileId("dplay")), intent.getStringExtra("apiObjectId"))
        assertEquals(server.baseUrl(), intent.getStringExtra("apiBaseUrl"))
        // The same key appears in the request paths counted elsewhere in this class.
        assertEquals("local-key", intent.getStringExtra("apiKey"))
        // Only non-emptiness is checked, since the session id is issued by the server at login.
        assertFalse(intent.getStringExtra("apiSid").isNullOrEmpty())
    }

    @Test
    fun playerBelowTheMinimumVersionGetsTheUpdatePrompt() {
        installPlayer(0)
        openTitle("dgate", "Matrix", tv = false)
        ui.click(ui.text(R.string.see_now))
        // The update prompt is a platform Dialog, so it is found through ShadowDialog rather than
        // compose.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.updateMsg)
        assertEquals(ui.text(R.string.update_fmp_msg), message.text.toString())
        // No activity was started: the version gate stops the flow before the player is launched.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun marksAreSetAndRemovedFromTheSheet() {
        openTitle("dmarks", "Matrix", tv = false)
        ui.click(ui.text(R.string.menu_add_to_mark))
        ui.click(ui.text(R.string.bottomSheet_favorite))
        // The toast comes first, and then the button's label changes to the favorite mark.
        ui.waitForToast(ui.text(R.string.mark_add_success))
        ui.waitFor(ui.text(R.string.mark_favorite))
        ui.click(ui.text(R.string.mark_favorite))
        // Tapping the current mark again and closing the sheet must give the removal toast and
        // bring back the original label.
        ui.click(ui.text(R.string.bottomSheet_close))
        ui.waitForToast(ui.text(R.string.mark_remove_success))
        ui.waitFor(ui.text(R.string.menu_add_to_mark))
    }

    @Test
    fun seasonIsMarkedWatched() {
        openTitle("dseason", "Breaking Bad", tv = true)
        ui.waitFor("1. Piloto")
        ui.click(ui.text(R.string.notwatched))
        ui.waitForToast(ui.text(R.string.all_episodes_in_season_mark_as_viewed))
        // Once the whole season is marked, the button's label changes from not watched to seen.
        ui.waitFor(ui.text(R.string.seenintegral))
    }

    @Test
    fun refreshAsksTheServerAndReloadsTheTitle() {
        openTitle("drefresh", "Origen", tv = false)
        // Counts the detail fetches made so far, so the wait below needs one more than this count,
        // however many the opening itself made.
        val details = server.requestCount("v1/get/ficha/local-key/")
        ui.click(ui.text(R.string.updateTitle))
        waitUntil { server.requestCount("v1/get/ficha/local-key/") > details }
        // A single tap sends exactly one update request.
        assertEquals(1, server.requestCount("v1/get/update/ficha/local-key/"))
    }

    @Test
    fun releaseAlertSubscribesAndUnsubscribes() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        openTitle("dalert", "Breaking Bad", tv = true)
        ui.waitFor("1. Piloto")
        pickSeason(2) // its second episode is not out yet
        ui.waitFor("2. Agarrado")
        ui.click(ui.text(R.string.alert))
        ui.waitFor(ui.text(R.string.alert_die))
        // After the tap, the topic for series 1396, "f_1_1396", must be subscribed, and after the
        // second tap it must be gone.
        assertTrue("f_1_1396" in FirebaseMessaging.getInstance().topics)
        ui.click(ui.text(R.string.alert_die))
        ui.waitFor(ui.text(R.string.alert))
        assertFalse("f_1_1396" in FirebaseMessaging.getInstance().topics)
    }

    @Test
    fun fastRequestOpensThePlayersRewardScreenThenReportsTheExistingRequest() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        installPlayer(3)
        openTitle("dfast", "Breaking Bad", tv = true)
        ui.waitFor("1. Piloto")
        pickSeason(2)
        ui.waitFor("2. Agarrado")
        // Request and then info start the fast request path; the player's reward screen is opened
        // with title 1396, season 2 and the reward flag set.
        ui.click(ui.text(R.string.request))
        ui.click(ui.text(R.string.info))
        var intent = startedActivity()
        assertEquals("$PLAYER.activities.FastRequestReward", intent.component?.className)
        assertEquals(1396, intent.getIntExtra("fichaId", 0))
        assertEquals(2, intent.getIntExtra("fichaSeason", 0))
        assertTrue(intent.getBooleanExtra("isRewardTypeRequest", false))
        ui.waitFor(ui.text(R.string.request_fast_sent_title))

        server.requestFast(profileId("dfast"), 1396, 2) // what the player's reward screen records
        // The request flow is reopened; with a request now on record for that season, the found
        // message shows instead of the reward screen.
        ui.click(ui.text(R.string.share))
        ui.click(ui.text(R.string.request))
        ui.click(ui.text(R.string.info))
        ui.waitFor(ui.text(R.string.fast_request_msg_found))
        ui.click(ui.text(R.string.understand)) // the priority path
        intent = startedActivity()
        // The priority path starts the player with the reward flag off.
        assertFalse(intent.getBooleanExtra("isRewardTypeRequest", true))
    }

    /**
     * Matches the comments sheet as any node with a text field among its descendants, and scopes
     * the unlabelled icon clicks below to it.
     */
    private val commentsSheet = hasAnyDescendant(hasSetTextAction())

    private fun openEpisodeComments(username: String) {
        openTitle(username, "Breaking Bad", tv = true)
        ui.waitFor("1. Piloto")
        // Index 0 opens the comments of the first comments button on the page.
        compose.onAllNodes(hasContentDescription(ui.text(R.string.comments)) and hasClickAction())[0].performClick()
        ui.waitFor(ui.text(R.string.add_comment_here_tab))
    }

    /**
     * Types into the only text field, then taps the last unlabelled icon in the sheet, which is
     * the send button.
     */
    private fun comment(text: String) {
        compose.onNode(hasSetTextAction()).performTextInput(text)
        ui.clickUnlabelled(-1, commentsSheet) // send
    }

    @Test
    fun commentsArePostedRepliedLikedAndDeleted() {
        openEpisodeComments("dcomments")
        comment("Qué buen piloto")
        ui.waitFor("Qué buen piloto")
        ui.click(ui.text(R.string.reply))
        ui.waitFor(ui.text(R.string.write_reply_tab))
        comment("Totalmente")
        // The reply counter reads as the show-replies text, the count 1 and the singular word,
        // joined by spaces.
        val replies = ui.text(R.string.show_replies) + " 1 " + ui.text(R.string.reply_bubble_singular)
        ui.waitFor(replies)
        ui.click(replies)
        ui.waitFor("Totalmente")
        ui.clickUnlabelled(1, commentsSheet) // the comment's like (after its menu)
        // The like count appears as its own text node reading "1".
        waitUntil { showsExactly("1") }
        ui.clickUnlabelled(2, commentsSheet) // the reply's menu
        ui.click(ui.text(R.string.delete))
        waitUntil { !ui.shows("Totalmente") }
        ui.clickUnlabelled(0, commentsSheet) // the comment's menu
        ui.click(ui.text(R.string.delete))
        waitUntil { !ui.shows("Qué buen piloto") }
    }

    @Test
    fun blankCommentIsNotSent() {
        openEpisodeComments("dblank")
        // The number of comment posts so far; any send would raise it.
        val sent = server.requestCount("v1/get/add_comment/")
        comment("   ")
        compose.waitForIdle()
        assertEquals(sent, server.requestCount("v1/get/add_comment/"))
        // The blank text stays in the field, because nothing was sent.
        assertTrue(compose.onAllNodes(hasSetTextAction() and hasText("   ")).fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun pinningNeedsTheRewardUntilAllowed() {
        installPlayer(3)
        openEpisodeComments("dpin")
        comment("Para fijar")
        ui.waitFor("Para fijar")
        ui.clickUnlabelled(0, commentsSheet) // the comment's menu
        ui.click(ui.text(R.string.pin_comment))
        val intent = startedActivity()
        // Without a pin allowance the player's task reward screen opens, carrying the comment id
        // and the profile id as strings.
        assertEquals("$PLAYER.activities.TaskRewardActivity", intent.component?.className)
        assertFalse(intent.getStringExtra("commentId").isNullOrEmpty())
        assertEquals(profileId("dpin").toString(), intent.getStringExtra("profileId"))

        server.setPinAllowed(profileId("dpin"), true) // as after the reward
        waitUntil { !ui.shows(ui.text(R.string.add_comment_here_tab)) } // the sheet closed
        // Reopening the comments reloads them; with the allowance now set on the server, the pin
        // goes through without the reward.
        compose.onAllNodes(hasContentDescription(ui.text(R.string.comments)) and hasClickAction())[0].performClick()
        ui.waitFor("Para fijar")
        ui.clickUnlabelled(0, commentsSheet)
        ui.click(ui.text(R.string.pin_comment))
        ui.waitFor(ui.text(R.string.pinned_comment))
    }
}
