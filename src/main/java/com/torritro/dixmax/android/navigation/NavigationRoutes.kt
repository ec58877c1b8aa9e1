/*
 * Names the app's destinations as a sealed tree with three branches: the root, the screens before
 * sign-in and those after it. Every leaf is a field-less class, so a value carries no route string
 * or arguments. Values can only be told apart by type, which lets a when over one branch be
 * checked for exhaustiveness.
 */
package com.torritro.dixmax.android.navigation

sealed class NavigationRoutes {
    sealed class Root : NavigationRoutes() {
        /**
         * These are classes, not objects, so two RootRoute() instances are unequal; compare with
         * is rather than ==.
         */
        class RootRoute : Root()
    }

    sealed class Unauthenticated : NavigationRoutes() {
        /**
         * Both Unauthenticated and Authenticated declare a NavigationRoute, so refer to each
         * through its parent to keep them apart.
         */
        class NavigationRoute : Unauthenticated()
        class Login : Unauthenticated()
        class Registration : Unauthenticated()
        class ForgetPassword : Unauthenticated()
    }

    sealed class Authenticated : NavigationRoutes() {
        class NavigationRoute : Authenticated()
        class Home : Authenticated()
        class Lists : Authenticated()
        class MyTasks : Authenticated()
        class Help : Authenticated()
        class Account : Authenticated()
        class SearchMovies : Authenticated()
        class Movies : Authenticated()
        class MoviesTabCatalog : Authenticated()
        class MoviesTabWatched : Authenticated()
        class MoviesTabPending : Authenticated()
        class MoviesTabFavorites : Authenticated()
        class TVShows : Authenticated()
        class TVShowsTabCatalog : Authenticated()
        class TVShowsTabWatched : Authenticated()
        class TVShowsTabPending : Authenticated()
        class TVShowsTabFavorites : Authenticated()
        class TVShowsTabFollowing : Authenticated()
        class ChooseProfile : Authenticated()
        class AddProfile : Authenticated()
        class ChooseAvatar : Authenticated()
        class AppConfiguration : Authenticated()
        class MyFastPending : Authenticated()
        class CreateList : Authenticated()
        class EditProfile : Authenticated()
        class FastPending : Authenticated()
        class LanguageSelector : Authenticated()
        class MoviesDetail : Authenticated()
        class SuggestionsMovie : Authenticated()
        class ListsDetail : Authenticated()
        class MyDixMax : Authenticated()
        class LoadingProfile : Authenticated()
        class ManageProfile : Authenticated()
        class VideoPlayer : Authenticated()
    }
}
