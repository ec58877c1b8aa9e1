/*
 * Drives the logged-in browsing screens end to end under Robolectric, against the server the base
 * class provides. Each test logs in with its own username and acts through Compose semantics such
 * as content descriptions, click actions and text actions. It then waits for the result to appear.
 * Changes made on the server, such as marked titles or reported progress, reach the UI through a
 * resume, a reload or navigation. Waits poll for up to 20 seconds and idle the main looper on
 * every check, so view model results posted there are applied before the condition runs.
 */
package com.torritro.dixmax.android

import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import com.torritro.dixmax.android.components.authenticated.explore.ui.HomeViewModel
import org.json.JSONArray
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home, catalogues and genres, personal grids, search, suggestions, add by URL. */
@RunWith(RobolectricTestRunner::class)
class BrowseTest : ServerScreenTest() {

    /**
     * Takes the id of the first profile the server returns for the user, without checking its
     * name; getJSONObject(0) throws if the array is empty.
     */
    private fun profileId(username: String) = JSONArray(server.profiles(username)).getJSONObject(0).getInt("id")

    /**
     * Requires the title as content description and a click action together, so a plain text label
     * with the same title is never the target; onNode fails if several nodes match.
     */
    private fun tapTitle(title: String) = compose.onNode(hasContentDescription(title) and hasClickAction()).performClick()

    /**
     * onAllNodesWithText matches the whole text by default, so "Toy Story" does not match "Toy
     * Story 2". Returning a boolean instead of asserting lets callers also wait for a text to
     * disappear.
     */
    private fun showsExactly(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** Waits for [condition], idling the main looper between checks (where the view models' results land). */
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(20_000) { compose.waitForIdle(); condition() }

    private fun openSearch() {
        // Taps the search icon and then waits until an editable field carrying the search text
        // exists, so callers can type into it right away.
        compose.onNode(hasContentDescription(ui.text(R.string.search_icon_description)) and hasClickAction()).performClick()
        waitUntil { compose.onAllNodes(hasText(ui.text(R.string.search)) and hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Checks that home shows its rails and featured title. Progress reported while home is open
     * appears as the continue-watching rail only after a pause and resume, and its delete icon
     * hides the rail again. Tapping a trending title opens that title's detail page.
     */
    @Test
    fun homeShowsRailsAndFeaturedTitleReloadsContinueWatchingOnResumeAndOpensATitle() {
        ui.logInToHome("bhome")
        ui.waitFor("Tendencias")
        // Looks the HomeViewModel up again on each call instead of keeping a reference; single()
        // fails if there is none or more than one.
        val home = { viewModelsOf(compose.activity).filterIsInstance<HomeViewModel>().single() }
        waitUntil { home().ficha.value != null }
        ui.waitFor(home().ficha.value!!.title)
        waitUntil { home().fichas.value!!.containsKey("continue_watching") } // the first load is over

        // Progress is reported for the profile's object id, which the server derives from the
        // profile id.
        server.reportProgress(server.objectId(profileId("bhome")), 603, false, 0, 0, 600_000, 8_160_000)
        // Dropping to STARTED and returning to RESUMED runs the activity's pause and resume path
        // without recreating it. That is the only route by which the new progress can reach the
        // screen.
        compose.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        ui.waitFor(ui.text(R.string.home_rail_title_continue_watching))
        compose.onNode(hasContentDescription(ui.text(R.string.movie_delete)) and hasClickAction()).performClick()
        // Waits for the rail to vanish rather than asserting at once, because the removal lands
        // asynchronously.
        waitUntil { !ui.shows(ui.text(R.string.home_rail_title_continue_watching)) }

        // Reads the first trending title from the view model's own data, so the test does not
        // depend on catalogue order. Index 0 is tapped because more than one node may match.
        val railTitle = home().fichas.value!!.getValue("trending").first().title
        compose.onAllNodes(hasContentDescription(railTitle) and hasClickAction())[0].performClick()
        // The updateTitle text is the marker that the title detail page is showing.
        ui.waitFor(ui.text(R.string.updateTitle))
    }

    @Test
    fun movieAndTvCataloguesListTheirKind() {
        ui.logInToHome("bcatalog")
        // The movies tab must list Matrix and not Breaking Bad; the TV tab must show the reverse.
        ui.click(ui.text(R.string.bottom_nav_movies))
        ui.waitFor("Matrix")
        assertFalse(ui.shows("Breaking Bad"))
        ui.click(ui.text(R.string.bottom_nav_tv_shows))
        ui.waitFor("Breaking Bad")
        assertFalse(ui.shows("Matrix"))
    }

    @Test
    fun genreFilterRefiltersTheCatalogue() {
        ui.logInToHome("bgenre")
        ui.click(ui.text(R.string.bottom_nav_movies))
        ui.waitFor("Matrix")
        ui.clickUnlabelled() // the filter button: an icon until a genre is chosen
        compose.onNode(hasText("Animación") and hasClickAction()).performClick()
        // Both conditions are awaited together because the refiltered list replaces the old one
        // asynchronously.
        waitUntil { showsExactly("Toy Story") && !showsExactly("Matrix") }
        assertTrue(ui.shows("Coco"))
        assertTrue(showsExactly("Animación")) // the button's label
    }

    @Test
    fun personalGridsShowTheProfilesMarkedTitles() {
        ui.logInToHome("bmarks")
        val pid = profileId("bmarks")
        server.markTitle(pid, 603, false, 2)
        server.markTitle(pid, 1396, true, 1)
        server.markTitle(pid, 354912, false, 3)
        ui.click(ui.text(R.string.bottom_nav_movies))
        // Origen showing proves the movies screen has loaded before any personal tab is chosen.
        ui.waitFor("Origen")
        compose.onNode(hasContentDescription(ui.text(R.string.tab_favorites)) and hasClickAction()).performClick()
        waitUntil { showsExactly("Matrix") && !showsExactly("Origen") }
        // Two tabs on, past pending: the pager stops on the tab tapped.
        compose.onNode(hasContentDescription(ui.text(R.string.tab_watched)) and hasClickAction()).performClick()
        waitUntil { showsExactly("Coco") && !showsExactly("Matrix") }
        // The TV side runs the same check: the following tab must show the marked series and drop
        // Bluey.
        ui.click(ui.text(R.string.bottom_nav_tv_shows))
        ui.waitFor("Bluey")
        ui.click(ui.text(R.string.following_books))
        waitUntil { showsExactly("Breaking Bad") && !showsExactly("Bluey") }
    }

    @Test
    fun searchFindsTitlesAndOpensOne() {
        ui.logInToHome("bsearch")
        openSearch()
        ui.type(ui.text(R.string.search), "toy")
        waitUntil { showsExactly("Toy Story 2") }
        // Checked only after results have arrived, so an absent Matrix means it was filtered out
        // rather than not yet loaded.
        assertFalse(showsExactly("Matrix"))
        tapTitle("Toy Story 2")
        ui.waitFor(ui.text(R.string.updateTitle))
    }

    @Test
    fun emptiedSearchClearsTheResults() {
        ui.logInToHome("bempty")
        openSearch()
        ui.type(ui.text(R.string.search), "coco")
        waitUntil { showsExactly("Coco") }
        // Clearing the field must empty the results instead of keeping the last ones shown.
        compose.onNode(hasSetTextAction()).performTextClearance()
        waitUntil { !showsExactly("Coco") }
        compose.onNode(hasSetTextAction()).performTextInput("coco") // the same text again searches again
        waitUntil { showsExactly("Coco") }
    }

    @Test
    fun titleDetailSuggestsItsSaga() {
        ui.logInToHome("bsaga")
        ui.click(ui.text(R.string.bottom_nav_movies))
        ui.waitFor("Toy Story 2")
        tapTitle("Toy Story 2")
        ui.waitFor(ui.text(R.string.updateTitle))
        // Finds the detail page's lazy list as the scrollable node containing the updateTitle
        // text, then scrolls it to index 2 so that items further down get composed.
        compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText(ui.text(R.string.updateTitle))))
            .performScrollToIndex(2)
        // The saga suggestion appears as a clickable Toy Story poster on Toy Story 2's page.
        waitUntil { compose.onAllNodes(hasContentDescription("Toy Story") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun tmdbUrlFromTheSearchBarAddsTheTitleAndOpensIt() {
        ui.logInToHome("burl")
        openSearch()
        ui.clickUnlabelled() // the search bar's link action
        ui.waitFor(ui.text(R.string.explore_search_by_url_title))
        // Idling first lets the focus request that follows the sheet's composition run before
        // assertIsFocused checks it.
        compose.waitForIdle()
        compose.onNode(hasText(ui.text(R.string.explore_search_by_url_title)) and hasSetTextAction())
            .assertIsFocused() // the sheet opens with its field focused
            .performTextInput("https://www.themoviedb.org/tv/70523-dark")
        // The sheet's search icon, found by its content description, submits the URL.
        compose.onNode(hasContentDescription(ui.text(R.string.explore_search_by_url_search)) and hasClickAction()).performClick()
        ui.waitForToast(ui.text(R.string.error_search_url_success))
        ui.waitFor("Secretos") // Dark's first episode, on its detail page
    }
}
