/*
 * Shows the list of pending fast items held by FastPendingViewModel and lets the user act on one
 * through a bottom sheet. Both screen functions observe the view model's isLoading and fastItems
 * LiveData, start a load on first entry when the list is empty, and render rows with FastItemRow.
 * Tapping a row stores the item in selectedItem and sets sheetVisible, and that pair of states
 * decides whether ItemDetailSheet is shown. The sheet gets the same sheetVisible state so it can
 * close itself after navigating or deleting. IconTextButton lays out each action row in the sheet.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import com.torritro.dixmax.android.navigation.DestinationRoutes
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.automirrored.outlined.ArrowForwardIos
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.explore.ui.FastPendingViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.FastItem
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel
import com.torritro.dixmax.android.ui.theme.DividerColor
import com.torritro.dixmax.android.ui.theme.ItemBackgroundColor
import com.torritro.dixmax.android.ui.theme.PendingBadgeColor
import com.torritro.dixmax.android.ui.theme.PrimaryTextColor
import com.torritro.dixmax.android.ui.theme.PriorityBadgeColor
import com.torritro.dixmax.android.ui.theme.SecondaryTextColor
import com.torritro.dixmax.android.ui.theme.SheetBackgroundColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FastPendingScreen(
    navController: NavController,
    fastPendingViewModel: FastPendingViewModel = hiltViewModel()
) {
    // Until the LiveData emits, loading reads false and data reads an empty list, so the first
    // frame is judged on those defaults.
    val loading by fastPendingViewModel.isLoading.observeAsState(initial = false)
    val data by fastPendingViewModel.fastItems.observeAsState(initial = listOf())
    val listState = rememberLazyListState()
    // Estados para el BottomSheet
    val selectedItem = remember { mutableStateOf<FastItem?>(null) }
    // Showing the sheet and picking its content are separate states: the sheet opens only when
    // sheetVisible is true, and fills only when selectedItem is non-null. Dismissing does not
    // clear selectedItem, so it keeps the last tapped item.
    val sheetVisible = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState()

    // Keyed on Unit, this runs once each time the screen enters composition. The empty check skips
    // reloading when the view model still holds items, for example after coming back from another
    // destination. Here onLoad gets no argument, while a pull-to-refresh passes false.
    LaunchedEffect(Unit) {
        if(data.isEmpty()) fastPendingViewModel.onLoad()
    }

    Column(modifier = Modifier.fillMaxSize()) {

        // The full-screen spinner appears only when a load is running and nothing is shown yet. If
        // items exist while loading, the list stays and PullToRefreshBox draws its own indicator
        // instead.
        if (loading && data.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(64.dp)
                )
            }
        } else {
             // isRefreshing is bound to the same loading flag, so the refresh indicator stays
             // until the view model sets isLoading back to false.
             PullToRefreshBox(
                isRefreshing = loading,
                onRefresh = { fastPendingViewModel.onLoad(false) },
                modifier = Modifier.fillMaxSize()
            ) {
                LazyColumn(state = listState) {
                    // Keying rows by id lets Compose keep row state and scroll position across
                    // list updates. Ids must be unique within data, because duplicate keys make
                    // LazyColumn throw.
                    items(data, key = { it.id }) { item ->
                        FastItemRow(fastItem = item,
                            onClick = {
                                selectedItem.value = item
                                sheetVisible.value = true
                            },
                            navController = navController)
                    }
                }
            }
            // The sheet sits in the else branch, so it is not composed while the full-screen
            // spinner is showing.
            if (sheetVisible.value) {
                ModalBottomSheet(
                    onDismissRequest = { sheetVisible.value = false },
                    sheetState = sheetState,
                    containerColor = SheetBackgroundColor
                ) {
                    selectedItem.value?.let { item ->
                        ItemDetailSheet(item, navController, sheetVisible, fastPendingViewModel)
                    }
                }
            }
        }

    }
}

@Composable
fun FastItemRow(fastItem: FastItem, onClick: () -> Unit, navController: NavController){
    // A positive season adds a prefix, for example season 2 and title "X" give "T2. X". A season
    // of 0 or less shows the title alone.
    val titleText = if(fastItem.season > 0) "T${fastItem.season}. ${fastItem.title}" else fastItem.title
    // padding comes before background and clickable, so the 8dp margin stays outside both the
    // coloured area and the touch area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .background(ItemBackgroundColor, shape = RectangleShape)
            .clickable { onClick() }
    ) {
        // The weight is shown as a small badge, for example weight 3 reads "PRIOs #3".
        // wrapContentSize keeps the badge only as wide as its text.
        Text("PRIOs #${fastItem.weight}",
            fontSize = 10.sp,
            lineHeight = 14.sp,
            color = PrimaryTextColor,
            modifier = Modifier
                .wrapContentSize()
                .background(PriorityBadgeColor, shape = RoundedCornerShape(4.dp))
                .padding(horizontal = 3.dp)
        )
        Text(
            text = stringResource(R.string.pending_fast_indicator),
            fontSize = 12.sp, fontWeight = FontWeight.Bold,
            lineHeight = 16.sp,
            color = SecondaryTextColor,
            modifier = Modifier
                .background(PendingBadgeColor, shape = RoundedCornerShape(4.dp))
                .padding(horizontal = 4.dp))
        Spacer(modifier = Modifier.height(2.dp))
        // The title is limited to one line and ellipsized, unlike the sheet, which allows two
        // lines.
        Text(text = titleText,
            fontSize = 18.sp,
            color = PrimaryTextColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1)
    }

}
/**
 * This follows the same flow as FastPendingScreen, but calls onLoad(true) on entry and has no
 * pull-to-refresh. It adds list padding and spacing, and it also observes the selected profile.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyFastPendingScreen(
    navController: NavController,
    fastPendingViewModel: FastPendingViewModel = hiltViewModel(),
    profileViewModel: ProfileViewModel
) {

    val loading by fastPendingViewModel.isLoading.observeAsState(initial = false)
    val data by fastPendingViewModel.fastItems.observeAsState(initial = listOf())
    // profile starts as null until selectedProfile emits.
    val profile by profileViewModel.selectedProfile.observeAsState(initial = null)
    val listState = rememberLazyListState()
    val selectedItem = remember { mutableStateOf<FastItem?>(null) }
    val sheetVisible = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState()

    LaunchedEffect(Unit) {
        if(data.isEmpty()) fastPendingViewModel.onLoad(true)
    }

    // There is no wrapping Column here, so the spinner box and the list each fill the available
    // size directly.
    if (loading && data.isEmpty()) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(modifier = Modifier.size(64.dp))
        }
    }
    else {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            items(data, key = { it.id }) { item ->
                FastItemRow(
                    fastItem = item,
                    onClick = {
                        selectedItem.value = item
                        sheetVisible.value = true
                    },
                    navController = navController
                )
            }
        }

        if (sheetVisible.value) {
            ModalBottomSheet(
                onDismissRequest = { sheetVisible.value = false },
                sheetState = sheetState,
                containerColor = SheetBackgroundColor
            ) {
                selectedItem.value?.let { item ->
                    ItemDetailSheet(item, navController, sheetVisible, fastPendingViewModel)
                }
            }
        }
    }
    // Keyed on the profile name, this runs on first composition, when the name may be null, and
    // again whenever the observed name changes. Each run calls selectedProfile() on the profile
    // view model.
    LaunchedEffect(profile?.name) {
        profileViewModel.selectedProfile()
    }
}

/**
 * Shows the item's title, a divider, and actions to search for it, request fast availability, or
 * remove it. movieModel comes from Hilt unless one is passed in.
 */
@Composable
fun ItemDetailSheet(item: FastItem, navController: NavController, sheetVisible: MutableState<Boolean>, model: FastPendingViewModel, movieModel: MovieDetailsViewModel = hiltViewModel()) {
    val titleText = if(item.season > 0) "T${item.season}. ${item.title}" else item.title
    // stringResource can only be read during composition, so the message is resolved here and then
    // captured by the delete click lambda.
    val requestUpdatedMessage = stringResource(R.string.spot_r_editor)
    Column(
        modifier = Modifier
            .fillMaxWidth()) {

        Text(
            titleText,
            modifier = Modifier.padding(12.dp),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Spacer(Modifier.height(8.dp))
        // A 1dp-high, full-width spacer with a background acts as the divider line.
        Spacer(Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(DividerColor, shape = RectangleShape))
        Spacer(Modifier.height(8.dp))

        Column(modifier = Modifier.padding(12.dp)) {
            IconTextButton(
                Icons.Filled.Info,
                stringResource(R.string.listings_other_options),
                Icons.AutoMirrored.Outlined.ArrowForwardIos
            ) {
                // The route is route/id/seasonStatic/title. Uri.encode keeps the title a single
                // path segment, for example "A/B" becomes "A%2FB". The sheet is hidden before
                // navigating.
                val route = DestinationRoutes.MoviesSearch.route
                sheetVisible.value = false
                navController.navigate("$route/${item.id}/${item.seasonStatic}/${Uri.encode(item.title)}")
            }

            IconTextButton(
                Icons.Filled.Bolt,
                stringResource(R.string.spot_r_ad_to_list),
                Icons.AutoMirrored.Filled.OpenInNew
            ) {
                // The sheet stays open after this request. It passes the item's ficha and season,
                // the NavController's context, and displayPriority = true.
                movieModel.requestFastAvailability(item.ficha, item.season, navController.context, displayPriority = true)
            }

            Spacer(Modifier.height(8.dp))

            Text(stringResource(R.string.pending_fast_credits_to_send), color = SecondaryTextColor, fontSize = 13.sp, style = MaterialTheme.typography.bodyMedium)

            Spacer(Modifier.height(10.dp))

            IconTextButton(
                Icons.Filled.Delete,
                stringResource(R.string.pending_fast_remove), trailingIcon = null,
            ) {
                // delete drops the item from the list and shows the toast; then the sheet closes.
                model.delete(item, navController.context, requestUpdatedMessage)
                // Setting the shared state to false removes the ModalBottomSheet from the caller's
                // composition.
                sheetVisible.value = false
            }
        }
    }
}

/**
 * The whole row is the touch target, and since clickable comes before padding, the 8dp vertical
 * padding is clickable too. The text takes the remaining width through weight, which pushes the
 * trailing icon to the end. trailingColor defaults to color, and a null trailingIcon draws
 * nothing.
 */
@Composable
fun IconTextButton(icon: ImageVector, text: String, trailingIcon: ImageVector?, color: Color = PrimaryTextColor, trailingColor: Color = color, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = color
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = color
        )
        trailingIcon?.let {
            Icon(
                imageVector = it,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = trailingColor
            )
        }
    }
}
