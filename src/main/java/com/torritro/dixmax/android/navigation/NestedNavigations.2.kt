package com.torritro.dixmax.android.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.torritro.dixmax.android.components.unauthenticated.login.ui.LoginViewModel
import com.torritro.dixmax.android.components.unauthenticated.register.ui.RegisterViewModel
import com.torritro.dixmax.android.core.persistence.UserDataManager

/**
 * Registers every top-level route. Routes given to navigate must match these strings exactly, or
 * navigation throws IllegalArgumentException. The nullable dependencies are passed on unchanged.
 */
fun NavGraphBuilder.rootGraph(
    navController: NavHostController,
    userDataManager: UserDataManager?,
    notificationViewModel: NotificationViewModel,
    loginViewModel: LoginViewModel?,
    registerViewModel: RegisterViewModel?,
) {
    // The start route only shows the splash screen and takes no arguments.
    composable("authenticated") {
        SplashScreen()
    }

    // Login and registration share AuthProxyScreen and differ only in their view model and inner
    // start destination.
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

    composable("forget_password") {
        ForgetPasswordScreen(
            navController = navController
        )
    }

    composable("fast_pending") {
        DestinationScreen(navController, userDataManager, DestinationRoutes.FastPending.route)
    }

    composable("lists") {
        DestinationScreen(navController, userDataManager, DestinationRoutes.Lists.route)
    }

    // Only enter and exit are set, so popping back here reuses them, because pop transitions
    // default to the enter and exit lambdas.
    composable(
        "lists_detail?listId={listId}",
        arguments = listOf(navArgument("listId") { type = NavType.StringType }),
        enterTransition = { slideInToLeft() },
        exitTransition = { slideOutToLeft() }
    ) {
        DestinationScreen(navController, userDataManager, DestinationRoutes.ListsDetail.route)
    }

    // listId is nullable, so plain "create_list" matches with listId null, and
    // "create_list?listId=7" passes "7".
    composable(
        "create_list?listId={listId}",
        arguments = listOf(navArgument("listId") { type = NavType.StringType; nullable = true }),
        enterTransition = { slideInToLeft() },
        exitTransition = { slideOutToLeft() }
    ) {
        DestinationScreen(navController, userDataManager, DestinationRoutes.CreateList.route)
    }

    // Loading and choosing a profile move vertically, while the other profile and settings routes
    // slide sideways.
    composable("loading_profile",
        enterTransition = { enterFromTopToBottom() },
        exitTransition = { exitToBottomFromTop() }
    ) {
        DestinationScreen(navController, userDataManager, DestinationRoutes.LoadingProfile.route)
    }

    composable(
        "my_fast_pending",
        enterTransition = { slideInToLeft() },
        exitTransition = { slideOutToLeft() },
        popEnterTransition = { slideInToRight() },
        popExitTransition = { slideOutToRight() }
    ) {
        DestinationScreen(navController, userDataManager, DestinationRoutes.MyFastPending.route)
    }

    composable("add_profile",
        enterTransition = { slideInToLeft() },
        exitTransition = { slideOutToLeft() },
        popEnterTransition = { slideInToRight() },
        popExitTransition = { slideOutToRight() }
    ) {
        ProfileScreen(
            navController = navController,
            initialDestination = ProfileRoutes.AddProfile.route
        )
    }

    // The pop transitions reverse the vertical direction of enter and exit.
    composable(
        "choose_profile",
        enterTransition = { enterFromTopToBottom() },
        exitTransition = { exitToBottomFromTop() },
        popEnterTransition = { enterFromBottomToTop() },
        popExitTransition = { exitToTopFromBottom() }
    ) {
        ProfileScreen(
            navController = navController,
            initialDestination = ProfileRoutes.ChooseProfile.route
        )
    }

    composable("manage_profile",
        enterTransition = { slideInToLeft() },
        exitTransition = { slideOutToLeft() },
        popEnterTransition = { slideInToRight() },
        popExitTransition = { slideOutToRight() }
    ) {
        ProfileScreen(
            navController = navController,
            initialDestination = ProfileRoutes.ManageProfile.route
        )
    }

    composable("edit_profile",
        enterTransition = { slideInToLeft() },
        exitTransition = { slideOutToLeft() },
        popEnterTransition = { slideInToRight() },
        popExitTransition = { slideOutToRight() }
    ) {
        ProfileScreen(
            navController = navController,
            initialDestination = ProfileRoutes.EditProfile.route
        )
    }

    composable("choose_avatar",
        enterTransition = { slideInToLeft() },
        exitTransition = { slideOutToLeft() },
        popEnterTransition = { slideInToRight() },
        popExitTransition = { slideOutToRight() }
    ) {
        ProfileScreen(
            navController = navController,
            initialDestination = ProfileRoutes.ChooseAvatar.route
        )
    }

    composable("language_selector",
        enterTransition = { slideInToLeft() },
        exitTransition = { slideOutToLeft() },
        popEnterTransition = { slideInToRight() },
        popExitTransition = { slideOutToRight() }
    ) {
        ProfileScreen(
            navController = navController,
            initialDestination = ProfileRoutes.LanguageSelector.route
        )
    }

    composable("app_configuration") {
        DestinationScreen(navController, userDataManager, DestinationRoutes.AppConfiguration.route)
    }

    composable("account") {
        DestinationScreen(navController, userDataManager, DestinationRoutes.Account.route)
    }

    composable("help") {
        DestinationScreen(navController, userDataManager, DestinationRoutes.HelpAndInformation.route)
    }

    composable("tv_shows") {
        // The NavHost route and the route handed to DestinationScreen are separate strings.
        // Renaming one does not rename the other.
        DestinationScreen(navController, userDataManager, NavigationRoutes.TVShows.route)
    }

    // Only home receives notificationViewModel.
    composable("home") {
        DxmMainScreen(
            navController = navController,
            userDataManager = userDataManager,
            notificationViewModel = notificationViewModel
        )
    }

    composable("movies") {
        DestinationScreen(navController, userDataManager, NavigationRoutes.Movies.route)
    }

    composable("my_dixmax") {
        DestinationScreen(navController, userDataManager, NavigationRoutes.MyDixmax.route)
    }

    composable("movies_tab_catalog") {
        DestinationScreen(navController, userDataManager, NavigationRoutes.MoviesTabCatalog.route)
    }

    composable("tv_shows_tab_catalog") {
        DestinationScreen(navController, userDataManager, NavigationRoutes.TVShowsTabCatalog.route)
    }

    composable("movies_tab_favorites") {
        DestinationScreen(navController, userDataManager, NavigationRoutes.MoviesTabFavorites.route)
    }

    composable("tv_shows_tab_favorites") {
        DestinationScreen(navController, userDataManager, NavigationRoutes.TVShowsTabFavorites.route)
    }

    composable("movies_tab_pending") {
        DestinationScreen(navController, userDataManager, NavigationRoutes.MoviesTabPending.route)
    }

    composable("tv_shows_tab_pending") {
        DestinationScreen(navController, userDataManager, NavigationRoutes.TVShowsTabPending.route)
    }

    composable("movies_tab_watched") {
        DestinationScreen(navController, userDataManager, NavigationRoutes.MoviesTabWatched.route)
    }

    composable("tv_shows_tab_watched") {
        DestinationScreen(navController, userDataManager, NavigationRoutes.TVShowsTabWatched.route)
    }

    // id and type have no navArgument, so both are Strings. Both path segments are required, for
    // example "movies_detail/42/movie".
    composable(
        "movies_detail/{id}/{type}",
        enterTransition = { slideInToLeft() },
        exitTransition = { slideOutToLeft() },
        popEnterTransition = { slideInToRight() },
        popExitTransition = { slideOutToRight() }) {
        DestinationScreen(navController, userDataManager, NavigationRoutes.MoviesDetail.route)
    }

    composable(
        "movies_search",
        enterTransition = { slideInToLeft() },
        exitTransition = { slideOutToLeft() },
        popEnterTransition = { slideInToRight() },
        popExitTransition = { slideOutToRight() }
    ) {
        DestinationScreen(navController, userDataManager, NavigationRoutes.MoviesSearch.route)
    }

    // query is a required path segment. A query containing "/" would not match unless it is
    // encoded.
    composable(
        "movies_suggestions/{query}"
    ) {
        DestinationScreen(navController, userDataManager, NavigationRoutes.MoviesSuggestions.route)
    }

    composable("my_tasks",
        enterTransition = { slideInToLeft() },
        exitTransition = { slideOutToLeft() },
        popEnterTransition = { slideInToRight() },
        popExitTransition = { slideOutToRight() }
    ) {
        DestinationScreen(navController, userDataManager, DestinationRoutes.MyTasks.route)
    }
}
