/*
 * Renders a title's detail page and the composables it is built from. MovieDetailScreen starts the
 * load from the route arguments and passes two MutableState flags for the view model to fill. It
 * draws only a loader until a Ficha arrives, then stacks the trailer or cover, either the series
 * layout with season selector and episodes or MovieDetailLayout, and finally the suggestions.
 * MovieDetailLayout derives the play button's action, label and icon from availability and alert
 * subscription. It also opens a fast-link request dialog whose visibility follows two request
 * flags of MovieDetailsViewModel. HomeScreen's featured title reuses TrailerOrCover.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.NotificationsNone
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.outlined.FlashOn
import androidx.compose.material.icons.outlined.Update
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.LoadingIndicator
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.showAddToListSheet
import com.torritro.dixmax.android.components.authenticated.explore.SuggestionsMoviesScreen
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows.SeasonSelector
import com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows.TvShowDetailLayout
import com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows.seasonsContent
import com.torritro.dixmax.android.core.helpers.canSendNotifications
import com.torritro.dixmax.android.interfaces.components.CustomText
import com.torritro.dixmax.android.interfaces.components.dialogs.AlertConfirmDialog
import com.torritro.dixmax.android.ui.common.customComposableViews.PlayLongClickButton
import com.torritro.dixmax.android.ui.common.customComposableViews.SelectableIconButton
import com.torritro.dixmax.android.ui.theme.BodyText
import com.torritro.dixmax.android.ui.theme.MutedText
import com.torritro.dixmax.android.ui.theme.SurfaceColor

/**
 * Detail page of route movies_detail/{id}/{type}, one lazy column on [listState] (the scroll-to-top
 * button reads the same state): trailer or cover, the details (TvShowDetailLayout plus season
 * selector and episodes for a series, MovieDetailLayout for a movie) and the suggestions.
 * [searchState] is shared with the app bar; nothing here reads it.
 */
@Composable
fun MovieDetailScreen(
    id: String?,
    type: String?,
    navController: NavController,
    listState: LazyListState,
    searchState: MutableState<Boolean>,
    movieDetailViewModel: MovieDetailsViewModel = hiltViewModel(),
    profileViewModel: ProfileViewModel = hiltViewModel(),
) {
    val movie by movieDetailViewModel.movie.observeAsState()
    // Defaults to true until the view model posts a value; if that value is false, TrailerOrCover
    // drops its player and shows the cover.
    val trailerAutoPlay by movieDetailViewModel.trailerAutoPlay.observeAsState(true)
    // Season 1 is assumed until the view model reports the selected one.
    val selectedSeason by movieDetailViewModel.selectedSeason.observeAsState(1)
    val episodes by movieDetailViewModel.episodes.observeAsState(listOf())
    // Null until a profile is loaded; in that case the effect below requests one.
    val userData by profileViewModel.selectedProfile.observeAsState()
    // Written by the view model: every episode of the selected season available, and at least one.
    val seasonAvailable = remember { mutableStateOf(false) }
    val seasonEpisodeAvailable = remember { mutableStateOf(false) }

    // The route always carries both arguments, so the !! only throws on a malformed route.
    LaunchedEffect(id, type) {
        // Keyed on id and type, so opening another title in the same destination loads again. The
        // two flags are remembered without keys and keep their old values until the view model
        // writes them.
        movieDetailViewModel.onLoad(id!!.toInt(), type!!.toInt(), seasonAvailable, seasonEpisodeAvailable)
    }
    LaunchedEffect(userData) {
        // The effect runs again whenever the observed profile changes, and does nothing once one
        // is present.
        if (userData == null) profileViewModel.selectedProfile()
    }

    // A title that is still loading, or failed to load, shows only the loader.
    val ficha = movie
    if (ficha == null) {
        LoadingIndicator()
        return
    }
    // Because of the early return, listState is attached only after the title has loaded.
    LazyColumn(state = listState) {
        item {
            TrailerOrCover(ficha, trailerAutoPlay)
        }
        if (ficha.isTvShow) {
            item {
                // The flags are read as values here, so the layout recomposes whenever the view
                // model changes them.
                TvShowDetailLayout(
                    ficha,
                    navController,
                    seasonAvailable.value,
                    seasonEpisodeAvailable.value,
                    movieDetailViewModel,
                    userData
                )
            }
            item {
                // Seasons are numbered from 1 up to the title's season count.
                val seasons = (1..ficha.seasons).map { "T$it" }
                // The picked label maps back by position: choosing T3 sends season 3, and
                // loadMovieRequest is true for every user pick.
                SeasonSelector(seasons, "T$selectedSeason") { season ->
                    movieDetailViewModel.changeSeason(
                        ficha.id,
                        seasons.indexOf(season) + 1,
                        seasonAvailable,
                        seasonEpisodeAvailable,
                        loadMovieRequest = true
                    )
                }
            }
            // Called in the list scope rather than inside an item, so the episodes join the lazy
            // column instead of forming one block.
            seasonsContent(ficha, episodes)
        } else {
            item {
                MovieDetailLayout(ficha, navController, movieDetailViewModel)
            }
        }
        // The suggestions item comes last in both branches, after either layout.
        item {
            // Related titles: a suggestion search (not a full search) on this title's name.
            SuggestionsMoviesScreen(navController, null, false, ficha.title, ficha.id, ficha)
        }
    }
}

/**
 * The trailer plays in a YouTubePlayerView when the profile allows autoplay and the title has
 * one; otherwise the cover is shown. The view is released when it leaves the composition.
 */
@Composable
fun TrailerOrCover(movie: Ficha, autoPlay: Boolean) {
    // This value is captured by the player listener below and loaded from 0 seconds when onReady
    // fires.
    val trailer = movie.trailer
    if (autoPlay && !trailer.isNullOrEmpty()) {
        val context = LocalContext.current
        // Created once and kept across recompositions, so recomposing never builds a second
        // player.
        val playerView = remember {
            YouTubePlayerView(context).apply {
                addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        youTubePlayer.loadVideo(trailer, 0f)
                    }
                })
            }
        }
        DisposableEffect(playerView) { TrailerPlayerRelease(playerView) }
        // The factory hands over the remembered view instead of creating one, so the view shown is
        // the same one the effect releases.
        AndroidView(factory = { playerView }, modifier = Modifier.fillMaxWidth())
    } else {
        // The cover is cropped to a 16:9 box across the full width.
        AsyncImage(
            model = movie.cover,
            contentDescription = stringResource(R.string.desc_cover),
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Age rating badge, e.g. "16+". Nothing is drawn for a pegi of 0 or below.
 */
@Composable
fun AgeRatingBox(pegi: Int) {
    if (pegi > 0) {
        Box(modifier = Modifier.border(1.dp, MutedText, RoundedCornerShape(4.dp)).padding(horizontal = 4.dp)) {
            Text(text = "$pegi+", color = MutedText, fontSize = 12.sp, fontWeight = FontWeight.Medium)
        }
    }
}

/**
 * The movie counterpart of TvShowDetailLayout: the title's facts, the play button (or the release
 * alert while the movie is not available), the synopsis and the actions mark, update and, while
 * not available, request a fast link.
 */
@Composable
fun MovieDetailLayout(movie: Ficha, navController: NavController, movieDetailViewModel: MovieDetailsViewModel) {
    val context = LocalContext.current
    // Null until the view model posts a status; the play button below chooses among three states
    // from it.
    val subscriptionStatus by movieDetailViewModel.subscriptionStatus.observeAsState(null)
    val fastRequestAdded by movieDetailViewModel.fastRequestAdded.observeAsState(false)
    val fastRequestExists by movieDetailViewModel.fastRequestExists.observeAsState(false)
    // The dialog message starts as the request-sent text until the view model posts another one.
    val fastRequestMessage by movieDetailViewModel.fastRequestMessage.observeAsState(R.string.request_fast_sent)
    // Set by the fast-link button and by the two effects at the end of this function; the dialog
    // receives it as its state.
    val shouldShowDialog = remember { mutableStateOf(false) }
    val showBottomSheet = remember { mutableStateOf(false) }

    // Without notification permission, the user gets a toast and is sent to the configuration
    // route; otherwise onGranted runs.
    val requestNotificationPermission = { onGranted: () -> Unit ->
        if (!canSendNotifications(context)) {
            Toast.makeText(context, context.getString(R.string.enable_notifications), Toast.LENGTH_LONG).show()
            navController.navigate("app_configuration")
        } else {
            onGranted()
        }
    }
    // Shared by the main button and by the second alert button below.
    val unsubscribeFromAlert = { movieDetailViewModel.unsubscribeFromMovieAlert(movie.type, movie.id, context) }

    if (shouldShowDialog.value) {
        // Texts follow the request flags, with exists checked before added. With a request already
        // on file, the title is request_fast_exists and the buttons read understand and
        // seeallcomments. After a new request, the title is request_fast_sent_title with info and
        // share. Otherwise it is request with info and cancel.
        AlertConfirmDialog(
            title = stringResource(
                when {
                    fastRequestExists -> R.string.request_fast_exists
                    fastRequestAdded -> R.string.request_fast_sent_title
                    else -> R.string.request
                }
            ),
            message = stringResource(id = fastRequestMessage),
            confirmText = stringResource(id = if (fastRequestExists) R.string.understand else R.string.info),
            cancelText = stringResource(
                id = if (fastRequestExists) R.string.seeallcomments else if (fastRequestAdded) R.string.share else R.string.cancel
            ),
            state = shouldShowDialog,
            onConfirm = {
                movieDetailViewModel.requestFastAvailability(movie.id, 0, context, fastRequestExists) {
                    // Subscribes only when the user is known not to be subscribed.
                    if (subscriptionStatus == false) {
                        movieDetailViewModel.subscribeToMovieAlert(movie.type, movie.id, context)
                    }
                }
            },
            onDismiss = {
                // resetPriorities: clears whichever request flag is set.
                if (fastRequestAdded) movieDetailViewModel.resetAddedPriority()
                if (fastRequestExists) movieDetailViewModel.resetExistsPriority()
            },
            needToConfirm = !fastRequestAdded
        )
    }
    // The sheet state is created only while the sheet is shown, so each opening starts fresh and
    // fully expanded.
    if (showBottomSheet.value) {
        showAddToListSheet(
            rememberModalBottomSheetState(skipPartiallyExpanded = true),
            showBottomSheet,
            movie,
            navController
        )
    }
    Column(modifier = Modifier.padding(10.dp)) {
        Spacer(modifier = Modifier.height(5.dp))
        Text(
            text = movie.title,
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            fontSize = 24.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Spacer(modifier = Modifier.height(10.dp))
        // Match, year, age badge and quality share this one line.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // For example, a match of 87 reads 87% followed by the match string.
            Text(
                text = "${movie.match}% " + stringResource(R.string.match),
                color = Color(0xFF65B562),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.width(8.dp))
            // A null year shows as empty text, leaving only the spacing.
            Text(text = movie.year.orEmpty(), color = MutedText, fontSize = 12.sp, fontWeight = FontWeight.Medium)
            Spacer(modifier = Modifier.width(10.dp))
            AgeRatingBox(movie.pegi)
            // The quality badge appears only for an available title with a non-empty quality.
            if (movie.available && movie.quality.isNotEmpty()) {
                Spacer(modifier = Modifier.width(10.dp))
                Box(modifier = Modifier.background(SurfaceColor, shape = RoundedCornerShape(8.dp)).padding(horizontal = 5.dp)) {
                    Text(text = movie.quality, color = BodyText, fontSize = 10.sp, fontWeight = FontWeight.Bold, letterSpacing = 2.sp)
                }
            }
        }
        // Genres are joined with bullets, so "Drama, Action" reads Drama • Action; the line is
        // skipped when no genre parses.
        if (movie.genres.isNotEmpty()) {
            Text(
                text = movie.genres.joinToString(" • "),
                color = MutedText,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Spacer(modifier = Modifier.height(15.dp))
        // An available movie plays; otherwise the button carries the release alert, and a null
        // subscription status shows the blocked icon and does nothing.
        PlayLongClickButton(
            remember { mutableStateOf(true) },
            Modifier.fillMaxWidth(),
            5,
            {
                if (movie.available) {
                    // A tap passes no start position, while the long press below passes
                    // startAgainAt = 0.
                    movieDetailViewModel.play(movie.id, context)
                } else if (subscriptionStatus == true) {
                    unsubscribeFromAlert()
                } else if (subscriptionStatus == false) {
                    // Without notification permission this only shows the toast and navigates;
                    // nothing is subscribed.
                    requestNotificationPermission {
                        movieDetailViewModel.subscribeToMovieAlert(movie.type, movie.id, context)
                    }
                }
            },
            {
                // A long press plays from the start.
                if (movie.available) movieDetailViewModel.play(movie.id, context, startAgainAt = 0L)
            },
            label = stringResource(
                when {
                    // Label and icon test the cases in the same order, so they always agree. An
                    // available movie with saved progress says continue_watching; otherwise it
                    // says see_now.
                    movie.available -> if (movie.isContinueWatching) R.string.continue_watching else R.string.see_now
                    subscriptionStatus == true -> R.string.alert_die
                    subscriptionStatus == false -> R.string.alert
                    else -> R.string.not_available
                }
            ),
            icon = when {
                movie.available -> Icons.Filled.PlayArrow
                subscriptionStatus == true -> Icons.Filled.NotificationsActive
                subscriptionStatus == false -> Icons.Filled.NotificationsNone
                else -> Icons.Filled.Block
            }
        )
        // An available movie keeps a way to drop an alert the user subscribed to before.
        if (movie.available && subscriptionStatus == true) {
            Spacer(modifier = Modifier.height(15.dp))
            // Its long press does nothing; playing = true and the active-alert icon set it apart
            // from the play button.
            PlayLongClickButton(
                remember { mutableStateOf(true) },
                Modifier.fillMaxWidth(),
                5,
                { unsubscribeFromAlert() },
                { },
                label = stringResource(R.string.alert_die),
                playing = true,
                icon = Icons.Filled.NotificationsActive
            )
        }
        Spacer(modifier = Modifier.height(15.dp))
        // A missing synopsis shows as empty text.
        CustomText(movie.sinopsis.orEmpty(), 13.sp, 18.sp, color = BodyText)
        Spacer(modifier = Modifier.height(20.dp))
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // Shows the title's current list mark and opens the add-to-list sheet.
            SelectableIconButton(Modifier.weight(1f), movie.markedAs.icon, stringResource(movie.markedAs.labelResource)) {
                showBottomSheet.value = true
            }
            Spacer(modifier = Modifier.width(8.dp))
            SelectableIconButton(Modifier.weight(1f), Icons.Outlined.Update, stringResource(id = R.string.updateTitle)) {
                movieDetailViewModel.updateMovie(movie.id, movie.isTvShow)
            }
            // The fast-link button appears only while the movie is unavailable; its label switches
            // to request_fast_exists once a request is on file.
            if (!movie.available) {
                Spacer(modifier = Modifier.width(8.dp))
                SelectableIconButton(
                    Modifier.weight(1f),
                    Icons.Outlined.FlashOn,
                    stringResource(if (fastRequestExists) R.string.request_fast_exists else R.string.request)
                ) {
                    // The dialog opens only after the permission check passes; otherwise the toast
                    // and the configuration route come instead.
                    requestNotificationPermission { shouldShowDialog.value = true }
                }
            }
        }
        Spacer(modifier = Modifier.height(15.dp))
        Divider(thickness = 1.dp, color = SurfaceColor)
    }
    // The dialog opens when either flag turns true and closes when either turns false.
    LaunchedEffect(fastRequestExists) {
        // Both effects run on first composition with the initial false values, so the dialog
        // starts closed. When added turns false while exists is still true, the dialog closes too.
        // Dismissing, which clears a flag, closes it through these effects.
        shouldShowDialog.value = fastRequestExists
    }
    LaunchedEffect(fastRequestAdded) {
        shouldShowDialog.value = fastRequestAdded
    }
}
