/*
 * Maps each navigation route to the screen drawn for it inside the shared mainScreen scaffold.
 * DestinationScreen turns a route string into an integer through DestinationRoutes, then builds a
 * DestinationContent for that integer and invokes it with the destination's back stack entry. The
 * when block in invoke picks the bar and content lambdas for mainScreen. Along the way it reads
 * route arguments from the back stack entry, obtains Hilt view models and creates remembered state
 * that the bar and the content share. The enum indices and the when branch numbers must stay in
 * step, because nothing else ties a route to its screen.
 */
package com.torritro.dixmax.android.navigation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.TextFieldValue
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.bottomnav.CoinsTasksViewModel
import com.torritro.dixmax.android.components.authenticated.bottomnav.TvTasksViewModel
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.CoinsTasksScreen
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.FastPendingScreen
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.ListsScreen
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.MoviesScreen
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.MyDixMaxScreen
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.MyFastPendingScreen
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.TVShowsScreen
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.TvTasksScreen
import com.torritro.dixmax.android.components.authenticated.explore.AccountScreen
import com.torritro.dixmax.android.components.authenticated.explore.AppConfigurationScreen
import com.torritro.dixmax.android.components.authenticated.explore.LoadingProfileScreen
import com.torritro.dixmax.android.components.authenticated.explore.SearchMoviesScreen
import com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.AddListViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.CreateListScreen
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsDetailScreen
import com.torritro.dixmax.android.components.authenticated.explore.ui.lists.ListsDetailsViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailScreen
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.Catalog
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.Favorites
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.Following
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.Pending
import com.torritro.dixmax.android.components.authenticated.explore.ui.tabs.catalog.Watched
import com.torritro.dixmax.android.components.authenticated.mainScreen
import com.torritro.dixmax.android.core.helpers.vibrateClick
import com.torritro.dixmax.android.core.persistence.UserDataManager
import com.torritro.dixmax.android.interfaces.components.NavigationAppBar
import com.torritro.dixmax.android.interfaces.components.NoInsetsAppBar
import com.torritro.dixmax.android.interfaces.components.SearchAppBar
import com.torritro.dixmax.android.interfaces.components.SimpleNavAppBar
import com.torritro.dixmax.android.interfaces.components.TitleAppBar

/**
 * Routes drawn by DestinationScreen, each with the DestinationContent index that renders it.
 */
enum class DestinationRoutes(val route: String, val index: Int) {
    /**
     * Each index is matched against a literal branch number in DestinationContent, so renumbering
     * an entry changes which screen its route shows. CreateList (23) has no branch of its own and
     * is drawn by the else branch. Routes with braces are templates whose placeholders are read
     * back as arguments from the back stack entry.
     */
    AppConfiguration("app_configuration", 0),
    Account("account", 1),
    HelpAndInformation("help", 2),
    TVShows("tv_shows", 3),
    Movies("movies", 4),
    MyDixmax("my_dixmax", 5),
    MoviesTabCatalog("movies_tab_catalog", 6),
    TVShowsTabCatalog("tv_shows_tab_catalog", 7),
    MoviesTabFavorites("movies_tab_favorites", 8),
    TVShowsTabFavorites("tv_shows_tab_favorites", 9),
    MoviesTabPending("movies_tab_pending", 10),
    TVShowsTabPending("tv_shows_tab_pending", 11),
    MoviesTabWatched("movies_tab_watched", 12),
    LoadingProfile("loading_profile", 13),
    TVShowsTabWatched("tv_shows_tab_watched", 14),
    MoviesDetail("movies_detail/{id}/{type}", 15),
    MoviesSearch("movies_search", 16),
    FastPending("fast_pending", 17),
    MoviesSuggestions("movies_suggestions/{query}", 18),
    MyTasks("my_tasks", 19),
    Lists("lists", 20),
    ListsDetail("lists_detail?listId={listId}", 21),
    MyFastPending("my_fast_pending", 22),
    CreateList("create_list?listId={listId}", 23),
    TVShowsTabFollowing("tv_shows_tab_following", 24),
    TvTasks("tv_tasks", 25),
}

/**
 * Draws the destination registered under route with the back stack entry of that destination.
 */
@Composable
fun DestinationScreen(
    navController: NavHostController,
    userDataManager: UserDataManager?,
    route: String,
    navBackStackEntry: NavBackStackEntry
) {
    // The route must equal an entry's route string exactly, placeholders included; for example
    // "lists_detail?listId={listId}" gives 21. A string that matches no entry makes first throw
    // NoSuchElementException.
    val index = DestinationRoutes.entries.first { it.route == route }.index
    // A new DestinationContent is built on each composition and called at once with the entry. The
    // !! throws NullPointerException when userDataManager is null, so callers must pass a non-null
    // manager.
    DestinationContent(navController, userDataManager!!, index)(navBackStackEntry)
}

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
     * As an operator invoke, an instance is called like a function. Every branch ends in one
     * mainScreen call, and state created before that call lives in this composable, so both the
     * bar lambda and the content lambda can capture it.
     */
    @Composable
    operator fun invoke(
        navBackStackEntry: NavBackStackEntry
    ) {
        // Indices without a branch fall through to else and show the create-list screen. That
        // covers 23 and also any number outside the enum.
        when (destinationIndex) {
            // Index 0 is the only branch using SimpleNavAppBar; indices 1 and 2 use
            // NoInsetsAppBar.
            0 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    horizontalBarContent = { SimpleNavAppBar(navController) },
                    content = { AppConfigurationScreen(navController) }
                )
            }

            1 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    horizontalBarContent = { NoInsetsAppBar(navController) },
                    content = { AccountScreen(navController) }
                )
            }

            // The content lambda is empty, so only the scaffold and the NoInsetsAppBar are drawn
            // for the help route.
            2 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    horizontalBarContent = { NoInsetsAppBar(navController) },
                    content = {}
                )
            }

            // Branches that leave out horizontalBarContent get whatever default mainScreen
            // declares for that parameter.
            3 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    content = { TVShowsScreen(navController) }
                )
            }

            4 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    content = { MoviesScreen(navController) }
                )
            }

            5 -> {
                // hiltViewModel resolves the instance from the current ViewModelStoreOwner, so the
                // bar's profile state and MyDixMaxScreen work on the same view model.
                val viewModel: ProfileViewModel = hiltViewModel()
                // observeAsState holds null until the LiveData delivers a value. The State object
                // itself, not its value, is handed to AppBarContent, so the bar reads the latest
                // profile whenever it recomposes.
                val selectedProfile = viewModel.selectedProfile.observeAsState(null)

                // AppBarContent gets 0 here and 1 in the fast-pending branch (22), which otherwise
                // builds its bar the same way.
                mainScreen(
                    navController,
                    userDataManager,
                    horizontalBarContent = { AppBarContent(navController, selectedProfile, 0) },
                    content = { MyDixMaxScreen(navController, viewModel) }
                )
            }

            // In the catalog, favorites, pending and watched branches, the Boolean is false for
            // the Movies route and true for the matching TVShows route. For example, 6 gives
            // Catalog(navController, false) and 7 gives Catalog(navController, true).
            6 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    content = { Catalog(navController, false) }
                )
            }

            7 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    content = { Catalog(navController, true) }
                )
            }

            8 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    content = { Favorites(navController, false) }
                )
            }

            9 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    content = { Favorites(navController, true) }
                )
            }

            10 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    content = { Pending(navController, false) }
                )
            }

            11 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    content = { Pending(navController, true) }
                )
            }

            12 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    content = { Watched(navController, false) }
                )
            }

            13 -> {
                // Both values come from the saved state handle of the controller's current back
                // stack entry, not from route arguments. A missing avatar becomes an empty string,
                // while profileId stays nullable and is passed on as is.
                val avatar = navController.currentBackStackEntry?.savedStateHandle?.get<String>("avatar") ?: ""
                val profileId = navController.currentBackStackEntry?.savedStateHandle?.get<Int>("profileId")

                mainScreen(
                    navController,
                    userDataManager,
                    content = { LoadingProfileScreen(navController, avatar, profileId) }
                )
            }

            14 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    content = { Watched(navController, true) }
                )
            }

            15 -> {
                // id and type fill the two placeholders of "movies_detail/{id}/{type}". Either one
                // is null when the bundle or the key is absent, and both are passed on as unparsed
                // strings.
                val arguments = navBackStackEntry.arguments
                val id = arguments?.getString("id")
                val type = arguments?.getString("type")

                // The scope and listState go to both ScrollToTopFabContent and MovieDetailScreen,
                // so the button acts on the very list the screen draws.
                val coroutineScope = rememberCoroutineScope()
                val listState = rememberLazyListState()
                // remember keeps one derived state across recompositions. It therefore
                // re-evaluates only when the list state values it reads change, not on every
                // recomposition. The scroll-to-top button shows once the list has left its first
                // item.
                val showScrollToTop = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
                // searchState is shared: the app bar's callback sets it to true, and
                // MovieDetailScreen receives the same state object. Keying remember on searchState
                // keeps one callback instance across recompositions, so NavigationAppBar is not
                // handed a new lambda each time.
                val searchState = remember { mutableStateOf(false) }

                mainScreen(
                    navController,
                    userDataManager,
                    rightTopAppBarContent = {
                        // The button fades in while sliding up by half its height, and leaves the
                        // same way.
                        AnimatedVisibility(
                            visible = showScrollToTop.value,
                            enter = fadeIn() + slideInVertically { it / 2 },
                            exit = fadeOut() + slideOutVertically { it / 2 }
                        ) {
                            // The scope from rememberCoroutineScope is cancelled when this
                            // destination leaves the composition, so coroutines launched through
                            // it do not outlive the screen.
                            ScrollToTopFabContent(coroutineScope, listState)
                        }
                    },
                    horizontalBarContent = {
                        NavigationAppBar(navController, remember(searchState) { { searchState.value = true } })
                    },
                    content = { MovieDetailScreen(id, type, navController, listState, searchState) }
                )
            }

            16 -> {
                // The same ExploreViewModel instance is given to the search bar and to the results
                // screen.
                val viewModel: ExploreViewModel = hiltViewModel()
                // rememberSaveable keeps this state across configuration changes. Bar and content
                // receive the same instance so they never disagree. Opened from a fast request
                // ("movies_search/{id}/{seasonStatic}/{title}"), the search starts with its title.
                val searchQuery = rememberSaveable(stateSaver = TextFieldValue.Saver) {
                    // The title argument is read only when there is no saved value to restore;
                    // after that the restored TextFieldValue wins. A missing title starts the
                    // field empty.
                    mutableStateOf(TextFieldValue(navBackStackEntry.arguments?.getString("title").orEmpty()))
                }
                mainScreen(
                    navController,
                    userDataManager,
                    horizontalBarContent = {
                        // Going back clears the query before leaving the search screen.
                        SearchAppBar(navController, viewModel, remember(searchQuery, navController) {
                            // The actions object is rebuilt only when searchQuery or navController
                            // changes, so it always writes to the state instance the content
                            // reads.
                            NavigationActions(navController, 4, searchQuery)
                        })
                    },
                    content = {
                        SearchMoviesScreen(navController, searchQuery.value, viewModel, remember(searchQuery) {
                            { searchQuery.value = it }
                        })
                    }
                )
            }

            // The title is resolved with stringResource inside the bar lambda, so it follows the
            // current resource configuration.
            17 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    horizontalBarContent = { TitleAppBar(navController, stringResource(R.string.fast_pending_title)) },
                    content = { FastPendingScreen(navController) }
                )
            }

            18 -> {
                // query fills the {query} placeholder and may be null. Here AppBarContent is
                // passed as the screen content, not as the bar.
                val searchQuery = navBackStackEntry.arguments?.getString("query")

                mainScreen(
                    navController,
                    userDataManager,
                    content = { AppBarContent(navController, searchQuery, 2) }
                )
            }

            19 -> {
                val coinsTasksViewModel: CoinsTasksViewModel = hiltViewModel()
                // collectAsState turns the view model's tasks flow into State. tasks.value is read
                // inside the content lambda, so CoinsTasksScreen recomposes with the new list
                // whenever the flow emits.
                val tasks = coinsTasksViewModel.tasks.collectAsState()
                val context = LocalContext.current

                mainScreen(
                    navController,
                    userDataManager,
                    horizontalBarContent = { TitleAppBar(navController, stringResource(R.string.coins_and_tasks)) },
                    content = {
                        // The cooldown actions capture only the view model; the other two also
                        // capture the context or the task state, and are rebuilt with them.
                        CoinsTasksScreen(
                            tasks.value,
                            remember(coinsTasksViewModel, context) { NavigationActions(coinsTasksViewModel, 2, context) },
                            remember(coinsTasksViewModel) { CooldownTimerAction(coinsTasksViewModel, 0) },
                            remember(coinsTasksViewModel, tasks) { NavigationActions(coinsTasksViewModel, 3, tasks) },
                            remember(coinsTasksViewModel) { CooldownTimerAction(coinsTasksViewModel, 1) }
                        )
                    }
                )
            }

            20 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    content = { ListsScreen(navController) }
                )
            }

            21 -> {
                // For a listId argument of "42" the parsed value is 42L.
                val arguments = navBackStackEntry.arguments
                // The route declares listId as a String, so it is read as one and parsed; a
                // missing or non-numeric value gives -1.
                val listId = arguments?.getString("listId")?.toLongOrNull() ?: -1L

                // The bar reads uiState.value.title, so the shown title updates whenever the view
                // model's state emits. ListsDetailScreen receives the same view model together
                // with the parsed listId.
                val viewModel: ListsDetailsViewModel = hiltViewModel()
                val uiState = viewModel.state.collectAsState()
                val context = LocalContext.current
                mainScreen(
                    navController,
                    userDataManager,
                    // The share action vibrates and then shares the list.
                    horizontalBarContent = {
                        TitleAppBar(
                            navController,
                            uiState.value.title,
                            ImageVector.vectorResource(R.drawable.share_2),
                            remember(context, viewModel) { NavigationActions(context, 1, viewModel) }
                        )
                    },
                    content = { ListsDetailScreen(navController, listId, viewModel) }
                )
            }

            22 -> {
                val viewModel: ProfileViewModel = hiltViewModel()
                val selectedProfile = viewModel.selectedProfile.observeAsState(null)

                mainScreen(
                    navController,
                    userDataManager,
                    horizontalBarContent = { AppBarContent(navController, selectedProfile, 1) },
                    content = { MyFastPendingScreen(navController, profileViewModel = viewModel) }
                )
            }

            // Only the TV-shows variant of Following has a route, and it passes true like the
            // other TVShows branches.
            24 -> {
                mainScreen(
                    navController,
                    userDataManager,
                    content = { Following(navController, true) }
                )
            }

            25 -> {
                // The view model is obtained here and passed in explicitly, while the bar shows
                // the fixed tv_tasks title.
                val tvTasksViewModel: TvTasksViewModel = hiltViewModel()
                mainScreen(
                    navController,
                    userDataManager,
                    horizontalBarContent = { TitleAppBar(navController, stringResource(R.string.tv_tasks)) },
                    content = { TvTasksScreen(tvTasksViewModel) }
                )
            }

            else -> {
                val arguments = navBackStackEntry.arguments
                // Same rule as the list-details branch: plain "create_list" (listId null) gives
                // -1, a new list.
                val listId = arguments?.getString("listId")?.toLongOrNull() ?: -1L

                // AddListViewModel's state drives the bar title. Through isEdit, it also decides
                // what the top-right action and back do.
                val viewModel: AddListViewModel = hiltViewModel()

                // uiState is a State object captured by the two remembered lambdas below, which is
                // why it appears among their remember keys.
                val uiState = viewModel.state.collectAsState()
                val context = LocalContext.current

                mainScreen(
                    navController,
                    userDataManager,
                    // In edit mode the action shares the list after a click vibration, otherwise
                    // it creates the list. Back saves an edited list first; a list that was never
                    // created is discarded.
                    horizontalBarContent = {
                        TitleAppBar(
                            navController,
                            uiState.value.title,
                            ImageVector.vectorResource(R.drawable.share_2),
                            remember(context, viewModel, uiState) {
                                {
                                    // uiState.value is read when the click happens, not when the
                                    // lambda is built. The branch therefore follows the latest
                                    // isEdit even though the lambda is remembered.
                                    if (uiState.value.isEdit) {
                                        vibrateClick(context)
                                        viewModel.shareList(context)
                                    } else {
                                        viewModel.createList(context)
                                    }
                                }
                            },
                            remember(context, viewModel, navController, uiState) {
                                {
                                    if (uiState.value.isEdit) {
                                        // popBackStack runs after updateList returns, and it runs
                                        // in both modes.
                                        viewModel.updateList(context)
                                    }
                                    // Because the pop does not depend on isEdit, this lambda
                                    // always leaves the create-list screen after at most one
                                    // updateList call.
                                    navController.popBackStack()
                                }
                            }
                        )
                    },
                    content = { CreateListScreen(navController, listId, viewModel) }
                )
            }
        }
    }
}
