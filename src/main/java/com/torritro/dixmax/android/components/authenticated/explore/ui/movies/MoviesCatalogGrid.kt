/*
 * Shows catalogs of Ficha items as three-column lazy grids of poster cards and sends taps to a
 * details screen or to playback. Each catalog composable reads its own LiveData list and the
 * shared isLoading flag from ExploreViewModel and passes them to MovieGrid, which draws one
 * MovieCard per item. Loading is driven by effects: onLoad runs once on entry when the list is
 * empty and, except in search, again each time scrolling stops past the first items. The explore
 * catalog also adds a genre filter button whose dialog calls applyFilters. Both openMovieDetail
 * overloads build the same "movies_detail/{id}/{flag}" route.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.movies

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs.GenresDialog
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.Ficha
import com.torritro.dixmax.android.core.helpers.getFichaKeyPrefix
import com.torritro.dixmax.android.core.helpers.getGenreMap
import com.torritro.dixmax.android.core.sources.CatalogSource
import com.torritro.dixmax.android.ui.common.customComposableViews.Indicator
import com.torritro.dixmax.android.ui.theme.AppTheme
import com.torritro.dixmax.android.ui.theme.FabContainerColor
import com.torritro.dixmax.android.ui.theme.ForegroundColor
import com.torritro.dixmax.android.ui.theme.InfoBarColor
import com.torritro.dixmax.android.ui.theme.OverlayColor

/**
 * Floating filter button that widens into an icon plus a one-line label when a title is given.
 * Otherwise it shrinks to a plain icon button.
 */
@Composable
fun FilterFloatingButton(
    modifier: Modifier = Modifier,
    title: String?,
    onClick: () -> Unit,
) {
    // Null, empty and whitespace-only titles all count as no label. For example, title "  " gives
    // an icon-only button.
    val showLabel = !title.isNullOrBlank()
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier
            .padding(16.dp)
            .height(56.dp)
            .wrapContentWidth(),
        containerColor = FabContainerColor.copy(alpha = 0.9f),
        contentColor = ForegroundColor
    ) {
        // Horizontal padding is applied only when a label is shown, so the icon-only button keeps
        // its default round size.
        Row(
            modifier = Modifier.padding(horizontal = if (showLabel) 16.dp else 0.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.FilterList,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
            if (showLabel) {
                Spacer(modifier = Modifier.width(8.dp))
                // The null check lives in showLabel, not in this scope, so the compiler cannot
                // smart-cast title here; orEmpty() bridges that and never actually yields an empty
                // label.
                Text(
                    text = title.orEmpty(),
                    color = ForegroundColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Poster card shared by all movie grids. The title under the poster is hidden
 * for "Continue Watching" items and when [hideTitle] is set.
 */
@Composable
fun MovieCard(
    ficha: Ficha,
    navController: NavController,
    modifier: Modifier = Modifier,
    showTitle: Boolean = false,
    hideTitle: Boolean = false,
    onDelete: (Ficha) -> Unit = {},
    detailsViewModel: MovieDetailsViewModel = hiltViewModel(),
) {
    // The caller's modifier goes to the Card below, not to this outer Column. A width or click set
    // by a caller therefore sizes only the poster card and not the title underneath.
    Column(
        modifier = Modifier
            .wrapContentWidth()
            .zIndex(1f)
    ) {
        // The card width comes from the theme dimensions, so every card in a grid has the same
        // width and poster height whatever the image size.
        Card(
            modifier = modifier
                .width(AppTheme.dimens.cardWidth)
                .wrapContentHeight(),
            shape = RoundedCornerShape(4.dp)
        ) {
            // A tap anywhere on the poster area opens the details screen. The play icon drawn
            // inside this Box has its own click handlers.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimens.cardHeight)
                    .clickable { openMovieDetail(navController, ficha) },
            ) {
                // Movie Poster Image
                AsyncImage(
                    model = ImageRequest.Builder(navController.context)
                        .data(ficha.poster)
                        .crossfade(true)
                        .build(),
                    contentDescription = ficha.title,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )

                // Availability badge
                if (ficha.available) {
                    // Small label pinned to the top-right corner, with only its bottom-left corner
                    // rounded so it sits flush against the card edges.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .background(
                                OverlayColor.copy(alpha = 0.9f),
                                RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 4.dp)
                            )
                    ) {
                        Text(
                            text = "Disp.",
                            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                            color = ForegroundColor,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.SemiBold,
                            letterSpacing = 2.sp,
                            lineHeight = 16.sp,
                        )
                    }
                }

                // Continue-watching items get a round play button centered on the poster. Tapping
                // it starts playback directly instead of opening details.
                if (ficha.isContinueWatching) {
                    Icon(
                        imageVector = Icons.Filled.PlayArrow,
                        contentDescription = stringResource(R.string.play),
                        modifier = Modifier
                            .border(1.dp, ForegroundColor, CircleShape)
                            .align(Alignment.Center)
                            .size(AppTheme.dimens.playIconSize)
                            .background(OverlayColor.copy(alpha = 0.6f), CircleShape)
                            .padding(8.dp)
                            .combinedClickable(
                                // Long press plays from position 0; a tap leaves the position to the view model
                                onLongClick = {
                                    if (ficha.isContinueWatching && ficha.isTvShow) {
                                        // For a TV show with saved progress, a long press replays
                                        // the stored season and episode from position 0. A null
                                        // season or episode falls back to 1.
                                        detailsViewModel.play(
                                            ficha.id,
                                            navController.context,
                                            ficha.season ?: 1,
                                            ficha.episode ?: 1,
                                            0L,
                                        )
                                    } else if (ficha.isTvShow) {
                                        // For a TV show, a long press starts season 1, episode 1
                                        // from position 0.
                                        detailsViewModel.play(ficha.id, navController.context, 1, 1, 0L)
                                    } else {
                                        // Movies take no season or episode, so the start position
                                        // is passed by the named argument startAgainAt.
                                        detailsViewModel.play(ficha.id, navController.context, startAgainAt = 0L)
                                    }
                                },
                                onClick = {
                                    if (ficha.isContinueWatching && ficha.isTvShow) {
                                        // A tap passes no start position, so the view model's
                                        // default for that argument decides where playback
                                        // resumes.
                                        detailsViewModel.play(
                                            ficha.id,
                                            navController.context,
                                            ficha.season ?: 1,
                                            ficha.episode ?: 1,
                                        )
                                    } else if (ficha.isTvShow) {
                                        // A tap on a TV show in this branch always starts season
                                        // 1, episode 1.
                                        detailsViewModel.play(ficha.id, navController.context, 1, 1)
                                    } else {
                                        // A tap on a movie passes only the id and the context.
                                        detailsViewModel.play(ficha.id, navController.context)
                                    }
                                }
                            ),
                        tint = ForegroundColor
                    )
                }
            }

            // The check keeps the progress ratio at 1 or less. For example, time 1800 and duration
            // 3600 give 0.5, while time 4000 and duration 3600 show no bar at all.
            if (ficha.isContinueWatching && ficha.duration >= ficha.time) {
                Indicator(
                    ficha.time.toFloat() / ficha.duration.toFloat()
                )
            }

            if (ficha.isContinueWatching) {
                // Info bar shown only for continue-watching items, under the poster. It holds a
                // details button, a label and a delete button.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(InfoBarColor)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // This is the second way to open details, alongside tapping the poster.
                        Icon(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = stringResource(R.string.details),
                            modifier = Modifier
                                .size(AppTheme.dimens.actionIconSize)
                                .clickable { openMovieDetail(navController, ficha) },
                            tint = ForegroundColor
                        )
                        // TV shows show the season and episode, so season 2 and episode 5 read
                        // "T2:E5". Movies show the title. The weight lets the text take the space
                        // between the two icons and be cut off with an ellipsis.
                        Text(
                            text = if (ficha.isTvShow) "T" + ficha.season + ":E" + ficha.episode else ficha.title,
                            modifier = Modifier
                                .weight(1f, true)
                                .padding(2.dp),
                            fontSize = 13.sp,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // Deleting is left entirely to the caller through onDelete, whose default
                        // does nothing. MovieGrid uses that default, so the button has no effect
                        // in the grids here.
                        Icon(
                            imageVector = Icons.Outlined.Delete,
                            contentDescription = stringResource(R.string.movie_delete),
                            modifier = Modifier
                                .size(AppTheme.dimens.actionIconSize)
                                .clickable { onDelete(ficha) },
                            tint = ForegroundColor
                        )
                    }
                }
            }
        }

        // The caption below the card appears only for items that are not continue-watching,
        // because those show their label in the info bar. Setting hideTitle hides it as well.
        if (!ficha.isContinueWatching && !hideTitle) {
            Column(
                modifier = Modifier.width(AppTheme.dimens.cardWidth),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = ficha.title,
                    modifier = Modifier.padding(2.dp),
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Lazy three-column grid of MovieCards, or a centered spinner during the first load. The caller
 * owns the scroll state, which the caller's paging effects read.
 */
@Composable
fun MovieGrid(
    isLoading: Boolean,
    data: List<Ficha>,
    navController: NavController,
    lazyGridState: LazyGridState,
    keyPrefix: String,
    modifier: Modifier = Modifier,
    userScrollEnabled: Boolean = true,
) {
    // The spinner replaces the grid only while loading with no items. When a later page loads, the
    // grid stays visible with the items already loaded.
    if (isLoading && data.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize()) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
        return
    }

    // The column count is fixed at three whatever the screen width. The card width still comes
    // from the theme dimensions.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = modifier.fillMaxSize(),
        state = lazyGridState,
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        userScrollEnabled = userScrollEnabled
    ) {
        // Keys combine the source prefix and the item id, so the same Ficha can appear in grids
        // from different sources without key clashes. Within one list the ids must be unique,
        // because a lazy grid rejects duplicate keys.
        items(
            data,
            key = { keyPrefix + it.id }
        ) { ficha ->
            MovieCard(ficha, navController)
        }
    }
}

/**
 * Main explore catalog: a paged grid with a genre filter button in the bottom-right corner that
 * opens a genre picker.
 */
@Composable
fun MoviesCatalogGrid(
    navController: NavController,
    isTvShow: Boolean,
    exploreViewModel: ExploreViewModel = hiltViewModel(),
) {
    // The context is needed to build the genre map, which the next lines use to turn a genre id
    // back into a display name.
    val context = LocalContext.current
    val isLoading by exploreViewModel.isLoading.observeAsState(false)
    val genreId by exploreViewModel.genreId.observeAsState()
    val data by exploreViewModel.fichas.observeAsState(emptyList())
    val lazyGridState = rememberLazyGridState()
    var showDialog by remember { mutableStateOf(false) }
    // The label starts from a reverse lookup in the genre map: the entry whose value equals the
    // current genreId gives its key. No genre, or no match, leaves the label null and the button
    // icon-only. remember has no keys, so later changes to genreId do not update it; only the
    // dialog callback does.
    var filterText by remember {
        mutableStateOf(genreId?.let { g -> getGenreMap(isTvShow, context).entries.find { it.value == g }?.key })
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The grid is drawn first so that the button, drawn later in this Box, floats above it.
        MovieGrid(
            isLoading, data, navController, lazyGridState, getFichaKeyPrefix(isTvShow, CatalogSource.Explore)
        )
        // Opening the dialog only flips local state. The dialog is composed further down while
        // showDialog is true.
        FilterFloatingButton(
            modifier = Modifier.align(Alignment.BottomEnd),
            title = filterText,
            onClick = { showDialog = true }
        )

        if (showDialog) {
            // The current label is passed in as the selection. The third argument only closes the
            // dialog, and the trailing lambda receives the chosen genre id and its display name.
            GenresDialog(
                filterText,
                isTvShow,
                { showDialog = false },
            ) { selectedGenreId, name ->
                filterText = name
                // The dialog is closed before the filter is applied. The label has already been
                // set from the chosen name, so the button updates at once.
                showDialog = false
                // The rest of the filtering happens in the view model. The grid picks up the new
                // list through the fichas observer.
                exploreViewModel.applyFilters(selectedGenreId, isTvShow)
            }
        }
    }
    // Initial load when nothing has been loaded yet
    LaunchedEffect(Unit) {
        // The key is Unit, so this runs once each time the screen enters composition. A list kept
        // by the view model skips the extra load, for example after navigating back.
        if (data.isEmpty()) exploreViewModel.onLoad(CatalogSource.Explore, isTvShow)
    }

    // Load more once scrolling stops past the first items
    LaunchedEffect(lazyGridState.isScrollInProgress) {
        // The effect restarts each time scrolling starts or stops, but it acts only on a stop. A
        // load is requested whenever the first visible index is 2 or more, so it fires on every
        // stop once the first row is partly scrolled away, not only near the end, and the view
        // model gets repeated onLoad calls.
        if (!lazyGridState.isScrollInProgress && lazyGridState.firstVisibleItemIndex > 1) {
            exploreViewModel.onLoad(CatalogSource.Explore, isTvShow)
        }
    }
}

/**
 * Same paged grid as the catalog but bound to the watched list, with no filter button.
 */
@Composable
fun MoviesWatchedGrid(
    navController: NavController,
    isTvShow: Boolean,
    exploreViewModel: ExploreViewModel = hiltViewModel(),
) {
    val isLoading by exploreViewModel.isLoading.observeAsState(false)
    val data by exploreViewModel.fichasWatched.observeAsState(emptyList())
    val start by exploreViewModel.startWatched.observeAsState(0)
    val lazyGridState = rememberLazyGridState()

    MovieGrid(
        isLoading, data, navController, lazyGridState, getFichaKeyPrefix(isTvShow, CatalogSource.Watched)
    )
    // Initial load when nothing has been loaded yet
    LaunchedEffect(Unit) {
        // The list is checked when the effect starts, so if the view model already holds watched
        // items, returning to this screen does not fetch them again.
        if (data.isEmpty()) exploreViewModel.onLoad(CatalogSource.Watched, isTvShow)
    }

    // Load more once scrolling stops past the first items
    LaunchedEffect(lazyGridState.isScrollInProgress) {
        if (!lazyGridState.isScrollInProgress && lazyGridState.firstVisibleItemIndex > 1) {
            exploreViewModel.onLoad(CatalogSource.Watched, isTvShow)
        }
    }
}

/**
 * Paged grid bound to the favorites list and the Favorite source. Its load rules match the watched
 * grid.
 */
@Composable
fun MoviesFavoriteGrid(
    navController: NavController,
    isTvShow: Boolean,
    exploreViewModel: ExploreViewModel = hiltViewModel(),
) {
    val isLoading by exploreViewModel.isLoading.observeAsState(false)
    val data by exploreViewModel.fichasFavorites.observeAsState(emptyList())
    val start by exploreViewModel.startFavorites.observeAsState(0)
    val lazyGridState = rememberLazyGridState()

    MovieGrid(
        isLoading, data, navController, lazyGridState, getFichaKeyPrefix(isTvShow, CatalogSource.Favorite)
    )
    // Initial load when nothing has been loaded yet
    LaunchedEffect(Unit) {
        if (data.isEmpty()) exploreViewModel.onLoad(CatalogSource.Favorite, isTvShow)
    }

    // Load more once scrolling stops past the first items
    LaunchedEffect(lazyGridState.isScrollInProgress) {
        if (!lazyGridState.isScrollInProgress && lazyGridState.firstVisibleItemIndex > 1) {
            exploreViewModel.onLoad(CatalogSource.Favorite, isTvShow)
        }
    }
}

/**
 * Paged grid bound to the following list and the Following source, with the same initial and
 * scroll-stop loading.
 */
@Composable
fun MoviesFollowingGrid(
    navController: NavController,
    isTvShow: Boolean,
    exploreViewModel: ExploreViewModel = hiltViewModel(),
) {
    val isLoading by exploreViewModel.isLoading.observeAsState(false)
    val data by exploreViewModel.fichasFollowing.observeAsState(emptyList())
    val start by exploreViewModel.startFollowing.observeAsState(0)
    val lazyGridState = rememberLazyGridState()

    MovieGrid(
        isLoading, data, navController, lazyGridState, getFichaKeyPrefix(isTvShow, CatalogSource.Following)
    )
    // Initial load when nothing has been loaded yet
    LaunchedEffect(Unit) {
        if (data.isEmpty()) exploreViewModel.onLoad(CatalogSource.Following, isTvShow)
    }

    // Load more once scrolling stops past the first items
    LaunchedEffect(lazyGridState.isScrollInProgress) {
        if (!lazyGridState.isScrollInProgress && lazyGridState.firstVisibleItemIndex > 1) {
            exploreViewModel.onLoad(CatalogSource.Following, isTvShow)
        }
    }
}

/**
 * Paged grid bound to the pending list and the Pending source, with the same initial and
 * scroll-stop loading.
 */
@Composable
fun MoviesPendingGrid(
    navController: NavController,
    isTvShow: Boolean,
    exploreViewModel: ExploreViewModel = hiltViewModel(),
) {
    val isLoading by exploreViewModel.isLoading.observeAsState(false)
    val data by exploreViewModel.fichasPending.observeAsState(emptyList())
    val start by exploreViewModel.startPending.observeAsState(0)
    val lazyGridState = rememberLazyGridState()

    MovieGrid(
        isLoading, data, navController, lazyGridState, getFichaKeyPrefix(isTvShow, CatalogSource.Pending)
    )
    // Initial load when nothing has been loaded yet
    LaunchedEffect(Unit) {
        if (data.isEmpty()) exploreViewModel.onLoad(CatalogSource.Pending, isTvShow)
    }

    // Load more once scrolling stops past the first items
    LaunchedEffect(lazyGridState.isScrollInProgress) {
        if (!lazyGridState.isScrollInProgress && lazyGridState.firstVisibleItemIndex > 1) {
            exploreViewModel.onLoad(CatalogSource.Pending, isTvShow)
        }
    }
}

/**
 * Grid of search results. It can share a scroll state with its caller and has no load-more effect,
 * so only the first result set is ever requested.
 */
@Composable
fun MoviesSearchGrid(
    navController: NavController,
    lazyGridState: LazyGridState? = null,
    withTvShows: Boolean,
    query: String,
    movieId: Int? = null,
    movie: Ficha? = null,
    exploreViewModel: ExploreViewModel = hiltViewModel(),
) {
    val isLoading by exploreViewModel.isLoading.observeAsState(false)
    val data by exploreViewModel.searchFichas.observeAsState(emptyList())
    // A caller-provided state is used when given, so the caller can observe or drive scrolling.
    // Otherwise the grid keeps its own remembered state.
    val fallbackState = lazyGridState ?: rememberLazyGridState()
    // The screen height is read to give the grid a finite maximum height. A lazy grid cannot be
    // measured with an unbounded height, for example inside a vertically scrolling parent.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp

    // withTvShows also sets the key prefix and whether the user can scroll. When it is false, the
    // grid cannot be scrolled by touch and only the caller's state can move it.
    MovieGrid(
        isLoading,
        data,
        navController,
        fallbackState,
        getFichaKeyPrefix(withTvShows, CatalogSource.Search),
        modifier = Modifier.heightIn(max = screenHeightDp.dp),
        userScrollEnabled = withTvShows
    )
    // Initial search when nothing has been loaded yet
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so a later change to query, movieId or movie while this
        // grid stays composed does not start a new search. Leftover results also skip the search,
        // because the list is not empty.
        if (data.isEmpty()) exploreViewModel.onLoad(CatalogSource.Search, withTvShows, query, movieId, movie)
    }
}

/**
 * Turns the item's TV-show flag into "1" or "0" for the detail route. For example, id 42 as a TV
 * show navigates to "movies_detail/42/1".
 */
fun openMovieDetail(
    navController: NavController,
    ficha: Ficha,
) {
    val isTvShow = if (ficha.isTvShow) "1" else "0"
    navController.navigate("movies_detail/${ficha.id}/$isTvShow")
}

/**
 * Overload for callers that have only an id and an integer flag. The flag goes into the route as
 * given, so it should be 0 or 1 to match the format of the other overload.
 */
fun openMovieDetail(
    navController: NavController,
    movieId: Int,
    isTvShow: Int,
) {
    navController.navigate("movies_detail/$movieId/$isTvShow")
}
