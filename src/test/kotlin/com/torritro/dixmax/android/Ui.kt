package com.torritro.dixmax.android

import android.content.Context
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider

/** Drives the app's screens the way a person does: by the texts they show. */
class Ui(private val rule: ComposeTestRule) {
    fun text(id: Int, vararg args: Any): String = ApplicationProvider.getApplicationContext<Context>().getString(id, *args)

    fun waitFor(text: String, timeoutMs: Long = 20_000) =
        rule.waitUntil(timeoutMs) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    fun shows(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    fun type(label: String, value: String) =
        rule.onNode(hasText(label) and hasSetTextAction()).performScrollTo().performTextInput(value)

    fun click(text: String) = rule.onNode(hasText(text) and hasClickAction()).performScrollTo().performClick()

    /** From the login screen: logs in with an account registered on the test server. */
    fun logIn(email: String, password: String) {
        waitFor(text(R.string.forgotPassword))
        type(text(R.string.email), email)
        type(text(R.string.password), password)
        click(text(R.string.login))
        waitFor(text(R.string.choiseProfile))
    }

    /** Registers [username] on the test server, logs in, picks its main profile and waits for home. */
    fun logInToHome(username: String, password: String = "secret1") {
        TestEnv.register("$username@example.com", username, password)
        logIn("$username@example.com", password)
        click(username)
        waitFor(text(R.string.bottom_nav_movies))
    }
}
