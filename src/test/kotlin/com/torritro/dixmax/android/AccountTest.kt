/*
 * Drives the account screen under Robolectric against the server from ServerScreenTest. Each test
 * logs in through the UI, reaches the screen via openAccount, then checks both the UI and the
 * server's state, such as profiles or session counts. Extra devices are created with TestEnv.logIn
 * before the UI login.
 */
package com.torritro.dixmax.android

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account screen's password, deletion and connected-devices jobs. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : ServerScreenTest() {

    /** From home: my space menu → subscription, which opens the account screen. */
    private fun openAccount(username: String) {
        ui.openMySpaceMenu(username)
        ui.click(ui.text(R.string.subscription))
        ui.waitFor(ui.text(R.string.change_password))
    }

    @Test
    fun changedPasswordLogsOutAndWrongOneIsRefused() {
        ui.logInToHome("gus")
        openAccount("gus")
        ui.click(ui.text(R.string.change_password))
        ui.waitFor(ui.text(R.string.ask_for_new_password))
        // A wrong current password must be refused with a toast, and the test then reopens the
        // dialog.
        ui.replace(ui.text(R.string.ask_for_password), "wrong00")
        ui.replace(ui.text(R.string.ask_for_new_password), "newpass1")
        ui.click(ui.text(R.string.continue_str))
        ui.waitForToast(ui.text(R.string.invalid_password))

        ui.click(ui.text(R.string.change_password))
        ui.waitFor(ui.text(R.string.ask_for_new_password))
        // Only the current password is replaced; the new-password field must still hold "newpass1"
        // from the first attempt.
        ui.replace(ui.text(R.string.ask_for_password), "secret1")
        ui.click(ui.text(R.string.continue_str))
        ui.waitFor(ui.text(R.string.forgotPassword))
        // The login screen still holds what was typed before; the new password opens the account.
        ui.replace(ui.text(R.string.password), "newpass1")
        ui.click(ui.text(R.string.login))
        ui.waitFor(ui.text(R.string.choiseProfile))
    }

    @Test
    fun deletedAccountLogsOutAndIsGone() {
        ui.logInToHome("hal")
        openAccount("hal")
        ui.click(ui.text(R.string.delete_account))
        ui.waitFor(ui.text(R.string.what_we_need_is_your_password))
        ui.replace(ui.text(R.string.ask_for_password), "secret1")
        // The confirm button has the same text as the menu entry, so the last clickable match is
        // taken.
        compose.onAllNodes(hasText(ui.text(R.string.delete_account)) and hasClickAction()).onLast().performClick()
        ui.waitFor(ui.text(R.string.forgotPassword))
        // The server no longer knows hal, so looking up its profiles throws.
        assertThrows(IllegalArgumentException::class.java) { server.profiles("hal") }
    }

    @Test
    fun devicesListedWithMaxAndDisconnected() {
        TestEnv.register("ivo@example.com", "ivo", "secret1")
        TestEnv.logIn("ivo@example.com", "secret1", "Tablet")
        TestEnv.logIn("ivo@example.com", "secret1", "Smart TV")
        ui.logIn("ivo@example.com", "secret1")
        ui.click("ivo")
        ui.waitFor(ui.text(R.string.bottom_nav_movies))
        openAccount("ivo")
        ui.waitFor("${ui.text(R.string.max_devices)} 1")
        ui.waitFor("Smart TV")
        ui.click("Tablet")
        // Disconnecting completes asynchronously, so the test waits up to 20 seconds for the row
        // to vanish.
        compose.waitUntil(20_000) { !ui.shows("Tablet") }
        // Three sessions existed (Tablet, Smart TV and this login), and removing Tablet leaves 2.
        assertEquals(2, server.sessionCount("ivo"))

        ui.click(ui.text(R.string.remove_all_devices))
        ui.waitFor(ui.text(R.string.no_connected_devices))
        // Only the app's own session remains, so the count drops from 2 to 1.
        assertEquals(1, server.sessionCount("ivo"))
    }

    @Test
    fun deviceDisconnectAsksForProfilePin() {
        TestEnv.register("jon@example.com", "jon", "secret1")
        TestEnv.logIn("jon@example.com", "secret1", "Tablet")
        // The pin is set before the UI login, so choosing the profile also asks for it.
        server.setProfilePin("jon", "jon", "4321", false)
        ui.logIn("jon@example.com", "secret1")
        ui.click("jon")
        ui.enterPin("4321")
        ui.waitFor(ui.text(R.string.bottom_nav_movies))
        openAccount("jon")
        ui.waitFor("Tablet")
        ui.click("Tablet")
        // On a pinned profile, removing a device must first ask for the pin.
        ui.waitFor(ui.text(R.string.provide_a_pin_to_remove_the_device))
        ui.enterPin("4321")
        compose.waitUntil(20_000) { !ui.shows("Tablet") }
        // Two sessions (Tablet and this login) less Tablet leaves 1.
        assertEquals(1, server.sessionCount("jon"))
    }
}
