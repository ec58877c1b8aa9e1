/*
 * Renders a TV show's detail screen in Jetpack Compose: a header with metadata, playback and alert
 * buttons, a synopsis and an action row, plus per-episode cards, a season picker and a lazy-list
 * helper that emits those cards. TvShowDetailLayout reads its state from LiveData on
 * MovieDetailsViewModel through observeAsState, so it redraws whenever those streams emit. It
 * sends playback, alert, fast-request, refresh and watched-state actions back to that view model.
 * EpisodeCard gets its own view model through hiltViewModel and reads the current show id from it
 * when playing. The fast-request dialog opens from the request button and also follows two view
 * model flags through effects at the end of the layout.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.NotificationsNone
import androidx.compose.material.icons.filled.PanoramaFishEye
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.RemoveRedEye
import androidx.compose.material.icons.outlined.FlashOn
import androidx.compose.material.icons.outlined.Update
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.showAddToListSheet
import com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs.CommentsSheet
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.EpisodeData
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.AgeRatingBox
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.core.helpers.canSendNotifications
import com.torritro.dixmax.android.core.helpers.displayableHour
import com.torritro.dixmax.android.core.helpers.formatViewCount
import com.torritro.dixmax.android.interfaces.components.CustomText
import com.torritro.dixmax.android.interfaces.components.dialogs.AlertConfirmDialog
import com.torritro.dixmax.android.ui.common.customComposableViews.SelectableIconButton
import com.torritro.dixmax.android.ui.common.customComposableViews.Indicator
import com.torritro.dixmax.android.ui.common.customComposableViews.PlayLongClickButton
import com.torritro.dixmax.android.ui.theme.AppTheme
import com.torritro.dixmax.android.ui.theme.BodyText
import com.torritro.dixmax.android.ui.theme.MutedText
import com.torritro.dixmax.android.ui.theme.Overlay
import com.torritro.dixmax.android.ui.theme.PrimaryContent
import com.torritro.dixmax.android.ui.theme.QualityText
import com.torritro.dixmax.android.ui.theme.SecondaryText
import com.torritro.dixmax.android.ui.theme.SurfaceColor

/**
 * Shows one episode row: a cover with a play control, the title, date, quality, comment and
 * watched toggles, and a synopsis. The view model defaults to hiltViewModel(), and seasonsContent
 * relies on that default, so each card uses whatever instance Hilt resolves for the current owner
 * rather than one passed in by the layout.
 */
@Composable
fun EpisodeCard(episode: EpisodeData, movieTitle: String, model: MovieDetailsViewModel = hiltViewModel()) {
    val context = LocalContext.current
    // Local flag that keeps the comments sheet composed. The comments icon sets it, and it is
    // handed to CommentsSheet as the same MutableState, so both share one value.
    val showSheet = remember { mutableStateOf(false) }
    if (showSheet.value) {
        // Comments are scoped by episode.ficha, season and episode, with a constant 1 passed
        // before them. The header for season 2, episode 5 of a show titled Show reads T2:E5
        // ‘Show’.
        CommentsSheet(
            rememberModalBottomSheetState(skipPartiallyExpanded = true),
            showSheet,
            episode.ficha,
            1,
            episode.season,
            episode.episode,
            "T${episode.season}:E${episode.episode} ‘${movieTitle}’"
        )
    }
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp)
    ) {

        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Imagen de portada
            Box(
                modifier = Modifier
                    .width(AppTheme.dimens.episodeImageWidth)
                    .height(AppTheme.dimens.episodeImageHeight)
            ) {
                // The cover fills the box width and is cropped to the fixed episode image size
                // taken from the theme dimensions.
                AsyncImage(
                    model = episode.cover,
                    contentDescription = stringResource(R.string.add_episode_image),
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
                // Play control drawn over the centre of the cover. Both gestures do nothing for
                // unavailable episodes, so the icon stays visible but inert.
                Icon(
                    imageVector = Icons.Filled.PlayArrow,
                    contentDescription = stringResource(R.string.see_now),
                    modifier = Modifier
                        .border(1.dp, PrimaryContent, CircleShape)
                        .align(Alignment.Center)
                        .size(40.dp)
                        .background(Overlay.copy(alpha = 0.6f), CircleShape)
                        .padding(8.dp)
                        .combinedClickable(
                            onLongClick = {
                                if (episode.available) {
                                    // A long press calls play with an explicit trailing 0L, while
                                    // the tap below omits that argument. In both cases the show id
                                    // comes from model.movie, which must hold a value here because
                                    // of the !! assertion.
                                    model.play(
                                        model.movie.value!!.id,
                                        context,
                                        episode.season,
                                        episode.episode,
                                        0L
                                    )
                                }
                            },
                            onClick = {
                                if (episode.available) {
                                    model.play(
                                        model.movie.value!!.id,
                                        context,
                                        episode.season,
                                        episode.episode
                                    )
                                }
                            }
                        ),
                    tint = PrimaryContent
                )
                // Viewed episodes get a thin indicator along the bottom edge of the cover, always
                // passed 100.0f. Unwatched episodes show no indicator at all.
                if (episode.viewed) {
                    Indicator(
                        100.0f,
                        Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(0.dp),
                        strokeWidth = 2f
                    )
                }
            }
            Spacer(modifier = Modifier.width(16.dp))
            // Información del episodio
            Column(
                modifier = Modifier.fillMaxWidth().weight(1f).padding(end = 16.dp),
            ) {
                // Title combines the episode number and name, e.g. 3. Pilot, clipped to two lines
                // with a line height 4 above the theme's title size.
                Text(
                    text = "${episode.episode}. ${episode.name}",
                    fontSize = AppTheme.dimens.titleTextSize.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = (AppTheme.dimens.titleTextSize + 4).sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(4.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column {
                        Text(
                            text = episode.dateText ?: "",
                            color = SecondaryText,
                            fontSize = AppTheme.dimens.smallTextSize.sp,
                            lineHeight = AppTheme.dimens.smallTextSize.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // The quality string is shown only for available episodes. Otherwise the
                        // not_available string takes its place in the same colour, so the row
                        // keeps two lines either way.
                        Text(
                            text = if (episode.available) episode.quality else stringResource(R.string.not_available),
                            color = QualityText,
                            fontSize = AppTheme.dimens.smallTextSize.sp,
                            lineHeight = AppTheme.dimens.smallTextSize.sp
                        )
                    }
                    Spacer(modifier = Modifier.width(16.dp))
                    Icon(
                        imageVector = ImageVector.vectorResource(R.drawable.ic_comments),
                        contentDescription = stringResource(R.string.comments),
                        modifier = Modifier.size(AppTheme.dimens.commentIconSize).clickable {
                            // Opening the comments only flips the local flag. The sheet itself is
                            // composed at the top of this function on the next recomposition.
                            showSheet.value = true
                        },
                        tint = PrimaryContent
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    // The eye icon reflects episode.viewed, and a tap asks for the opposite state:
                    // mark 1 when unwatched, 0 when viewed. This call passes the episode number
                    // and a fixed 0 ahead of the mark. The season button in TvShowDetailLayout
                    // instead passes no episode and the loaded episode count as wholeSeason. The
                    // card never changes episode.viewed itself, so the icon updates only when new
                    // EpisodeData arrives.
                    Icon(
                        imageVector = if (episode.viewed) {
                            Icons.Filled.RemoveRedEye
                        } else {
                            Icons.Filled.PanoramaFishEye
                        },
                        contentDescription = null,
                        modifier = Modifier.size(AppTheme.dimens.iconSize).clickable {
                            model.markSeasonAsWatched(
                                episode.ficha,
                                episode.season,
                                episode.episode,
                                0,
                                if (episode.viewed) 0 else 1,
                                context
                            )
                        },
                        tint = PrimaryContent
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Episode synopsis, capped at four lines with an ellipsis. A null synopsis becomes an
        // empty string.
        Text(
            text = episode.sinopsis ?: "",
            color = SecondaryText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4,
            style = MaterialTheme.typography.bodySmall
        )

        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * Button that shows the selected season label and opens SeasonsList. The open flag lives here, so
 * the dialog goes away whenever either callback passed to SeasonsList runs.
 */
@Composable
fun SeasonSelector(seasons: List<String>, selectedSeason: String, onSeasonSelected: (String) -> Unit) {
    var expanded by remember { mutableStateOf(false) }

    Button(colors = ButtonDefaults.buttonColors(
        containerColor = SurfaceColor,
        contentColor = PrimaryContent
    ),
        modifier = Modifier.padding(start = 10.dp, end = 10.dp, bottom = 2.dp),
        shape = RoundedCornerShape(4.dp),
        onClick = {
            expanded = true
        }) {
        Text(
            text = selectedSeason,
            color = PrimaryContent,
        )
        Icon(
            imageVector = Icons.Filled.ArrowDropDown,
            contentDescription = stringResource(R.string.seasons),
            tint = PrimaryContent,
        )
    }
    if (expanded) {
        // Dismissal only clears the flag. A selection first reports the chosen label to the
        // caller, then clears the flag.
        SeasonsList(seasons, selectedSeason, { expanded = false }, {
            onSeasonSelected(it)
            expanded = false
        })
    }


}

/**
 * Full-screen season picker built from two nested dialogs. The outer one draws a 70% black scrim
 * over the window and ignores dismiss requests. The inner one holds the list and forwards its own
 * dismiss request to onDismiss. Because the outer dialog cannot close itself, the picker
 * disappears only when the caller stops composing it, as SeasonSelector does from both callbacks.
 */
@Composable
fun SeasonsList(
    seasons: List<String>,
    selectedSeason: String,
    onDismiss: () -> Unit,
    onSeasonSelected: (String) -> Unit
) {
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
                .background(Color.Black.copy(alpha = 0.7f), RectangleShape)
                .zIndex(10f),
            contentAlignment = Alignment.Center,
        ) {
            Dialog(onDismissRequest = onDismiss) {
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // The list is centred and capped at 500.dp, so a long season list scrolls
                    // inside that height. The selected entry is found by string equality with
                    // selectedSeason and drawn bold.
                    LazyColumn(
                        modifier = Modifier.align(Alignment.Center).fillMaxWidth().heightIn(max = 500.dp)
                    ) {
                        items(seasons) { season ->
                            Text(
                                text = season,
                                fontWeight = if (season == selectedSeason) FontWeight.Bold else FontWeight.Normal,
                                modifier = Modifier.fillMaxWidth()
                                    .clickable { onSeasonSelected(season) }
                                    .padding(16.dp)
                            )
                        }
                    }
                    // Close button anchored at the bottom of the inner dialog. It calls onDismiss,
                    // just as a dismiss request on the inner dialog does.
                    IconButton(
                        onClick = { onDismiss() },
                        modifier = Modifier.align(Alignment.BottomCenter)
                            .background(PrimaryContent, shape = CircleShape)
                            .padding(10.dp)
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Block,
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Adds the episode cards to a LazyColumn, led by a zero-height item. Each card is keyed by episode
 * id, so ids must be unique within the list, since a lazy list rejects duplicate keys. Stable keys
 * also let Compose keep a card's remembered state, such as an open comments sheet, attached to the
 * right episode when the list changes.
 */
fun LazyListScope.seasonsContent(movie: Ficha, episodes: List<EpisodeData>) {
    item {
        Spacer(modifier = Modifier.height(0.dp))
    }
    items(
        episodes,
        key = {
            it.id
        },
    ) { item ->
        EpisodeCard(item, movie.title)
    }
}

/**
 * Header section of the show screen. isPlaybackAvailable and shouldContinuePlayback decide which
 * primary and secondary buttons appear. subscriptionStatus, which may be null, true or false,
 * decides whether the alert buttons subscribe, unsubscribe or show as unavailable.
 */
@Composable
fun TvShowDetailLayout(
    movie: Ficha,
    navController: NavController,
    isPlaybackAvailable: Boolean,
    shouldContinuePlayback: Boolean,
    movieDetailViewModel: MovieDetailsViewModel,
    userData: UserProfile?
) {
    val context = LocalContext.current
    // Each LiveData is observed with a fallback used until it first emits: no request flags, the
    // request-sent message, an empty map, season 1, an unknown subscription and an empty episode
    // list.
    val fastRequestAdded by movieDetailViewModel.fastRequestAdded.observeAsState(false)
    val fastRequestExists by movieDetailViewModel.fastRequestExists.observeAsState(false)
    val fastRequestMessage by movieDetailViewModel.fastRequestMessage.observeAsState(R.string.request_fast_sent)
    val seasonsMarkedAsWatched by movieDetailViewModel.seasonsMarkedAsWatched.observeAsState(mutableMapOf())
    val selectedSeason by movieDetailViewModel.selectedSeason.observeAsState(1)
    val subscriptionStatus by movieDetailViewModel.subscriptionStatus.observeAsState(null)
    val episodes by movieDetailViewModel.episodes.observeAsState(listOf())
    // shouldShowDialog controls the fast-request dialog and showBottomSheet controls the
    // add-to-list sheet. Both are local remembered state, so they start false whenever this
    // composable enters composition.
    val shouldShowDialog = remember { mutableStateOf(false) }
    val showBottomSheet = remember { mutableStateOf(false) }

    // The map is looked up with the season number as a string, so season 2 checks key "2". A
    // missing key, or any value other than true, counts as not watched.
    val isSeasonMarkedAsWatched = seasonsMarkedAsWatched[selectedSeason.toString()] == true

    if (shouldShowDialog.value) {
        // Title precedence: an existing request wins over a just-added one, and with neither flag
        // set the plain request title is used.
        val dialogTitle = when {
            fastRequestExists -> R.string.request_fast_exists
            fastRequestAdded -> R.string.request_fast_sent_title
            else -> R.string.request
        }

        // The buttons follow the same flags. With an existing request, confirm reads understand
        // and cancel reads seeallcomments. After a request is added, cancel reads share. Otherwise
        // the buttons read info and cancel. needToConfirm turns false once a request has been
        // added.
        AlertConfirmDialog(
            title = stringResource(id = dialogTitle),
            message = stringResource(id = fastRequestMessage),
            confirmText = stringResource(id = if (fastRequestExists) R.string.understand else R.string.info),
            cancelText = stringResource(
                id = if (fastRequestExists) R.string.seeallcomments else if (fastRequestAdded) R.string.share else R.string.cancel
            ),
            state = shouldShowDialog,
            onConfirm = {
                movieDetailViewModel.requestFastAvailability(
                    movie.id,
                    selectedSeason,
                    navController.context,
                    fastRequestExists
                ) {
                    // Inside the trailing lambda handed to requestFastAvailability, the user is
                    // subscribed to this show's alerts only when the status is known to be false.
                    // A null or true status leaves the subscription untouched.
                    if (subscriptionStatus == false) {
                        movieDetailViewModel.subscribeToMovieAlert(movie.type, movie.id, context)
                    }
                }
            },
            onDismiss = {
                if (fastRequestAdded) {
                    // Dismissing clears whichever flag is set. The LaunchedEffects at the end of
                    // this function then copy the new false value into shouldShowDialog.
                    movieDetailViewModel.resetAddedPriority()
                }
                if (fastRequestExists) {
                    movieDetailViewModel.resetExistsPriority()
                }
            },
            needToConfirm = !fastRequestAdded
        )
    }
    if (showBottomSheet.value) {
        // The add-to-list sheet shares showBottomSheet, which the first button of the action row
        // sets.
        showAddToListSheet(
            rememberModalBottomSheetState(skipPartiallyExpanded = true),
            showBottomSheet,
            movie,
            navController
        )
    }
    Column(
        modifier = Modifier.padding(10.dp)
    ) {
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
        Row(verticalAlignment = Alignment.CenterVertically) {

            // Match percentage shown in a fixed green, e.g. 87% followed by the match string.
            Text(
                text = "${movie.match}% " + stringResource(R.string.match),
                color = Color(0xFF65B562),
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.width(8.dp))
            // movie.year must be non-null here because of the !! assertion.
            Text(text = movie.year!!, color = MutedText, fontSize = 12.sp, fontWeight = FontWeight.Medium)
            Spacer(modifier = Modifier.width(10.dp))
            // The gap after the rating box is added only for a positive pegi. A rating of 0 or
            // lower leaves no extra spacer.
            AgeRatingBox(movie.pegi)
            if (movie.pegi > 0) {
                Spacer(modifier = Modifier.width(10.dp))
            }
            // Any count other than 1 uses season2, so 0 and 3 both take that string while 1 takes
            // season1.
            val text = if (movie.seasons != 1) {
                "${movie.seasons} " + stringResource(R.string.season2)
            } else {
                "${movie.seasons} " + stringResource(R.string.season1)
            }
            Text(text, color = MutedText, fontSize = 12.sp, fontWeight = FontWeight.Medium)
            Spacer(modifier = Modifier.width(10.dp))
            // The quality badge needs both an available show and a non-empty quality string.
            if (movie.available) {
                if (movie.quality.isNotEmpty()) {
                    Box(
                        modifier = Modifier
                            .background(SurfaceColor, shape = RoundedCornerShape(8.dp))
                            .padding(start = 5.dp, top = 0.dp, end = 5.dp, bottom = 0.dp),
                    ) {
                        Text(
                            text = movie.quality,
                            color = BodyText,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 2.sp,
                            lineHeight = 18.sp
                        )
                    }
                }
            }
        }
        if (movie.genres.isNotEmpty()) {
            Row {
                // A bullet follows every genre except the last. [Drama, Crime, Thriller] renders
                // Drama •, Crime • and Thriller with no bullet, and a single genre gets none.
                movie.genres.forEachIndexed { index, genre ->
                    val separator =
                        if (index != movie.genres.size - 1 && movie.genres.size > 1) "• " else ""
                    Text(
                        text = "$genre $separator", color = MutedText,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(15.dp))
        Row {
            // A missing movieViews or rank falls back to 0, which hides the ranking text and its
            // description.
            val todayRank = movie.movieViews?.todayRank ?: 0
            if (todayRank > 0) {
                Text(
                    "${stringResource(R.string.dailyranking)} ${movie.movieViews?.todayRank}",
                    color = MutedText,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(modifier = Modifier.width(5.dp))
                Text(
                    stringResource(R.string.socialratingdescription),
                    color = BodyText,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            val totalViews = movie.movieViews?.totalViews ?: 0
            // Solo mostrar si hay vistas
            if (totalViews > 0 && userData?.role == 1) {
                Spacer(modifier = Modifier.width(5.dp))
                // Convertir el número de vistas en un formato más amigable
                val formattedViews = formatViewCount(movie.movieViews?.totalViews)

                Text(
                    text = (if (todayRank > 0) "• " else "") + formattedViews + " " + stringResource(R.string.views),
                    color = MutedText,
                    fontSize = 12.sp
                )
            }
        }

        Spacer(modifier = Modifier.height(15.dp))
        // Primary button priority: continuing playback outranks the alert state, then subscribed,
        // then unsubscribed. A null status falls through to the Block icon.
        val playbackIcon = when {
            shouldContinuePlayback -> Icons.Filled.PlayArrow
            subscriptionStatus == true -> Icons.Filled.NotificationsActive
            subscriptionStatus == false -> Icons.Filled.NotificationsNone
            else -> Icons.Filled.Block
        }
        // The label follows the same order and picks continue_watching over see_now when
        // movie.isContinueWatching is set. A null status gives not_available.
        val playbackText = stringResource(
            when {
                shouldContinuePlayback -> if (movie.isContinueWatching) R.string.continue_watching else R.string.see_now
                subscriptionStatus == true -> R.string.alert_die
                subscriptionStatus == false -> R.string.alert
                else -> R.string.not_available
            }
        )
        PlayLongClickButton(
            remember { mutableStateOf(true) },
            Modifier.fillMaxWidth(),
            5,
            {
                // On tap, playback starts from movie.season and movie.episode, each defaulting to
                // 1, so a show with neither stored starts at T1:E1. Otherwise the tap toggles the
                // alert subscription. Subscribing first checks canSendNotifications; if that
                // fails, it shows a toast and navigates to app_configuration instead.
                if (shouldContinuePlayback) {
                    movieDetailViewModel.play(
                        movie.id,
                        navController.context,
                        movie.season ?: 1,
                        movie.episode ?: 1
                    )
                } else if (subscriptionStatus == true) {
                    movieDetailViewModel.unsubscribeFromMovieAlert(movie.type, movie.id, context)
                } else if (subscriptionStatus == false) {
                    if (!canSendNotifications(context)) {
                        Toast.makeText(context, context.getString(R.string.enable_notifications), Toast.LENGTH_LONG)
                            .show()
                        navController.navigate("app_configuration")
                    } else {
                        movieDetailViewModel.subscribeToMovieAlert(movie.type, movie.id, context)
                    }
                }
            },
            {
                // The long press acts only while continuing playback and adds the trailing 0L,
                // matching the long press on EpisodeCard.
                if (shouldContinuePlayback) {
                    movieDetailViewModel.play(
                        movie.id,
                        navController.context,
                        movie.season ?: 1,
                        movie.episode ?: 1,
                        0L
                    )
                }
            },
            label = playbackText,
            icon = playbackIcon
        )

        // When the play button holds the primary slot but playback is unavailable, a second
        // alert-only button keeps the subscription toggle reachable. It follows the same null,
        // true and false mapping as the primary button, and its long-press handler is empty.
        if (!isPlaybackAvailable && shouldContinuePlayback) {
            Spacer(modifier = Modifier.height(15.dp))
            val alertIcon = when (subscriptionStatus) {
                true -> Icons.Filled.NotificationsActive
                false -> Icons.Filled.NotificationsNone
                else -> Icons.Filled.Block
            }
            val alertText = stringResource(
                when (subscriptionStatus) {
                    true -> R.string.alert_die
                    false -> R.string.alert
                    else -> R.string.not_available
                }
            )
            PlayLongClickButton(
                remember { mutableStateOf(true) },
                Modifier.fillMaxWidth(),
                5,
                {
                    if (subscriptionStatus == true) {
                        movieDetailViewModel.unsubscribeFromMovieAlert(movie.type, movie.id, context)
                    } else if (subscriptionStatus == false) {
                        if (!canSendNotifications(context)) {
                            Toast.makeText(
                                context,
                                context.getString(R.string.enable_notifications),
                                Toast.LENGTH_LONG
                            ).show()
                            navController.navigate("app_configuration")
                        } else {
                            movieDetailViewModel.subscribeToMovieAlert(movie.type, movie.id, context)
                        }
                    }
                },
                { },
                label = alertText,
                playing = true,
                icon = alertIcon
            )
        } else if (isPlaybackAvailable && subscriptionStatus == true) {
            // Otherwise, with playback available and an active subscription, a fixed unsubscribe
            // button is added below the primary one.
            Spacer(modifier = Modifier.height(15.dp))
            PlayLongClickButton(
                remember { mutableStateOf(true) },
                Modifier.fillMaxWidth(),
                5,
                { movieDetailViewModel.unsubscribeFromMovieAlert(movie.type, movie.id, context) },
                { },
                label = stringResource(R.string.alert_die),
                playing = true,
                icon = Icons.Filled.NotificationsActive
            )
        }

        // Progress block for a show the user is partway through, headed by a label such as T1:E4
        // ‘Title’.
        if (movie.isContinueWatching) {
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = "T${movie.season}:E${movie.episode} ‘${movie.episodeTitle}’",
                modifier = Modifier.padding(5.dp),
                fontSize = 13.sp
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(2.dp).heightIn(min = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The progress fraction is time over duration while time is below duration, e.g.
                // 1200 of 3000 gives 0.4. Otherwise 100.0f is passed, the same value EpisodeCard
                // uses for viewed episodes.
                Indicator(
                    if (movie.duration > movie.time) movie.time.toFloat() / movie.duration else 100.0f,
                    Modifier.weight(0.85f)
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Remaining time is duration minus time, formatted by displayableHour: 3000 - 1200
                // passes 1800. When time exceeds duration, the value passed is negative.
                Text(
                    text = stringResource(R.string.remaining) + " " + displayableHour(movie.duration - movie.time),
                    modifier = Modifier.weight(0.15f).wrapContentWidth(),
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 14.sp,
                    maxLines = 2
                )
            }
        }

        Spacer(modifier = Modifier.height(15.dp))
        // movie.sinopsis must be non-null here because of the !! assertion.
        CustomText(
            movie.sinopsis!!,
            13.sp,
            18.sp,
            color = BodyText
        )
        Spacer(modifier = Modifier.height(20.dp))
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The first action shows the show's current list mark as its icon and label, and opens
            // the add-to-list sheet.
            SelectableIconButton(
                Modifier.weight(1f),
                movie.markedAs.icon,
                stringResource(movie.markedAs.labelResource)
            ) {
                showBottomSheet.value = true
            }
            Spacer(modifier = Modifier.width(8.dp))
            SelectableIconButton(
                Modifier.weight(1f),
                Icons.Outlined.Update,
                stringResource(id = R.string.updateTitle)
            ) {
                // Refresh passes the show id together with isTvShow to updateMovie.
                movieDetailViewModel.updateMovie(movie.id, movie.isTvShow)
            }
            // The fast-request action appears only while playback is unavailable. Without
            // notification permission it redirects to app_configuration instead of opening the
            // dialog. Its label switches to request_fast_exists once a request exists.
            if (!isPlaybackAvailable) {
                Spacer(modifier = Modifier.width(8.dp))
                SelectableIconButton(
                    Modifier.weight(1f),
                    Icons.Outlined.FlashOn,
                    stringResource(if (fastRequestExists) R.string.request_fast_exists else R.string.request)
                ) {
                    if (!canSendNotifications(context)) {
                        Toast.makeText(context, context.getString(R.string.enable_notifications), Toast.LENGTH_LONG)
                            .show()
                        navController.navigate("app_configuration")
                    } else {
                        shouldShowDialog.value = true
                    }
                }
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The icon and label reflect only the currently selected season, looked up in
            // seasonsMarkedAsWatched, not the watched state of every season.
            SelectableIconButton(
                Modifier.weight(1f),
                if (isSeasonMarkedAsWatched) {
                    Icons.Filled.RemoveRedEye
                } else {
                    Icons.Filled.PanoramaFishEye
                },
                stringResource(
                    if (isSeasonMarkedAsWatched) R.string.seenintegral else R.string.notwatched
                )
            ) {
                // wholeSeason receives the number of loaded episodes. mark flips the state of the
                // selected season.
                movieDetailViewModel.markSeasonAsWatched(
                    movie.id,
                    selectedSeason,
                    wholeSeason = episodes.size,
                    mark = if (isSeasonMarkedAsWatched) 0 else 1,
                    context = context
                )
            }
        }
        Spacer(modifier = Modifier.height(15.dp))
        Divider(thickness = 1.dp, color = SurfaceColor)
    }
    // Each effect reruns only when its own key changes and copies that flag into shouldShowDialog.
    // A flag turning true in the view model opens the dialog, and turning false closes it, in
    // addition to the direct open from the request button. On first composition both effects run
    // with their current values.
    LaunchedEffect(fastRequestExists) {
        shouldShowDialog.value = fastRequestExists
    }
    LaunchedEffect(fastRequestAdded) {
        shouldShowDialog.value = fastRequestAdded
    }
}
