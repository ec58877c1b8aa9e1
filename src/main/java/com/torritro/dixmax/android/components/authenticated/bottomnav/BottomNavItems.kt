/*
 * Defines the five bottom navigation tabs as a sealed hierarchy, where each subclass's companion
 * holds one prebuilt instance with an icon, a label, a route and a badge flag. The shared list
 * sets the order in which the bar draws the tabs.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav

import com.torritro.dixmax.android.R

sealed class BottomNavItems(
    val iconRes: Int,
    val labelRes: Int,
    val route: String,
    val hasBadge: Boolean
) {
    companion object {
        /**
         * List order is display order: Lists, TV shows, Home in the middle, Movies, then MyDixMax.
         * Each entry reads a subclass companion, so those companions are initialised on first
         * access.
         */
        val items = listOf(
            Lists.item,
            TVShows.item,
            Home.item,
            Movies.item,
            MyDixMax.item
        )
    }

    class Home(iconRes: Int, labelRes: Int, route: String, hasBadge: Boolean) : BottomNavItems(iconRes, labelRes, route, hasBadge) {
        companion object {
            val item = Home(R.drawable.ic_nav_home, R.string.bottom_nav_home, "home", false)
        }
    }

    class Lists(iconRes: Int, labelRes: Int, route: String, hasBadge: Boolean) : BottomNavItems(iconRes, labelRes, route, hasBadge) {
        companion object {
            val item = Lists(R.drawable.ic_nav_lists, R.string.bottom_nav_lists, "lists", false)
        }
    }

    class Movies(iconRes: Int, labelRes: Int, route: String, hasBadge: Boolean) : BottomNavItems(iconRes, labelRes, route, hasBadge) {
        companion object {
            val item = Movies(R.drawable.ic_nav_movies, R.string.bottom_nav_movies, "movies", false)
        }
    }

    class MyDixMax(iconRes: Int, labelRes: Int, route: String, hasBadge: Boolean) : BottomNavItems(iconRes, labelRes, route, hasBadge) {
        companion object {
            /**
             * This is the only entry with hasBadge set to true, so the bar labels it with the
             * user's name. Its route "my_dixmax" is also the one the bar keeps selected on child
             * routes.
             */
            val item = MyDixMax(R.drawable.ic_nav_dixmax, R.string.bottom_nav_my_dixmax, "my_dixmax", true)
        }
    }

    class TVShows(iconRes: Int, labelRes: Int, route: String, hasBadge: Boolean) : BottomNavItems(iconRes, labelRes, route, hasBadge) {
        companion object {
            val item = TVShows(R.drawable.ic_nav_tv_shows, R.string.bottom_nav_tv_shows, "tv_shows", false)
        }
    }
}
