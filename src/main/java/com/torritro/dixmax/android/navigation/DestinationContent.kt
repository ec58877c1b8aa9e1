package com.torritro.dixmax.android.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.layout.f_2
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.a_2
import androidx.compose.material3.q0
import androidx.compose.material3.t
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.torritro.dixmax.android.components.authenticated.bottomnav.CoinsTasksViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ExploreDefaultsProvider
import com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.AddListViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsDetailsViewModel
import com.torritro.dixmax.android.components.authenticated.mainScreen
import com.torritro.dixmax.android.core.persistence.UserDataManager

/**
 * Content of a navigation destination; [destinationIndex] selects which screen is shown
 * inside the main screen scaffold.
 */
class DestinationContent(
    private val navController: NavHostController,
    private val userDataManager: UserDataManager,
    private val destinationIndex: Int
) {
    /**
     * destinationIndex is fixed when the object is built, so each instance always renders the same
     * branch. Any value not matched below, including negatives, falls through to the else branch.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The local copy refers to the same controller as the property. It is passed unchanged to
        // every branch.
        val navController = navController
        when (destinationIndex) {
            0 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    horizontalBarContent = TabContent(navController, 1),
                    content = TabContent(navController, 2)
                )
            }

            1 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    horizontalBarContent = TabContent(navController, 7),
                    content = TabContent(navController, 8)
                )
            }

            2 -> {
                // Only the horizontal bar is supplied here; the content slot is deliberately
                // empty.
                mainScreen(
                    navController,
                    userDataManager,
                    horizontalBarContent = TabContent(navController, 14),
                    content = {}
                )
            }

            // No horizontalBarContent is passed, so mainScreen's own default for that slot
            // applies. The same holds for the other single-content branches.
            3 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    content = TabContent(navController, 4)
                )
            }

            4 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    content = TabContent(navController, 15)
                )
            }

            5 -> {
                val viewModel: ProfileViewModel = hiltViewModel()
                // observeAsState yields null until the LiveData first emits, so the app bar must
                // handle a null profile. The bar gets the observed state, and the content gets the
                // view model itself.
                val selectedProfile = viewModel.selectedProfile.observeAsState(null)

                mainScreen(
                    navController,
                    userDataManager,
                    horizontalBarContent = AppBarContent(navController, selectedProfile, 0),
                    content = ProfileScreenContent(navController, viewModel, 0)
                )
            }

            6 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    content = TabContent(navController, 6)
                )
            }

            7 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    content = TabContent(navController, 11)
                )
            }

            8 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    content = TabContent(navController, 5)
                )
            }

            9 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    content = TabContent(navController, 3)
                )
            }

            10 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    content = TabContent(navController, 17)
                )
            }

            11 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    content = TabContent(navController, 0)
                )
            }

            12 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    content = TabContent(navController, 13)
                )
            }

            13 -> {
                // These values are read from the controller's current back stack entry, not from
                // navBackStackEntry. A missing avatar becomes an empty string, while profileId
                // stays null and is passed on as is.
                val avatar = navController.currentBackStackEntry?.savedStateHandle?.get<String>("avatar") ?: ""
                val profileId = navController.currentBackStackEntry?.savedStateHandle?.get<Int>("profileId")

                mainScreen(
                    navController,
                    userDataManager,
                    content = NavRouteContent(navController, 2, avatar, profileId)
                )
            }

            14 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    content = TabContent(navController, 18)
                )
            }

            15 -> {
                val arguments = navBackStackEntry.arguments
                // getString returns null for an absent key, so id and type may reach the content
                // as null.
                val id = arguments?.getString("id")
                val type = arguments?.getString("type")

                val coroutineScope = rememberCoroutineScope()
                val listState = rememberLazyListState()
                // remember keeps one derived state across recompositions. It therefore
                // re-evaluates only when the list state values it reads change, not on every
                // recomposition.
                val scrollState = remember { derivedStateOf(a_2(listState, 15)) }
                // One flag is handed to both the horizontal bar and the content, so a toggle in
                // either is seen by the other.
                val searchState = remember { mutableStateOf(false) }

                mainScreen(
                    navController,
                    userDataManager,
                    rightTopAppBarContent = NavRouteContent(scrollState, 1, coroutineScope, listState),
                    horizontalBarContent = ProfileSwitchListener(navController, searchState, 1),
                    content = t(id, type, navController, listState, searchState)
                )
            }

            16 -> {
                // hiltViewModel is scoped to the current back stack entry, so the bar and content
                // here share one ExploreViewModel.
                val viewModel: ExploreViewModel = hiltViewModel()
                // rememberSaveable keeps this state across configuration changes. Bar and content
                // receive the same instance so they never disagree.
                val exploreState = rememberSaveable(init = ExploreDefaultsProvider(13))
                mainScreen(
                    navController,
                    userDataManager,
                    horizontalBarContent = ExploreNavContent(navController, viewModel, exploreState, 0),
                    content = ExploreNavContent(navController, viewModel, exploreState, 1)
                )
            }

            17 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    horizontalBarContent = TabContent(navController, 9),
                    content = TabContent(navController, 10)
                )
            }

            18 -> {
                // A missing "query" argument reaches the content as null.
                val searchQuery = navBackStackEntry.arguments?.getString("query")

                mainScreen(
                    navController,
                    userDataManager,
                    content = AppBarContent(navController, searchQuery, 2)
                )
            }

            19 -> {
                val coinsTasksViewModel: CoinsTasksViewModel = hiltViewModel()
                // The content receives the State object rather than its value, so it reads the
                // latest task list on each recomposition.
                val tasks = coinsTasksViewModel.tasks.collectAsState()
                val context = LocalContext.current

                mainScreen(
                    navController,
                    userDataManager,
                    horizontalBarContent = TabContent(navController, 12),
                    content = NavRouteContent(coinsTasksViewModel, 3, context, tasks)
                )
            }

            20 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    content = TabContent(navController, 16)
                )
            }

            21 -> {
                val arguments = navBackStackEntry.arguments
                // Bundle.getLong returns 0 for a missing key, so -1 is used only when the
                // arguments bundle itself is null. An absent "listId" key arrives as 0.
                val listId = arguments?.getLong("listId") ?: -1L

                val viewModel: ListsDetailsViewModel = hiltViewModel()
                val uiState = viewModel.state.collectAsState()
                val context = LocalContext.current
                mainScreen(
                    navController,
                    userDataManager,
                    horizontalBarContent = f_2(navController, context, viewModel, uiState, 3),
                    content = q0(navController, listId, viewModel, 4)
                )
            }

            22 -> {
                // This is a separate destination from index 5, so it gets its own ProfileViewModel
                // instance even though the wiring is the same.
                val viewModel: ProfileViewModel = hiltViewModel()
                val selectedProfile = viewModel.selectedProfile.observeAsState(null)

                mainScreen(
                    navController,
                    userDataManager,
                    horizontalBarContent = AppBarContent(navController, selectedProfile, 1),
                    content = ProfileScreenContent(navController, viewModel, 1)
                )
            }

            else -> {
                val arguments = navBackStackEntry.arguments
                // Same rule as the list-details branch: -1 only when there are no arguments at
                // all, and 0 when the key alone is missing.
                val listId = arguments?.getLong("listId") ?: -1L

                val viewModel: AddListViewModel = hiltViewModel()

                val uiState = viewModel.state.collectAsState()
                val context = LocalContext.current

                mainScreen(
                    navController,
                    userDataManager,
                    horizontalBarContent = f_2(navController, uiState, context, viewModel, 4),
                    content = q0(navController, listId, viewModel, 5)
                )
            }
        }
    }
}
