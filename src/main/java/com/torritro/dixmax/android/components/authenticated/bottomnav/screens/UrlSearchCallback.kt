/*
 * Forwards a URL to ExploreViewModel.searchByUrl, using the context and navController captured
 * when the object was built.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import android.content.Context

import androidx.navigation.NavController

import com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel

class UrlSearchCallback(
    private val model: ExploreViewModel,
    private val context: Context,
    private val navController: NavController,
    private val variant: Int
) : (String) -> Unit {
    override fun invoke(url: String) {
        // Variant 0 passes true as the third argument; any other variant leaves that parameter at
        // searchByUrl's default.
        when (variant) {
            0 -> model.searchByUrl(url, context, true, navController)
            else -> model.searchByUrl(url, context, navController = navController)
        }
    }
}
