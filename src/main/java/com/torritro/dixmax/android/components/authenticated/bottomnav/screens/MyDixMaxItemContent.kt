package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.torritro.dixmax.android.R

/**
 * @brief Contenido de cada sección de la pantalla de "Mi DixMax".
 * 
 * Elige qué lista se muestra y con qué título dependiendo del índice
 * de la sección.
 */
@Composable
fun LazyItemScope.MyDixMaxItemContent(index: Int, navController: NavController, state: State<List<*>>) {
    // Indices 0 and 1 use the fast-row list and 2 the alert-row list. Any other value, negative
    // ones included, falls through to the mailbox list.
    when (index) {
        0 -> MySpaceFastRowList(navController, state.value, stringResource(R.string.historial))
        1 -> MySpaceFastRowList(navController, state.value, stringResource(R.string.guardados))
        // Only sections from index 2 on use the alert layout.
        2 -> MySpaceAlertRowList(navController, state.value, stringResource(R.string.novedades))
        else -> MySpaceAlertRowList(navController, state.value, stringResource(R.string.buzon))
    }
}
