/*
 * Finds nodes by the text they show and waits by polling the semantics tree, 20 seconds by
 * default, and a timeout fails the test. The shared flows chain: logIn ends on the profile
 * chooser, logInToHome goes on to home, and openMySpaceMenu starts from home. type, replace and
 * click go through inView, which scrolls a node into view only when it lies in a scrollable
 * container. Acting needs exactly one matching node, so a text shown twice fails those calls.
 * viewModelsOf gathers the live view models for tests that inspect state no screen shows.
 */
package com.torritro.dixmax.android

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import org.robolectric.shadows.ShadowToast
import kotlin.math.abs

/** Drives the app's screens the way a person does: by the texts they show. */
class Ui(private val rule: ComposeTestRule) {
    /**
     * Strings come from the application context, so they match what the app's screens show, format
     * arguments included.
     */
    fun text(id: Int, vararg args: Any): String = ApplicationProvider.getApplicationContext<Context>().getString(id, *args)

    /**
     * substring = true lets a wait for "Leo" end on "Leon".
     */
    fun waitFor(text: String, timeoutMs: Long = 20_000) =
        rule.waitUntil(timeoutMs) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /**
     * This checks once without waiting, and a longer text containing the one asked for also
     * counts.
     */
    fun shows(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** Waits until the latest toast reads [text] (idling the main looper, which toasts are posted to). */
    fun waitForToast(text: String, timeoutMs: Long = 20_000) =
        rule.waitUntil(timeoutMs) { rule.waitForIdle(); ShadowToast.getTextOfLatestToast() == text }

    /**
     * performTextInput appends to what the field holds; replace clears it first. A field is found
     * by its label, which hasText matches.
     */
    fun type(label: String, value: String) = inView(hasText(label) and hasSetTextAction()).performTextInput(value)

    fun replace(label: String, value: String) = inView(hasText(label) and hasSetTextAction()).performTextReplacement(value)

    fun click(text: String) = inView(hasText(text) and hasClickAction()).performClick()

    /** The node, scrolled into view first when it sits in a scrollable container (bars and sheets don't). */
    private fun inView(target: SemanticsMatcher): SemanticsNodeInteraction {
        // performScrollTo fails on a node with no scrollable ancestor, so it runs only when one
        // exists.
        if (rule.onAllNodes(target and hasAnyAncestor(hasScrollAction())).fetchSemanticsNodes().isNotEmpty()) {
            rule.onNode(target).performScrollTo()
        }
        return rule.onNode(target)
    }

    /**
     * Clicks the [index]th (in tree order; -1 = the last) clickable that has neither text nor a description (an
     * unlabelled icon button), only among those inside a node matching [inside] when given.
     */
    fun clickUnlabelled(index: Int = 0, inside: SemanticsMatcher? = null) {
        // This is a var so the optional ancestor condition below can narrow it.
        var unlabelled = SemanticsMatcher("clickable without text or description") {
            // Text fields are excluded through EditableText because an empty one has a click
            // action but no Text.
            it.config.contains(SemanticsActions.OnClick) && SemanticsProperties.Text !in it.config &&
                SemanticsProperties.ContentDescription !in it.config && SemanticsProperties.EditableText !in it.config
        }
        if (inside != null) unlabelled = unlabelled and hasAnyAncestor(inside)
        val nodes = rule.onAllNodes(unlabelled)
        // A negative index counts from the end: with five matches, -1 gives 4 and -2 gives 3. An
        // index outside the list fails.
        nodes[if (index < 0) nodes.fetchSemanticsNodes().size + index else index].performClick()
    }

    /** From the login screen: logs in with an account registered on the test server. */
    fun logIn(email: String, password: String) {
        // The forgotPassword text marks the login screen.
        waitFor(text(R.string.forgotPassword))
        type(text(R.string.email), email)
        type(text(R.string.password), password)
        click(text(R.string.login))
        // It returns on the profile chooser, before any profile is picked.
        waitFor(text(R.string.choiseProfile))
    }

    /** From home: opens my space from [profile]'s name, then its menu (the top bar's last action). */
    fun openMySpaceMenu(profile: String) {
        click(profile)
        waitFor(text(R.string.my_space_title))
        // 100 dp from the top is taken as the top bar's strip, as in ProfileTest's topBarAction.
        val barHeight = with(rule.density) { 100.dp.toPx() }
        // Waiting for at least two clickables in the strip keeps the right-most pick from being
        // made while the bar's actions are still appearing.
        rule.waitUntil(20_000) {
            rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().count { it.boundsInRoot.bottom <= barHeight } >= 2
        }
        val last = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .filter { it.boundsInRoot.bottom <= barHeight }.maxBy { it.boundsInRoot.right }
        // The action has no text, so it is found again by its semantics id.
        rule.onNode(SemanticsMatcher("top bar's last action") { it.id == last.id }).performClick()
        waitFor(text(R.string.close_session))
    }

    /** Types [pin] into the four one-digit PIN fields of a PIN sheet (50 dp wide, no label). */
    fun enterPin(pin: String) {
        val width = with(rule.density) { 50.dp.roundToPx() }
        val digit = SemanticsMatcher("PIN digit field") {
            // One pixel of slack covers rounding between dp and the measured width; at density 1,
            // widths of 49 to 51 px match.
            it.config.contains(SemanticsActions.SetText) && abs(it.size.width - width) <= 1
        }
        // Exactly four fields must exist, so another 50 dp text field on screen would keep this
        // waiting until it times out.
        rule.waitUntil(20_000) { rule.onAllNodes(digit).fetchSemanticsNodes().size == 4 }
        // Each digit goes into the field of the same index, looked up again every time since
        // typing recomposes. A fifth digit has no field and fails; a shorter pin leaves the last
        // fields empty.
        pin.forEachIndexed { i, c -> rule.onAllNodes(digit)[i].performTextInput(c.toString()) }
    }

    /** Registers [username] on the test server, logs in, picks its main profile and waits for home. */
    fun logInToHome(username: String, password: String = "secret1") {
        // The account is registered on the server before the UI logs in with the same password.
        TestEnv.register("$username@example.com", username, password)
        logIn("$username@example.com", password)
        // The main profile is picked by the username it carries and must have no PIN, or home is
        // never reached.
        click(username)
        waitFor(text(R.string.bottom_nav_movies))
    }
}

/** The view models alive in [activity], those of its navigation back-stack entries included (state a screen keeps but does not show). */
fun viewModelsOf(activity: ComponentActivity): List<ViewModel> {
    val out = mutableListOf<ViewModel>()
    // Stores are visited breadth-first, starting with the activity's own.
    val stores = mutableListOf(activity.viewModelStore)
    while (stores.isNotEmpty()) {
        val store = stores.removeAt(0)
        for (key in store.keys()) {
            // A key whose view model is gone is skipped.
            val vm = store[key] ?: continue
            out += vm
            // The navigation view model is recognised by class name and its viewModelStores map
            // read by reflection. Each back-stack entry's store then joins the queue, so its view
            // models, and any nested navigation ones, are collected too.
            if (vm.javaClass.name == "androidx.navigation.NavControllerViewModel") {
                @Suppress("UNCHECKED_CAST")
                stores += (vm.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(vm) as Map<String, ViewModelStore>).values
            }
        }
    }
    return out
}
