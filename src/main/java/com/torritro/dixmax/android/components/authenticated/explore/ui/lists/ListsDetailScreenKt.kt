/*
 * Renders a list's detail screen in Compose: a header with cover posters, description, creation
 * info, item count, like and share counters and owner-only edit and delete buttons, followed by a
 * grid of item posters. ListsDetailScreen collects the view model's state flow and shows a loading
 * indicator while isLoading is set. Otherwise it passes the current AddListState down to the
 * header and the grid. Loading is started from a LaunchedEffect keyed on listId, and user actions
 * go either to the view model (toggleLike, shareList, deleteList) or to the NavController.
 * Deletion reports its outcome through a callback that shows a toast and, on success, pops the
 * back stack.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.lists

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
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
import androidx.compose.ui.zIndex
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.ListCoverPosters
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.LoadingIndicator
import com.torritro.dixmax.android.core.helpers.formatCountShort
import com.torritro.dixmax.android.core.helpers.formatRelativeTimeSimpleLists
import com.torritro.dixmax.android.core.helpers.vibrateClick
import com.torritro.dixmax.android.core.models.AddListState
import com.torritro.dixmax.android.core.models.SelectedItem
import com.torritro.dixmax.android.ui.theme.AppTheme
import com.torritro.dixmax.android.ui.theme.NativeIosBackground
import com.torritro.dixmax.android.ui.theme.NativeIosRed
import com.torritro.dixmax.android.ui.theme.NativeIosSecondaryText
import com.torritro.dixmax.android.ui.theme.NativeIosText

/**
 * Builds the header row from one AddListState snapshot. The two click callbacks are wired only to
 * the edit and delete buttons, which appear only for the owner. Like and share call the model
 * directly.
 */
@Composable
private fun ListDetailHeader(
    state: AddListState,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    model: ListsDetailsViewModel
) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // mapNotNull drops covers without a posterUrl, so ListCoverPosters can get fewer URLs than
        // there are cover items, or none at all if every cover lacks one.
        if (state.selectedCoverItems.isNotEmpty()) {
            ListCoverPosters(
                state.selectedCoverItems.mapNotNull { it.posterUrl },
                Modifier
                    .size(AppTheme.dimens.coverSize)
                    .clip(RoundedCornerShape(8.dp))
            )
        }
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // A blank description shows nothing. The spacer sits inside the let, so no gap is left
            // when the description is missing.
            state.description.takeIf { it.isNotBlank() }?.let {
                Text(
                    text = it,
                    fontSize = 12.sp,
                    color = NativeIosText.copy(alpha = 0.85f),
                    lineHeight = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4
                )
                Spacer(Modifier.height(8.dp))
            }
            // The creation line appears only when createdAt is set. Owners get "created" plus "by
            // you". Others get "by user @name" only if ownerName is non-empty; otherwise just
            // "created" is followed by the relative time.
            state.createdAt?.let { millis ->
                var creatorText = stringResource(R.string.created)
                if (state.isOwner) {
                    creatorText += " " + stringResource(R.string.by_you)
                } else if (!state.ownerName.isNullOrEmpty()) {
                    creatorText += " " + stringResource(R.string.by_user) + " @${state.ownerName}"
                }
                val timeAgo = formatRelativeTimeSimpleLists(millis, context)
                Text(
                    text = "$creatorText $timeAgo",
                    fontSize = 10.sp,
                    color = NativeIosSecondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            // CONTEO E INTERACCIÓN (Like y Share)
            val label = when (state.contentType) {
                // Only contentType 1 picks the seasons label. Every other value, including
                // unexpected ones, falls back to the movies label.
                1 -> stringResource(R.string.seasons_label)
                else -> stringResource(R.string.movies_label)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The count and label are joined with a space, so itemsCount 5 shows as "5 "
                // followed by the chosen label.
                Text(text = "${state.itemsCount} $label", fontSize = 12.sp, color = Color.White)

                Spacer(Modifier.width(12.dp))

                // Icono y contador de Like
                Icon(
                    imageVector = Icons.Filled.Favorite,
                    contentDescription = null,
                    tint = if (state.liked) NativeIosRed else NativeIosSecondaryText,
                    modifier = Modifier
                        .size(18.dp)
                        .clickable {
                            // A tap does nothing while listId is null. The vibration fires only
                            // when a toggle is actually sent to the model.
                            state.listId?.let {
                                vibrateClick(context)
                                model.toggleLike(it)
                            }
                        }
                )
                Spacer(Modifier.width(4.dp))
                // The like total is shown through formatCountShort rather than as a raw number, as
                // is the share total below.
                Text(text = formatCountShort(state.likesCount), fontSize = 12.sp, color = NativeIosSecondaryText)

                Spacer(Modifier.width(12.dp))
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.share_2),
                    contentDescription = null,
                    tint = NativeIosSecondaryText,
                    modifier = Modifier
                        .size(18.dp)
                        .clickable {
                            // Sharing is allowed only once a shareToken exists. The token itself
                            // is not passed on; shareList only receives the context.
                            if (state.shareToken != null) {
                                vibrateClick(context)
                                model.shareList(context)
                            }
                        }
                )

                Spacer(Modifier.width(4.dp))
                Text(
                    text = formatCountShort(state.sharesCount),
                    fontSize = 12.sp,
                    color = NativeIosSecondaryText
                )
            }
            Spacer(Modifier.height(8.dp))
            // The edit and delete buttons are shown to the owner only, so non-owners see just the
            // counters.
            if (state.isOwner) {

                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {

                    Button(
                        onClick = onPrimaryClick, modifier = Modifier.height(AppTheme.dimens.buttonHeight),
                    ) { Text(stringResource(R.string.edit)) }

                    // Only the content color is overridden here; the other button colors keep the
                    // Material defaults.
                    Button(
                        onClick = onSecondaryClick,
                        modifier = Modifier.height(AppTheme.dimens.buttonHeight),
                        colors = ButtonDefaults.buttonColors(    //metodo usado por el material design para dar esquema de color
                            contentColor = NativeIosText,
                        )
                    ) { Text(stringResource(R.string.delete)) }
                }
            }
        }
    }
}

/**
 * Draws one grid cell with a fixed height of itemCardHeight: a card holding the clickable poster,
 * and below it the title in a column of the same width.
 */
@Composable
fun ListItemDetailsCard(
    item: SelectedItem,
    navController: NavController
) {

    val context = LocalContext.current
    // The poster and the title must fit inside this fixed height, which is why the title is
    // limited to two ellipsized lines.
    val size = AppTheme.dimens.itemCardHeight

    Column(
        modifier = Modifier
            .height(size)
            .wrapContentWidth()
            .zIndex(1f),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Card(
            modifier = Modifier
                .width(AppTheme.dimens.itemCardWidth)
                .wrapContentHeight(),
            shape = RoundedCornerShape(4.dp)
        ) {
            // Passes the context read above, so the image request is built with the composition's
            // Context.
            ListItemDetailsCardContent(navController = navController, item = item, context = context, scope = this)
        }
        Column(
            modifier = Modifier
                .width(AppTheme.dimens.itemCardWidth),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null title is shown as empty text.
            Text(
                text = item.title ?: "",
                modifier = Modifier.padding(2.dp),
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                lineHeight = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

/**
 * Fills the card with a clickable poster that navigates to the item's detail route. When a year is
 * present, it overlays a year badge in the top-left corner.
 */
@Composable
private fun ListItemDetailsCardContent(
    navController: NavController,
    item: SelectedItem,
    context: Context,
    scope: ColumnScope
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(AppTheme.dimens.posterHeight)
            .clickable { onItemClick(navController, item) }
    ) {
        // ContentScale.Crop fills the fixed-height box and cuts off whatever does not fit;
        // crossfade fades the image in once it has loaded.
        AsyncImage(
            model = ImageRequest.Builder(context).data(item.posterUrl).crossfade(true).build(),
            contentDescription = item.title,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        // The badge appears only when year is non-null. Only its bottom-end corner is rounded, so
        // it sits flush against the poster's top-left corner.
        item.year?.let {
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .background(
                        NativeIosBackground.copy(alpha = 0.9f),
                        RoundedCornerShape(topEnd = 0.dp, topStart = 0.dp, bottomEnd = 4.dp)
                    )
            ) {
                Text(
                    text = it.toString(),
                    color = NativeIosText,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 2.sp,
                    lineHeight = 14.sp,
                    modifier = Modifier.padding(horizontal = 3.dp, vertical = 2.dp)
                )
            }
        }
    }
}

/**
 * listId defaults to -1, which the LaunchedEffect below treats as "do not load".
 */
@Composable
fun ListsDetailScreen(
    navController: NavController,
    listId: Long = -1,
    viewModel: ListsDetailsViewModel
) {
    val context = LocalContext.current
    // The whole State object is handed to onEditList and the grid builder. They read .value when
    // they run, so the edit click uses the listId that is current at click time.
    val state = viewModel.state.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // While loading, the indicator replaces the header as well as the grid.
        if (state.value.isLoading) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                LoadingIndicator()
            }
        } else {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                ListDetailHeader(
                    state = state.value,
                    onPrimaryClick = { onEditList(navController, state) },
                    onSecondaryClick = { onDeleteList(viewModel, context, navController) },
                    model = viewModel
                )

                // With no selected items, an informational message takes the grid's place, but the
                // header still shows.
                if (state.value.selectedItems.isEmpty()) {
                    Box(
                        Modifier
                            .fillMaxSize()
                            .padding(top = 32.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(stringResource(R.string.list_empty_info), color = NativeIosSecondaryText)
                    }
                } else {
                    // The grid always has three columns, and each cell is one ListItemDetailsCard.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(3),
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(12.dp)
                    ) {
                        buildSelectedItemsGrid(state, navController, this)
                    }
                }
            }
        }
    }

    // Keyed on listId, this effect runs again whenever the id changes. With -1 it loads nothing,
    // so the screen shows whatever state the view model already holds.
    LaunchedEffect(listId) {
        if (listId != -1L) viewModel.loadList(listId)
    }
}

/**
 * Adds one grid cell per selected item. No key is given, so cells are identified by their position
 * in the list.
 */
private fun buildSelectedItemsGrid(
    state: State<AddListState>,
    navController: NavController,
    scope: LazyGridScope
) {
    scope.items(state.value.selectedItems) { item ->
        ListItemDetailsCard(item, navController)
    }
}

/**
 * Opens the create_list route with the current listId as a query argument, using the navigation
 * options from configureNavOptions.
 */
private fun onEditList(navController: NavController, state: State<AddListState>) {
    navController.navigate(
        route = "create_list?listId=${state.value.listId}",
        builder = { configureNavOptions(navController, this) })
}

/**
 * The deletion result arrives asynchronously as a Boolean, and handling it is left to
 * onDeleteListResult.
 */
private fun onDeleteList(viewModel: ListsDetailsViewModel, context: Context, navController: NavController) {
    viewModel.deleteList {
        onDeleteListResult(context, navController, it)
    }
}

private fun onDeleteListResult(
    context: Context,
    navController: NavController,
    success: Boolean
) {
    // On failure an error toast is shown and the screen stays put. On success a confirmation toast
    // is shown, then the back stack is popped to leave the deleted list's screen.
    if (!success)
        Toast.makeText(context, context.getString(R.string.error_deleting_list), Toast.LENGTH_SHORT).show()
    else {
        Toast.makeText(context, context.getString(R.string.list_deleted), Toast.LENGTH_SHORT).show()
        navController.popBackStack()
    }
}

/**
 * If the graph's start destination has a route, the back stack is popped up to it. If that route
 * is null, nothing is popped, but launchSingleTop and restoreState are still set.
 */
private fun configureNavOptions(navController: NavController, options: NavOptionsBuilder) {
    navController.graph.startDestinationRoute?.let {
        options.popUpTo(it) {
            configurePopUpTo(this)
        }
    }
    options.launchSingleTop = true
    options.restoreState = true
}

private fun configurePopUpTo(options: PopUpToBuilder) {
    // inclusive also removes the start destination itself from the back stack, not just the
    // entries above it.
    options.inclusive = true
}

private fun onItemClick(navController: NavController, item: SelectedItem) {
    // The route is built from the item's id and type, so id 42 with type 1 navigates to
    // "movies_detail/42/1".
    navController.navigate("movies_detail/${item.id}/${item.type}")
}
