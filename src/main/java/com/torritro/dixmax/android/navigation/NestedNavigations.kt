/*
 * Registers the app's top-level destinations on a NavGraphBuilder through rootGraph, mapping each
 * route string to the composable that draws it. Auth routes go to AuthProxyScreen with their view
 * model, profile routes go to ProfileScreen with a starting page, and "home" goes to
 * DxmMainScreen. Most others go to DestinationScreen, which receives a route constant plus the
 * NavBackStackEntry holding any arguments. Screens move between these by passing the same strings
 * to navController.navigate, so renaming a route here means changing every caller. Forward pushes
 * mostly slide sideways, while the profile chooser slides vertically.
 */
package com.torritro.dixmax.android.navigation

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.torritro.dixmax.android.components.unauthenticated.login.ui.LoginViewModel
import com.torritro.dixmax.android.components.unauthenticated.register.ui.RegisterViewModel
import com.torritro.dixmax.android.core.persistence.UserDataManager
import com.torritro.dixmax.android.interfaces.forgetpassword.ForgetPasswordScreen

// Shared, capture-free composable lambdas used by the navigation graph.
val emptyScreenItem = composableLambdaInstance(-1837815811, false, EmptyScreenContent())

/**
 * The nullable dependencies are passed through as they are; since the auth screens cast their view
 * model, the caller must supply loginViewModel and registerViewModel whenever "login" or
 * "registration" can be reached.
 */
fun NavGraphBuilder.rootGraph(
    navController: NavHostController,
    userDataManager: UserDataManager?,
    notificationViewModel: NotificationViewModel,
    loginViewModel: LoginViewModel?,
    registerViewModel: RegisterViewModel?,
) {
    // The "authenticated" destination draws only SplashScreen and takes no arguments or
    // transitions.
    composable("authenticated") {
        SplashScreen()
    }

    // Login and registration share AuthProxyScreen; the start route picks the screen, and each
    // passes its own view model.
    composable("login") {
        AuthProxyScreen(
            viewModel = loginViewModel,
            navController = navController,
            startDestination = AuthProxyRoutes.LoginHome.route
        )
    }

    composable("registration") {
        AuthProxyScreen(
            viewModel = registerViewModel,
            navController = navController,
            startDestination = AuthProxyRoutes.SignUpHome.route
        )
    }

    // Back pops the stack, so the screen that opened it, such as login, reappears.
    composable("forget_password") {
        ForgetPasswordScreen(
            onNavigateBack = { navController.popBackStack() }
        )
    }

    // DestinationScreen gets the route constant that selects its content and the back-stack entry
    // it, so it can read path and query arguments.
    composable("fast_pending") {
        DestinationScreen(navController, userDataManager, DestinationRoutes.FastPending.route, it)
    }

    composable("lists") {
        DestinationScreen(navController, userDataManager, DestinationRoutes.Lists.route, it)
    }

    // listId is a query argument typed as a string: navigating to "lists_detail?listId=42" puts
    // "42" in the entry's arguments. With no pop transitions given, composable() reuses these
    // enter and exit slides when going back.
    composable(
        "lists_detail?listId={listId}",
        arguments = listOf(navArgument("listId") { type = NavType.StringType }),
        enterTransition = { enterFromStart(this) },
        exitTransition = { exitToStart(this) }
    ) {
        DestinationScreen(navController, userDataManager, DestinationRoutes.ListsDetail.route, it)
    }

    // Being nullable, listId is optional: "create_list" alone matches with a null listId, while
    // "create_list?listId=7" passes "7".
    composable(
        "create_list?listId={listId}",
        arguments = listOf(navArgument("listId") { type = NavType.StringType; nullable = true }),
        enterTransition = { enterFromStart(this) },
        exitTransition = { exitToStart(this) }
    ) {
        DestinationScreen(navController, userDataManager, DestinationRoutes.CreateList.route, it)
    }

    // Opening slides the content downwards; with no pop transitions set, going back repeats the
    // same downward slides.
    composable("loading_profile",
        enterTransition = { enterFromTopToBottom(this) },
        exitTransition = { exitToBottomFromTop(this) }
    ) {
        DestinationScreen(navController, userDataManager, DestinationRoutes.LoadingProfile.route, it)
    }

    // Forward navigation uses the Left slides and popping uses the Right ones, so the motion
    // reverses when the user goes back.
    composable(
        "my_fast_pending",
        enterTransition = { enterFromStart(this) },
        exitTransition = { exitToStart(this) },
        popEnterTransition = { enterFromEnd(this) },
        popExitTransition = { exitToEnd(this) }
    ) {
        DestinationScreen(navController, userDataManager, DestinationRoutes.MyFastPending.route, it)
    }

    composable("add_profile",
        enterTransition = { enterFromStart(this) },
        exitTransition = { exitToStart(this) },
        popEnterTransition = { enterFromEnd(this) },
        popExitTransition = { exitToEnd(this) }
    ) {
        // All profile routes draw ProfileScreen; only initialDestination differs, choosing which
        // profile page it opens on.
        ProfileScreen(
            navController = navController,
            initialDestination = ProfileRoutes.AddProfile.route,
            navBackStackEntry = it
        )
    }

    // Choosing a profile slides in from the top on open and slides back up on pop, unlike the
    // sideways profile routes.
    composable(
        "choose_profile",
        enterTransition = { enterFromTopToBottom(this) },
        exitTransition = { exitToBottomFromTop(this) },
        popEnterTransition = { enterFromBottomToTop(this) },
        popExitTransition = { exitToTopFromBottom(this) }
    ) {
        ProfileScreen(
            navController = navController,
            initialDestination = ProfileRoutes.ChooseProfile.route,
            navBackStackEntry = it
        )
    }

    composable("manage_profile",
        enterTransition = { enterFromStart(this) },
        exitTransition = { exitToStart(this) },
        popEnterTransition = { enterFromEnd(this) },
        popExitTransition = { exitToEnd(this) }
    ) {
        ProfileScreen(
            navController = navController,
            initialDestination = ProfileRoutes.ManageProfile.route,
            navBackStackEntry = it
        )
    }

    composable("edit_profile",
        enterTransition = { enterFromStart(this) },
        exitTransition = { exitToStart(this) },
        popEnterTransition = { enterFromEnd(this) },
        popExitTransition = { exitToEnd(this) }
    ) {
        ProfileScreen(
            navController = navController,
            initialDestination = ProfileRoutes.EditProfile.route,
            navBackStackEntry = it
        )
    }

    composable("choose_avatar",
        enterTransition = { enterFromStart(this) },
        exitTransition = { exitToStart(this) },
        popEnterTransition = { enterFromEnd(this) },
        popExitTransition = { exitToEnd(this) }
    ) {
        ProfileScreen(
            navController = navController,
            initialDestination = ProfileRoutes.ChooseAvatar.route,
            navBackStackEntry = it
        )
    }

    composable("language_selector",
        enterTransition = { enterFromStart(this) },
        exitTransition = { exitToStart(this) },
        popEnterTransition = { enterFromEnd(this) },
        popExitTransition = { exitToEnd(this) }
    ) {
        ProfileScreen(
            navController = navController,
            initialDestination = ProfileRoutes.LanguageSelector.route,
            navBackStackEntry = it
        )
    }

    // Routes without transition arguments fall back to the NavHost's default transitions.
    composable("app_configuration") {
        DestinationScreen(navController, userDataManager, DestinationRoutes.AppConfiguration.route, it)
    }

    composable("account") {
        DestinationScreen(navController, userDataManager, DestinationRoutes.Account.route, it)
    }

    composable("help") {
        // The "help" route maps to the HelpAndInformation constant, so the string and constant
        // names differ.
        DestinationScreen(navController, userDataManager, DestinationRoutes.HelpAndInformation.route, it)
    }

    composable("tv_shows") {
        DestinationScreen(navController, userDataManager, DestinationRoutes.TVShows.route, it)
    }

    composable("home") {
        // Only "home" receives notificationViewModel, and it draws DxmMainScreen instead of
        // DestinationScreen.
        DxmMainScreen(
            navController = navController,
            userDataManager = userDataManager,
            notificationViewModel = notificationViewModel
        )
    }

    composable("movies") {
        DestinationScreen(navController, userDataManager, DestinationRoutes.Movies.route, it)
    }

    composable("my_dixmax") {
        DestinationScreen(navController, userDataManager, DestinationRoutes.MyDixmax.route, it)
    }

    composable("movies_tab_catalog") {
        DestinationScreen(navController, userDataManager, DestinationRoutes.MoviesTabCatalog.route, it)
    }

    composable("tv_shows_tab_catalog") {
        DestinationScreen(navController, userDataManager, DestinationRoutes.TVShowsTabCatalog.route, it)
    }

    composable("movies_tab_favorites") {
        DestinationScreen(navController, userDataManager, DestinationRoutes.MoviesTabFavorites.route, it)
    }

    composable("tv_shows_tab_favorites") {
        DestinationScreen(navController, userDataManager, DestinationRoutes.TVShowsTabFavorites.route, it)
    }

    composable("movies_tab_pending") {
        DestinationScreen(navController, userDataManager, DestinationRoutes.MoviesTabPending.route, it)
    }

    composable("tv_shows_tab_pending") {
        DestinationScreen(navController, userDataManager, DestinationRoutes.TVShowsTabPending.route, it)
    }

    composable("movies_tab_watched") {
        DestinationScreen(navController, userDataManager, DestinationRoutes.MoviesTabWatched.route, it)
    }

    composable("tv_shows_tab_watched") {
        DestinationScreen(navController, userDataManager, DestinationRoutes.TVShowsTabWatched.route, it)
    }

    composable("tv_shows_tab_following") {
        DestinationScreen(navController, userDataManager, DestinationRoutes.TVShowsTabFollowing.route, it)
    }

    // id and type are undeclared path arguments, so they arrive as strings: "movies_detail/123/tv"
    // gives id "123" and type "tv".
    composable(
        "movies_detail/{id}/{type}",
        enterTransition = { enterFromStart(this) },
        exitTransition = { exitToStart(this) },
        popEnterTransition = { enterFromEnd(this) },
        popExitTransition = { exitToEnd(this) }) {
        DestinationScreen(navController, userDataManager, DestinationRoutes.MoviesDetail.route, it)
    }

    composable(
        "movies_search",
        enterTransition = { enterFromStart(this) },
        exitTransition = { exitToStart(this) },
        popEnterTransition = { enterFromEnd(this) },
        popExitTransition = { exitToEnd(this) }
    ) {
        DestinationScreen(navController, userDataManager, DestinationRoutes.MoviesSearch.route, it)
    }

    // The fast-request sheet's "other options" opens the search from a request.
    composable("movies_search/{id}/{seasonStatic}/{title}") {
        // Both search routes pass the same MoviesSearch constant, so only the entry's arguments
        // tell a request-based search from a plain one; this variant has no custom slides.
        DestinationScreen(navController, userDataManager, DestinationRoutes.MoviesSearch.route, it)
    }

    composable(
        "movies_suggestions/{query}"
    ) {
        // The suggestions text is carried as the {query} path segment and delivered as a string
        // argument.
        DestinationScreen(navController, userDataManager, DestinationRoutes.MoviesSuggestions.route, it)
    }

    composable("my_tasks",
        enterTransition = { enterFromStart(this) },
        exitTransition = { exitToStart(this) },
        popEnterTransition = { enterFromEnd(this) },
        popExitTransition = { exitToEnd(this) }
    ) {
        DestinationScreen(navController, userDataManager, DestinationRoutes.MyTasks.route, it)
    }

    // tv_tasks mirrors my_tasks: same slides, with the TvTasks constant.
    composable("tv_tasks",
        enterTransition = { enterFromStart(this) },
        exitTransition = { exitToStart(this) },
        popEnterTransition = { enterFromEnd(this) },
        popExitTransition = { exitToEnd(this) }
    ) {
        DestinationScreen(navController, userDataManager, DestinationRoutes.TvTasks.route, it)
    }
}
