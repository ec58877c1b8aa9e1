package com.torritro.dixmax.android

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login screen's jobs against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class AuthTest : ServerScreenTest() {

    /**
     * Waits for the register link first, because the login screen may still be loading, and
     * returns only once the username field shows that the form is open.
     */
    private fun openRegistration() {
        ui.waitFor(ui.text(R.string.register))
        ui.click(ui.text(R.string.register))
        ui.waitFor(ui.text(R.string.inputUsernameLabel))
    }

    /**
     * Uses replace rather than type, so it can be called again over fields that are already
     * filled; the confirmation defaults to the password, so only mismatch cases pass one.
     */
    private fun fillRegistration(email: String, username: String, password: String, confirmation: String = password) {
        ui.replace(ui.text(R.string.inputEmailLabel), email)
        ui.replace(ui.text(R.string.inputUsernameLabel), username)
        ui.replace(ui.text(R.string.inputPasswordLabel), password)
        ui.replace(ui.text(R.string.passwordConfirmationLabel), confirmation)
    }

    @Test
    fun registeredAccountLogsInToProfileChooser() {
        openRegistration()
        fillRegistration("ana@example.com", "ana", "secret1")
        ui.click(ui.text(R.string.buttonRegister))
        ui.waitFor(ui.text(R.string.identifier_login_completed))
        ui.click(ui.text(R.string.buttonAccept))
        // Logs in with the address and password used at registration, through a fresh Ui on the
        // same rule.
        Ui(compose).logIn("ana@example.com", "secret1")
    }

    @Test
    fun loginShowsWrongPasswordAndEmptyFieldMessages() {
        TestEnv.register("cai@example.com", "cai", "secret1")
        ui.waitFor(ui.text(R.string.forgotPassword))
        // The fields start empty here, so typing is enough.
        ui.type(ui.text(R.string.email), "cai@example.com")
        ui.type(ui.text(R.string.password), "wrong99")
        ui.click(ui.text(R.string.login))
        ui.waitFor(ui.text(R.string.login_error_generic))
        ui.click(ui.text(R.string.lbl_accept))

        // Blanks pass the screen's non-empty check; the server answers code 2 (empty fields).
        ui.replace(ui.text(R.string.email), "   ")
        ui.click(ui.text(R.string.login))
        ui.waitFor(ui.text(R.string.login_error_empty_fields))
    }

    @Test
    fun registrationRulesAndTakenEmailOrUsername() {
        openRegistration()
        ui.replace(ui.text(R.string.inputEmailLabel), "dan@example.com") // the other fields still empty
        // With only the email filled in, the register button exists but is disabled.
        compose.onNode(hasText(ui.text(R.string.buttonRegister)) and hasClickAction()).assertIsNotEnabled()
        // A username containing a space and a three-character password each raise their own
        // message as they are entered.
        fillRegistration("dan@example.com", "d n", "abc")
        ui.waitFor(ui.text(R.string.usernameEmptyErrorText))
        ui.waitFor(ui.text(R.string.identifier_incorrect_password_invalid_format_exception))
        // Fixing only the password leaves the confirmation at "abc", so the mismatch message
        // appears next.
        ui.replace(ui.text(R.string.inputPasswordLabel), "secret1")
        ui.waitFor(ui.text(R.string.identifier_incorrect_password_confirmation_exception))
        compose.onNode(hasText(ui.text(R.string.buttonRegister)) and hasClickAction()).assertIsNotEnabled()

        fillRegistration("demo@example.com", "dan", "secret1") // code 12
        ui.click(ui.text(R.string.buttonRegister))
        ui.waitFor(ui.text(R.string.identifier_register_exist_email_exception))
        // Dismissing the error dialog returns to the filled form, so the next attempt overwrites
        // it.
        ui.click(ui.text(R.string.lbl_accept))

        fillRegistration("dan@example.com", "demo", "secret1") // code 14
        ui.click(ui.text(R.string.buttonRegister))
        ui.waitFor(ui.text(R.string.identifier_register_exist_username_exception))
    }

    @Test
    fun passwordRescueSendsMailOrShowsError() {
        TestEnv.register("eli@example.com", "eli", "secret1")
        ui.waitFor(ui.text(R.string.forgotPassword))
        ui.click(ui.text(R.string.forgotPassword))
        ui.waitFor(ui.text(R.string.send))
        ui.type(ui.text(R.string.email), "nobody@example.com")
        ui.click(ui.text(R.string.send))
        // An address with no account gets the generic error.
        ui.waitFor(ui.text(R.string.error_occurred))

        ui.replace(ui.text(R.string.email), "eli@example.com")
        ui.click(ui.text(R.string.send))
        ui.waitFor(ui.text(R.string.password_recovery_message))
        // The last rescue mail recorded by the server must be addressed to the account just
        // entered.
        assertEquals("eli@example.com", TestEnv.server.rescueMails().last())
        ui.click(ui.text(R.string.lbl_accept))
        ui.waitFor(ui.text(R.string.forgotPassword))
    }

    @Test
    fun expiredSessionReturnsToLogin() {
        ui.logInToHome("fer")
        ui.waitFor("Tendencias") // home has loaded
        val users = ApplicationProvider.getApplicationContext<DixMaxApp>().userDataManager
        // Expires, on the server, the session id held by the stored user, so the app's next
        // request with it fails.
        TestEnv.server.expireSession(runBlocking { users.user()!!.sid })
        // Switching tabs makes a request with the expired session; the app must return to login
        // and clear the stored user.
        ui.click(ui.text(R.string.bottom_nav_movies))
        ui.waitFor(ui.text(R.string.forgotPassword))
        assertNull(runBlocking { users.user() })
    }

    @Test
    fun chosenProfileOpensHome() {
        // The whole path from login through profile choice to home is inside logInToHome; the test
        // passes when it completes.
        Ui(compose).logInToHome("bea")
    }
}
