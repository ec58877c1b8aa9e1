package com.torritro.dixmax.android

import android.content.Context
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs U1, U2, U3 and S6: the login screen's jobs against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class AuthTest : AppTestBase() {
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            TestEnv.useLocalServer()
        }
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<Context>().getString(id)

    private fun waitFor(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun type(label: Int, value: String) =
        compose.onNode(hasText(text(label)) and hasSetTextAction()).performTextInput(value)

    @Test
    fun registeredAccountLogsInToProfileChooser() {
        waitFor(text(R.string.register))
        compose.onNodeWithText(text(R.string.register)).performClick()
        
        waitFor(text(R.string.inputUsernameLabel))
        type(R.string.inputEmailLabel, "ana@example.com")
        type(R.string.inputUsernameLabel, "ana")
        type(R.string.inputPasswordLabel, "secret1")
        type(R.string.passwordConfirmationLabel, "secret1")
        compose.onNode(hasText(text(R.string.buttonRegister)) and hasClickAction()).performClick()
        waitFor(text(R.string.identifier_login_completed))
        compose.onNodeWithText(text(R.string.buttonAccept)).performClick()
        compose.activity.onBackPressedDispatcher.onBackPressed()
        Ui(compose).logIn("ana@example.com", "secret1")
    }

    @Test
    fun chosenProfileOpensHome() {
        Ui(compose).logInToHome("bea")
    }
}
