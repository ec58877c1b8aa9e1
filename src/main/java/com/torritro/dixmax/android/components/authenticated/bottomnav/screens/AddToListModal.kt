/*
 * Shows a bottom sheet with a title's name and buttons that put it on a user list: following,
 * favorite, pending or watched, plus one that removes the mark. showAddToListSheet wraps
 * AddToListContent in a ModalBottomSheet and hands it the same Boolean flag. Dismissing the sheet
 * and every button set that flag to false. Each button clears the flag first, then calls
 * markMovieAs with the title's id, its isTvShow value, the chosen MovieListMark and the
 * NavController's context.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.PendingActions
import androidx.compose.material.icons.filled.RemoveRedEye
import androidx.compose.material.icons.filled.RssFeed
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel
import com.torritro.dixmax.android.core.api.MovieListMark
import com.torritro.dixmax.android.ui.theme.DividerColor
import com.torritro.dixmax.android.ui.theme.ModalBackground

/**
 * The sheet's visibility comes from state, while flagState only records that the sheet should
 * close. showClose defaults to true, so the remove button shows unless a caller passes false.
 */
@Composable
fun showAddToListSheet(
    state: SheetState,
    flagState: MutableState<Boolean>,
    movie: Ficha,
    navController: NavController,
    showClose: Boolean = true
) {
    // Dismissing by swipe or by tapping outside only clears the flag and never calls markMovieAs,
    // so the title's list marks stay as they were.
    ModalBottomSheet(
        onDismissRequest = { flagState.value = false },
        sheetState = state,
        containerColor = ModalBackground
    ) {
        // The same flag goes to the content, so every action hides the sheet through it before
        // marking, with the context of the navController.
        AddToListContent(movie = movie, navController = navController, state = flagState, showClose = showClose)
    }
}

/**
 * The model defaults to a MovieDetailsViewModel from hiltViewModel(), and a caller can pass its
 * own instead.
 */
@Composable
fun AddToListContent(movie: Ficha, navController: NavController, state: MutableState<Boolean>, showClose: Boolean, model: MovieDetailsViewModel = hiltViewModel()) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The title is capped at two lines with an ellipsis, so a long title cannot push the
        // buttons further down the sheet.
        Text(
            text = movie.title,
            modifier = Modifier.padding(12.dp),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // Spacing around the divider: 8 dp of space, a full-width 1 dp line drawn as a Spacer
        // filled with DividerColor, then another 8 dp.
        Spacer(Modifier.height(8.dp))
        Spacer(Modifier.height(1.dp).fillMaxWidth().background(DividerColor))
        Spacer(Modifier.height(8.dp))

        Column(modifier = Modifier.padding(12.dp)) {
            // Following is offered only for TV shows. With showClose true, a movie gets four
            // buttons and a show gets five.
            if (movie.isTvShow) {
                IconTextButton(
                    Icons.Filled.RssFeed,
                    stringResource(R.string.bottomSheet_following),
                    null,
                    onClick = { state.value = false; model.markMovieAs(movie.id, movie.isTvShow, MovieListMark.Following, navController.context) }
                )
            }
            // The flag is cleared before markMovieAs runs, so the sheet is already set to close
            // even if the call throws.
            IconTextButton(
                Icons.Filled.FavoriteBorder,
                stringResource(R.string.bottomSheet_favorite),
                null,
                onClick = { state.value = false; model.markMovieAs(movie.id, movie.isTvShow, MovieListMark.Favorite, navController.context) }
            )
            IconTextButton(
                Icons.Filled.PendingActions,
                stringResource(R.string.bottomSheet_pending),
                null,
                onClick = { state.value = false; model.markMovieAs(movie.id, movie.isTvShow, MovieListMark.Pending, navController.context) }
            )
            // The "seen" label maps to MovieListMark.Watched.
            IconTextButton(
                Icons.Filled.RemoveRedEye,
                stringResource(R.string.bottomSheet_seen),
                null,
                onClick = { state.value = false; model.markMovieAs(movie.id, movie.isTvShow, MovieListMark.Watched, navController.context) }
            )
            // Close hides the sheet like the other actions and then removes the mark
            // (MovieListMark.Remove).
            if (showClose) {
                IconTextButton(
                    Icons.Filled.Close,
                    stringResource(R.string.bottomSheet_close),
                    null,
                    onClick = { state.value = false; model.markMovieAs(movie.id, movie.isTvShow, MovieListMark.Remove, navController.context) }
                )
            }
        }
    }
}
