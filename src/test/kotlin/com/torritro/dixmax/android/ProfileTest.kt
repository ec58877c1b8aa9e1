/*
 * Robolectric Compose tests for the profile screens, run against the API server the base class
 * provides. Each test seeds an account under a username of its own through server hooks (register,
 * addProfile, setProfilePin). It then drives the screens by their texts through ui and checks the
 * outcome both on screen and in the server's stored profiles, which profile() reads back as JSON.
 * The helpers chain in a fixed order: logInAs ends on home, openProfileSheet starts from home and
 * ends on the sheet, and openManageProfiles passes through the sheet. Screens load their data
 * asynchronously, so each step first waits, for up to 20 seconds, for what it needs.
 */
package com.torritro.dixmax.android

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.unit.dp
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Choosing, switching, adding, editing and locking profiles, language and logout. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : ServerScreenTest() {

    /** The server's copy of [username]'s profile called [name], or null. */
    private fun profile(username: String, name: String): JSONObject? {
        // The list is fetched and parsed afresh on every call, so polling it inside waitUntil sees
        // each new server write.
        val list = JSONArray(server.profiles(username))
        // With two profiles of the same name the first in the server's order wins; no match gives
        // null, which the deletion test waits for.
        return (0 until list.length()).map { list.getJSONObject(it) }.firstOrNull { it.getString("name") == name }
    }

    /**
     * Every account gets the password "secret1", the one logInAs and Ui.logInToHome type.
     */
    private fun register(username: String) = TestEnv.register("$username@example.com", username, "secret1")

    /** From the login screen: logs [username] in and opens [profile] (one without a PIN). */
    private fun logInAs(username: String, profile: String = username) {
        // The default profile is the username because the account's main profile carries that
        // name, as the tests tap it by it.
        ui.logIn("$username@example.com", "secret1")
        ui.click(profile)
        // Only reaching home ends the wait; a profile with a PIN would stop at the unlock sheet
        // and time out here.
        ui.waitFor(ui.text(R.string.bottom_nav_movies))
    }

    /** From home: my space (its bottom-bar item shows the profile's name), then the profile sheet from the avatar. */
    private fun openProfileSheet(current: String) {
        // The bottom-bar item for my space shows the current profile's name, so it is tapped by
        // that name.
        ui.click(current)
        ui.waitFor(ui.text(R.string.my_space_title))
        // Requiring both the description and a click action picks the tappable avatar among the
        // nodes described by the profile name.
        val avatar = hasContentDescription(current) and hasClickAction()
        // My space loads before the avatar appears, and onNode fails on a node that is not there
        // yet, so this waits first.
        compose.waitUntil(20_000) { compose.onAllNodes(avatar).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(avatar).performClick()
        ui.waitFor(ui.text(R.string.who_is_watching))
    }

    private fun openManageProfiles(current: String) {
        openProfileSheet(current)
        ui.click(ui.text(R.string.manage_profiles))
        // Waiting for the sheet's title to go means the sheet's own profile rows are gone before
        // later taps, so a name such as "Leo" matches only the manage screen's row and onNode
        // finds a single node.
        compose.waitUntil(20_000) { !ui.shows(ui.text(R.string.who_is_watching)) }
    }

    /** The right-most button of the top app bar (its icons have no text). */
    private fun topBarAction(): SemanticsNodeInteraction {
        // Keeps clickables whose bottom lies within 100 dp of the top, the app bar's strip, then
        // takes the one reaching furthest right. With a back arrow on the left and a save icon on
        // the right, the save icon is chosen.
        val node = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.bottom <= with(compose.density) { 100.dp.toPx() } }
            .maxBy { it.boundsInRoot.right }
        // The action has no text to match, so the node is found again by its semantics id.
        return compose.onNode(SemanticsMatcher("top bar action") { it.id == node.id })
    }

    /**
     * Taps a language row. Its disabled radio button covers the row's centre under Robolectric
     * (text measures only a few pixels wide), so the row's click action is run directly.
     */
    private fun chooseLanguage(name: String) =
        compose.onNode(hasText(name) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)

    /** Waits for a clickable node with [text] (screens load their data first), then clicks it. */
    private fun tap(text: String) {
        // ui.click then scrolls the node into view when it sits in a scrolling list.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        ui.click(text)
    }

    /**
     * This goes through the activity's dispatcher, as a system back press does. The edit screens
     * store their changes on leaving, which the tests then read from the server.
     */
    private fun back() = compose.activity.onBackPressedDispatcher.onBackPressed()

    @Test
    fun lockedProfileOpensOnlyWithItsPin() {
        register("pia")
        // Only the main profile gets PIN 1234, and false means adding profiles does not ask for
        // it.
        server.setProfilePin("pia", "pia", "1234", false)
        ui.logIn("pia@example.com", "secret1")
        tap("pia")
        ui.waitFor(ui.text(R.string.unlock_profile_title))
        // A wrong PIN shows a toast and leaves the unlock sheet open; the assertion below checks
        // that home was not reached.
        ui.enterPin("0000")
        ui.waitForToast(ui.text(R.string.incorrect_pin))
        assertFalse(ui.shows(ui.text(R.string.bottom_nav_movies)))
        ui.enterPin("1234")
        ui.waitFor(ui.text(R.string.bottom_nav_movies))
    }

    @Test
    fun profilePickedInTheSheetRestartsTheAppIntoIt() {
        register("sam")
        // The id returned here is what the restart must carry in its intent.
        val other = server.addProfile("sam", "Otro", false)
        logInAs("sam")
        openProfileSheet("sam")
        tap("Otro")
        // waitForIdle lets the posted start run. peekNextStartedActivity does not consume the
        // intent, so the next line can still take it.
        compose.waitUntil(20_000) { compose.waitForIdle(); shadowOf(compose.activity).peekNextStartedActivity() != null }
        // The new activity gets the chosen profile's id as a string extra, and the current one
        // finishes, as the next line checks.
        assertEquals(other.toString(), shadowOf(compose.activity).nextStartedActivity.getStringExtra("profileId"))
        assertTrue(compose.activity.isFinishing)
    }

    @Test
    fun addedProfileGetsItsNameChildFlagAndAvatarBehindTheMainPin() {
        register("ada")
        // true also requires the main profile's PIN before a new profile may be added, so the form
        // opens only after it.
        server.setProfilePin("ada", "ada", "1234", true)
        ui.logIn("ada@example.com", "secret1")
        tap(ui.text(R.string.add_profile))
        ui.waitFor(ui.text(R.string.pin))
        ui.enterPin("1234")
        ui.waitFor(ui.text(R.string.profile_name))
        // With the one-letter name "N" the save action stays disabled; typing then appends "ico",
        // giving "Nico".
        ui.type(ui.text(R.string.profile_name), "N")
        topBarAction().assertIsNotEnabled()
        ui.type(ui.text(R.string.profile_name), "ico")
        // onNode needs a single match, so the child switch must be the form's only toggleable
        // node.
        compose.onNode(isToggleable()).performClick()
        compose.onNode(hasContentDescription(ui.text(R.string.profile_image)) and hasClickAction()).performClick()
        ui.waitFor(ui.text(R.string.appbar_title_choose_avatar))
        // Once the child switch is on, the chooser offers "Infantil" avatars and none under
        // "Cine".
        compose.waitUntil(20_000) { compose.onAllNodes(hasContentDescription("Infantil")).fetchSemanticsNodes().isNotEmpty() }
        assertFalse(ui.shows("Cine"))
        // Several "Infantil" avatars can match, so the first in tree order is taken.
        compose.onAllNodes(hasContentDescription("Infantil") and hasClickAction())[0].performClick()
        // Coming back to the form asks for the main profile's PIN again.
        ui.waitFor(ui.text(R.string.pin))
        ui.enterPin("1234")
        ui.waitFor("Nico")
        topBarAction().performClick()
        ui.waitForToast(ui.text(R.string.profile_created))
        val added = profile("ada", "Nico")!!
        // 1 is how the server stores a child profile, as its addProfile hook maps child to 1 and
        // otherwise 0.
        assertEquals(1, added.getInt("type"))
        assertEquals("/avatars/kids/01.png", added.getString("avatar"))
    }

    @Test
    fun profileIsEditedBehindItsPinAndDeleted() {
        register("ines")
        // Leo is a child profile with its own PIN 4321, so opening it from the manage screen asks
        // for that PIN.
        server.addProfile("ines", "Leo", true)
        server.setProfilePin("ines", "Leo", "4321", false)
        logInAs("ines")
        openManageProfiles("ines")
        tap("Leo")
        ui.enterPin("4321")
        ui.waitFor(ui.text(R.string.restrict_watching))
        // The name field is the edit screen's only text node with a set-text action; replacement
        // swaps "Leo" for "Leon".
        compose.onNode(hasSetTextAction()).performTextReplacement("Leon")
        tap(ui.text(R.string.restrict_watching))
        tap("3 h")
        // The control that confirms the picked "3 h" has no text, so it is found as a clickable
        // sharing a parent with the scrolling list that holds "3 h".
        compose.onNode(hasClickAction() and hasAnySibling(hasScrollAction() and hasAnyDescendant(hasText("3 h")))).performClick()
        back()
        // Leaving the screen stores both changes, so the profile is looked up by its new name and
        // checked for the 3-hour limit together.
        compose.waitUntil(20_000) { profile("ines", "Leon")?.getInt("daily_limit_hour") == 3 }
        compose.waitUntil(20_000) { ui.shows("Leo") }
        // substring = true lets "Leo" match the row that now reads "Leon"; reopening it asks for
        // the PIN again.
        compose.onNode(hasText("Leo", substring = true) and hasClickAction()).performClick()
        ui.enterPin("4321")
        tap(ui.text(R.string.delete))
        // Deletion is confirmed only on the server, by profile() no longer finding "Leon".
        compose.waitUntil(20_000) { profile("ines", "Leon") == null }
    }

    @Test
    fun childProfileMayEditOnlyItself() {
        register("kai")
        server.addProfile("kai", "Kiki", true)
        // This logs into the child profile Kiki rather than the account's main profile.
        logInAs("kai", "Kiki")
        openManageProfiles("Kiki")
        tap("kai")
        // A child profile tapping another profile only gets a toast.
        ui.waitForToast(ui.text(R.string.childProfileNotAllowedToEdit))
        // profile_locking belongs to the edit screen, so its absence shows the edit screen did not
        // open.
        assertFalse(ui.shows(ui.text(R.string.profile_locking)))
        tap("Kiki")
        ui.waitFor(ui.text(R.string.profile_locking))
    }

    @Test
    fun profilePinIsSetWithTheAccountPasswordThenChangedAndRemoved() {
        register("pat")
        server.addProfile("pat", "Pita", false)
        logInAs("pat")
        openManageProfiles("pat")
        tap("Pita")
        tap(ui.text(R.string.profile_locking))
        // "Create PIN", "Update PIN", "Change PIN" and "Remove PIN" are typed as literal texts,
        // not string resources.
        tap("Create PIN")
        ui.enterPin("1234")
        val password = ui.text(R.string.account_password_label)
        ui.type(password, "wrong1")
        tap("Update PIN")
        // A wrong account password shows an error and stores nothing, so has_pin stays 0.
        ui.waitFor(ui.text(R.string.pin_credentials_error))
        assertEquals(0, profile("pat", "Pita")!!.getInt("has_pin"))
        // replace rather than type, because typing would append to the "wrong1" already in the
        // field.
        ui.replace(password, "secret1")
        tap("Update PIN")
        ui.waitForToast(ui.text(R.string.pin_updated))
        assertEquals(1, profile("pat", "Pita")!!.getInt("has_pin"))

        // disable_lock shows only once the profile has a PIN.
        ui.waitFor(ui.text(R.string.disable_lock))
        tap(ui.text(R.string.profile_locking))
        // Changing takes the current PIN first, then the new one and the account password.
        tap("Change PIN")
        ui.waitFor(ui.text(R.string.current_pin_title))
        ui.enterPin("1234")
        ui.waitFor(ui.text(R.string.update_pin_title))
        ui.enterPin("5678")
        ui.type(password, "secret1")
        tap("Update PIN")
        compose.waitUntil(20_000) { !ui.shows("Update PIN") }

        tap(ui.text(R.string.profile_locking))
        tap("Remove PIN")
        ui.waitFor(ui.text(R.string.current_pin_title))
        // Removing asks for the current PIN, which must now be 5678; this also proves the change
        // was stored.
        ui.enterPin("5678")
        ui.waitForToast(ui.text(R.string.pin_removed))
        assertEquals(0, profile("pat", "Pita")!!.getInt("has_pin"))
        compose.waitUntil(20_000) { !ui.shows(ui.text(R.string.disable_lock)) } // the edit screen reloaded the profile
    }

    @Test
    fun languagesChosenForAProfileAreSavedToIt() {
        register("luz")
        server.addProfile("luz", "Eva", false)
        logInAs("luz")
        openManageProfiles("luz")
        tap("Eva")
        tap(ui.text(R.string.app_language))
        // "Français" showing means the language list has loaded.
        ui.waitFor("Français")
        chooseLanguage("English")
        // The display language is stored as soon as a row is chosen, with no save step.
        compose.waitUntil(20_000) { profile("luz", "Eva")!!.getString("display_lang") == "en" }
        back()
        tap(ui.text(R.string.preferred_audio))
        ui.waitFor("Español (Latinoamérica)")
        chooseLanguage("Español (Latinoamérica)")
        // "ee_EST" is the code the server holds after the "Español (Latinoamérica)" row is chosen.
        compose.waitUntil(20_000) { profile("luz", "Eva")!!.getString("audio_lang") == "ee_EST" }
    }

    @Test
    fun logoutFromTheMySpaceMenuReturnsToLogin() {
        ui.logInToHome("lou")
        ui.openMySpaceMenu("lou")
        // Unlike tap, click does not wait, so the menu must already be open, as openMySpaceMenu
        // leaves it.
        ui.click(ui.text(R.string.close_session))
        ui.waitFor(ui.text(R.string.forgotPassword))
        // Reaching the login screen is not enough: the server must also hold no session for the
        // account, so the logout call reached it.
        assertEquals(0, server.sessionCount("lou"))
    }
}
