/*
 * Builds a personal space screen: an alert row for series and one for movies, the profile header,
 * rows that open task and fast-request routes, two recently-added rows, and actions to search by
 * URL or scan a QR code. MyDixMaxScreen reads LiveData from MySpaceViewModel and ProfileViewModel
 * through observeAsState, and shows a spinner until a profile is present and loading is false.
 * Effects declared after the layout start the loads: the profile when missing, each fast list when
 * empty, and QR authorization once the scanner returns text. The other functions are the rows,
 * cards, header and route builder the screen composes.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.bottomnav.CoinsTasksViewModel
import com.torritro.dixmax.android.components.authenticated.bottomnav.MySpaceViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs.SearchByUrlSheet
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.AlertFicha
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.LatestItemFast
import com.torritro.dixmax.android.components.authenticated.explore.ui.models.toViewState
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.MovieDetailsViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.movies.openMovieDetail
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.ui.theme.ColorAccent
import com.torritro.dixmax.android.ui.theme.ColorBackground
import com.torritro.dixmax.android.ui.theme.ColorCardBg
import com.torritro.dixmax.android.ui.theme.ColorOnAccent
import com.torritro.dixmax.android.ui.theme.ColorTextSecondary
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions

/**
 * Each hiltViewModel default resolves against the current ViewModelStoreOwner, so the screen
 * shares those view models with anything else in the same owner; only profileViewModel has no
 * default and must be passed in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MyDixMaxScreen(navController: NavController,
                            profileViewModel: ProfileViewModel,
                            mySpaceViewModel: MySpaceViewModel = hiltViewModel(),
                            exploreViewModel: ExploreViewModel = hiltViewModel(),
                            coinsTasksViewModel: CoinsTasksViewModel = hiltViewModel()
) {
    // The context comes from the NavController and is used for strings, toasts, the URL search and
    // QR authorization.
    val context = navController.context
    // With no initial value this state is null until the LiveData emits, and that null is what
    // keeps the spinner up and triggers the profile load below.
    val userProfile by profileViewModel.selectedProfile.observeAsState()
    val isLoading by mySpaceViewModel.loading.observeAsState(initial = false)
    // The suffix 1 feeds the series rows and 0 the movie rows, matching the kind passed to onLoad
    // in the effect below.
    val latestFastSeries by mySpaceViewModel.latestFast1.observeAsState(initial = emptyList())
    val latestFastMovies by mySpaceViewModel.latestFast0.observeAsState(initial = emptyList())
    val movieAlerts by mySpaceViewModel.alerts0.observeAsState(initial = emptyList())
    val seriesAlerts by mySpaceViewModel.alerts1.observeAsState(initial = emptyList())
    // The sheet flags are kept as MutableState objects, not delegated values, because they are
    // passed on as objects and written from other composables.
    val showProfileSheet = remember { mutableStateOf(false) }
    val showSearchByUrlSheet =  remember {   mutableStateOf(false) }
    // Holds the last scanned contents; writing it restarts the QR effect at the end of the screen.
    var qrText by remember {   mutableStateOf<String?>(null) }

    // The launcher is registered during composition so it survives recomposition; its callback
    // stores whatever the scanner returned, which may be null.
    val barcodeLauncher = rememberLauncherForActivityResult(
        ScanContract()
    ) { result: ScanIntentResult ->
        qrText = result.contents
    }

    // The sheet exists only while the flag is true, so its state is remembered anew each time it
    // opens. SearchByUrlSheet receives the flag object itself, not its current value.
    if (showSearchByUrlSheet.value) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // A submitted URL goes to exploreViewModel.searchByUrl with the context, the value true
        // and the NavController.
        SearchByUrlSheet(sheetState, showSearchByUrlSheet) { url: String ->
            exploreViewModel.searchByUrl(url, context, true, navController)
        }
    }

    // Order matters here: a null profile shows the spinner even if loading is false, and the list
    // is built only when the profile exists and nothing is loading.
    Column(modifier = Modifier.fillMaxSize()) {
        if (userProfile == null) {
            LoadingIndicator()
        } else if (!isLoading) {
            LazyColumn(modifier = Modifier.padding(20.dp)) {
                // The rows keep this order: alerts, profile header, space title, benefit rows, the
                // two fast-request rows, the two fast lists and the search actions.
                with (this@LazyColumn) {
                    item {
                        // The elvis fallbacks turn a null LiveData value into an empty list, and
                        // the row composables draw nothing for an empty list.
                        MySpaceAlertRowList(navController, seriesAlerts?: emptyList(), context.getString(
                            R.string.sometime_aired))
                    }
                    item {
                        MySpaceAlertRowList(navController, movieAlerts?: emptyList(), context.getString(
                            R.string.upcoming_movies))
                    }
                    item {
                        // requireNotNull does not throw here, since the outer branch only runs
                        // when userProfile is non-null; the delegated property cannot be
                        // smart-cast, so the check is written out.
                        UserProfileHeader(requireNotNull(userProfile), navController, showProfileSheet)
                    }
                    item {
                        MySpaceDetailsHeader(context)
                    }
                    item {
                        MySpaceBenefits(navController,coinsTasksViewModel)
                    }
                    // Kind 0 and kind 1 differ only in title, icon and route, as
                    // MyDixMaxActionItem picks them.
                    item {
                        MyDixMaxActionItem(0, context, userProfile, navController)
                    }
                    item {
                        MyDixMaxActionItem(1, context, userProfile, navController)
                    }
                    item {
                        MySpaceFastRowList(navController, latestFastSeries ?: emptyList(), context.getString(
                            R.string.just_added))
                    }
                    item {
                        MySpaceFastRowList(navController, latestFastMovies ?: emptyList(), context.getString(
                            R.string.upcoming_movies))
                    }

                    item {
                        Column (
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // The labels here are literal strings rather than resources, unlike
                            // the rows above.
                            IconTextRow("Buscar por Url", Icons.Default.Link, null, ColorCardBg) {
                                showSearchByUrlSheet.value = true
                            }
                            Spacer(modifier = Modifier.height(16.dp))
                            IconTextRow("Escanear Código QR", Icons.Default.QrCode, null, ColorCardBg) {
                                // The scanner is limited to QR codes, uses camera id 0, stays
                                // silent and also returns an image of the scanned code.
                                val options = ScanOptions().apply {
                                    setDesiredBarcodeFormats(ScanOptions.QR_CODE)
                                    setPrompt("Listo para Escanear QR")
                                    setCameraId(0)
                                    setBeepEnabled(false)
                                    setBarcodeImageEnabled(true)
                                }
                                // The result does not come back here: it arrives in the launcher
                                // callback above, which sets qrText and so starts the QR effect.
                                barcodeLauncher.launch(options)
                            }
                        }
                    }
                    item {
                        Spacer(modifier = Modifier.height(15.dp))
                    }
                }
            }
        }
        else {
            LoadingIndicator()
        }
    }


    // Keyed on the profile, this effect runs again whenever the observed value changes, and asks
    // the view model to select a profile only while none is present.
    LaunchedEffect(userProfile) {
        if (userProfile == null) {
            profileViewModel.selectedProfile()
        }
    }

    // Keyed on Unit, it runs once while the screen stays in composition; a list that already holds
    // items when it starts is not requested again.
    LaunchedEffect(Unit) {
        if(latestFastMovies.isEmpty()) mySpaceViewModel.onLoad(0)
        if(latestFastSeries.isEmpty()) mySpaceViewModel.onLoad(1)
    }

    // Because the effect is keyed on the text, scanning the same code twice in a row sets an equal
    // value and does not run it again; null or empty contents are skipped, so the !! cannot fail.
    LaunchedEffect(qrText) {
        if(!qrText.isNullOrEmpty()) {
            mySpaceViewModel.authorizeQr(context, qrText!!)
        }
    }
}


/**
 * Draws nothing, not even the title, when the list is empty; otherwise a bold 18 sp title over a
 * horizontal row of cards spaced 16 dp apart.
 */
@Composable
fun MySpaceFastRowList(navController: NavController, requests: List<LatestItemFast>, title: String)
{
    if (requests.isNotEmpty()) {
        Column {
            Text(
                title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp),
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(15.dp))
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each item becomes a fastMovieCard, which resolves its own MovieDetailsViewModel
                // through its default argument.
                items(requests) { fastItem ->
                    fastMovieCard(fastItem, navController)
                }
            }
            Spacer(modifier = Modifier.height(15.dp))
        }
    }
}

/**
 * Same shape as the fast row list, but over AlertFicha items with a 26 dp gap after the row
 * instead of 15 dp.
 */
@Composable
fun MySpaceAlertRowList(navController: NavController, requests: List<AlertFicha>, title: String)
{
    if(requests.isNotEmpty()) {
        Column {
            Text(title, modifier = Modifier.fillMaxWidth().padding(start = 10.dp), fontWeight = FontWeight.Bold, fontSize = 18.sp, maxLines = 1)
            Spacer(modifier = Modifier.height(15.dp))
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                items(requests) { alertItem ->
                    alertCard(alertItem, navController)
                }
            }
            Spacer(modifier = Modifier.height(26.dp))
        }
    }
}

/**
 * The card is 110 dp wide and takes its height from the content, which is the 164 dp poster box.
 */
@Composable
fun alertCard(alertItem: AlertFicha, navController: NavController) {
    Card (modifier = Modifier
        .width(110.dp)
        .wrapContentHeight(),
        shape = RoundedCornerShape(4.dp)
    ) {
        AlertCarouselFastCard(navController, alertItem)
    }
}

/**
 * Body of an alert card: the poster, 164 dp tall. A tap opens the title's details.
 */
@Composable
fun AlertCarouselFastCard(navController: NavController, alertItem: AlertFicha) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(164.dp)
            .clickable { openMovieDetail(navController, alertItem.id, if (alertItem.isTvShow) 1 else 0) }
    ) {
        AsyncImage(
            model = ImageRequest.Builder(navController.context).data(alertItem.poster).build(),
            contentDescription = alertItem.title,
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Title above the space's own rows, in the style of the row titles.
 */
@Composable
fun MySpaceDetailsHeader(context: Context) {
    Column {
        Text(
            context.getString(R.string.my_space_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 20.dp),
            fontWeight = FontWeight.Bold,
            fontSize = 18.sp,
            maxLines = 1
        )
        Spacer(modifier = Modifier.height(15.dp))
    }
}

/**
 * The coins-and-tasks row; it opens my_tasks (CoinsTasksScreen).
 */
@Composable
fun MySpaceBenefits(navController: NavController, coinsTasksViewModel: CoinsTasksViewModel) {
    // Both rows use the same chevron and card background; only the text, leading icon and route
    // differ.
    IconTextRow(
        stringResource(R.string.coins_and_tasks),
        ImageVector.vectorResource(R.drawable.ic_coins),
        ImageVector.vectorResource(R.drawable.ic_row_chevron),
        ColorCardBg
    ) {
        navController.navigate("my_tasks")
    }
    IconTextRow(
        stringResource(R.string.tv_tasks),
        Icons.Default.Tv,
        ImageVector.vectorResource(R.drawable.ic_row_chevron),
        ColorCardBg
    ) {
        navController.navigate("tv_tasks")
    }
}

/**
 * Kind 0 opens the fast-request board (fast_pending), kind 1 the profile's own requests
 * (my_fast_pending). A child profile stays here with a toast; a profile not loaded yet is let
 * through.
 */
@Composable
fun MyDixMaxActionItem(kind: Int, context: Context, profile: UserProfile?, navController: NavController) {
    // The profile is checked at tap time, not when the row is drawn, so the row always appears and
    // a child profile only sees the toast.
    IconTextRow(
        stringResource(if (kind == 0) R.string.fast_pending_title else R.string.my_fast_requests_title),
        if (kind == 0) Icons.Default.Bolt else Icons.Default.Link,
        ImageVector.vectorResource(R.drawable.ic_row_chevron),
        ColorCardBg
    ) {
        if (profile == null || !profile.isChildProfile()) {
            navController.navigate(if (kind == 0) "fast_pending" else "my_fast_pending")
        } else {
            Toast.makeText(context, context.getString(R.string.child_profile_section_blocked), Toast.LENGTH_SHORT).show()
        }
    }
}

/**
 * The cover box is 140 by 78.75 dp, a 16:9 frame since 140 × 9 / 16 = 78.75, and the image is
 * cropped to fill it.
 */
@Composable
fun fastMovieCard(fastItem: LatestItemFast, navController: NavController, model: MovieDetailsViewModel = hiltViewModel()) {
    Column(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .width(140.dp)
                    .height(78.75.dp)
            ) {
                AsyncImage(
                    model = fastItem.cover,
                    contentDescription = stringResource(R.string.desc_cover),
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
                // The play icon is a 40 dp circle with 8 dp padding, leaving a 24 dp glyph over a
                // 60 percent opaque background.
                Icon(
                    imageVector = Icons.Default.PlayArrow,
                    contentDescription = stringResource(R.string.desc_play),
                    tint = ColorAccent,
                    modifier = Modifier
                        .border(1.dp, ColorAccent, CircleShape)
                        .align(Alignment.Center)
                        .size(40.dp)
                        .background(ColorBackground.copy(alpha = 0.6f), CircleShape)
                        .padding(8.dp)
                        .clickable {
                            // The details state is pushed before navigating, so the details screen
                            // can start from it. The title tap below pushes no state. Both open
                            // the title as its type (the route's second segment).
                            model.repoChangeDetailsViewState(fastItem.toViewState(), fastItem.id)
                            navigateToMovieDetails(navController, fastItem.id, fastItem.isTvShow)
                        }
                )
            }
            Spacer(modifier = Modifier.height(7.dp))
            // For series an extra line shows the show's name above the item title, and the title
            // then drops from 14 sp to 12 sp; movies get only the title line.
            if (fastItem.isTvShow) {
                Text(
                    text = fastItem.movieTitle,
                    fontSize = 11.sp,
                    color = ColorTextSecondary,
                    lineHeight = 8.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.width(140.dp)
                )
            }
            // Tapping the title navigates without pushing details state, unlike the play icon
            // above.
            Text(
                fastItem.title,
                modifier = Modifier
                    .width(140.dp)
                    .clickable { navigateToMovieDetails(navController, fastItem.id, fastItem.isTvShow) },
                fontWeight = FontWeight.Normal,
                fontSize = if (fastItem.isTvShow) 12.sp else 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
    }
}


/**
 * Tapping the avatar, the name or the arrow sets the shared flag, and the sheet is composed at the
 * top of this function while the flag is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserProfileHeader(
    profile: UserProfile,
    navController: NavController,
    showModal: MutableState<Boolean>
) {
    if (showModal.value) {
        val sheetState =
            rememberModalBottomSheetState(skipPartiallyExpanded = true)
        profileBottomSheet(sheetState, showModal, navController)
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        Column (horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box (modifier = Modifier
                .size(72.dp)
                .clip(RoundedCornerShape(5.dp))
            ) {
                // allowHardware(false) makes Coil decode a software bitmap, and crossfade animates
                // the avatar in when it loads.
                AsyncImage(
                    model = ImageRequest.Builder(navController.context)
                        .data(profile.avatar)
                        .crossfade(true)
                        .allowHardware(false)
                        .build(),
                    contentDescription = profile.name,
                    modifier = Modifier
                        .size(72.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .clickable { showModal.value = true },
                    contentScale = ContentScale.Crop
                )

                // Child profiles get a small label pinned to the avatar's bottom-right corner,
                // with rounded top corners only.
                if(profile.isChildProfile()) {
                    Box (
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .wrapContentSize()
                            .clip(RoundedCornerShape(topStart = 3.dp, topEnd = 3.dp))
                            .background(ColorAccent)
                    ) {
                        Text(
                            text = stringResource(R.string.children),
                            style = TextStyle(
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                            ),
                            color = ColorOnAccent,
                            modifier = Modifier.padding(horizontal = 2.dp, vertical = 0.dp)
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(5.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = profile.name,
                    fontWeight = FontWeight.Normal,
                    fontSize = 21.sp,
                    color = ColorAccent,
                    modifier = Modifier.clickable { showModal.value = true }
                )

                Spacer(modifier = Modifier.width(5.dp))

                Icon(
                    ImageVector.vectorResource(R.drawable.ic_nav_arrow),
                    contentDescription = null,
                    tint = ColorAccent,
                    modifier = Modifier
                        .rotate(90F)
                        .size(16.dp)
                        .clickable { showModal.value = true }
                )
            }
        }
    }
}


/**
 * Shows a tappable row with a leading icon in a circle. The optional trailing icon appears only
 * when trailingIcon is not null.
 */
@Composable
fun IconTextRow(
    text: String,
    icon: ImageVector,
    trailingIcon: ImageVector?,
    backgroundColor: Color,
    onClick: () -> Unit
) {
    // clickable comes before padding in the chain, so the 8 dp vertical padding is part of the tap
    // area too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 46 dp icon with 12 dp padding leaves a 22 dp glyph centred on a circular background.
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = ColorAccent,
            modifier = Modifier
                .size(46.dp)
                .background(backgroundColor, shape = CircleShape)
                .padding(12.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) lets the text take all remaining width, which pushes the optional trailing
        // icon to the row's end.
        Text(
            text = text,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            color = ColorAccent,
            modifier = Modifier.weight(1f)
        )
        if(trailingIcon != null) {
            Icon(
                imageVector = trailingIcon,
                contentDescription = null,
                tint = ColorAccent,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}


/**
 * Builds the route "movies_detail/<id>/<type>" with the type as "1" (series) or "0" (movie), as
 * the details screen reads it. For example, series 42 gives "movies_detail/42/1".
 */
fun navigateToMovieDetails(navController: NavController, id: Int, isTvShow: Boolean) {
    navController.navigate("movies_detail/${id}/${if (isTvShow) "1" else "0"}")
}

/**
 * LoadingIndicator on the app background, for whole screens.
 */
@Composable
fun LoadingScreen() {
    Box(modifier = Modifier.fillMaxSize().background(ColorBackground)) {
        LoadingIndicator()
    }
}

/**
 * Fills its parent and centres a 64 dp spinner with no background of its own, so it shows over
 * whatever is behind it; LoadingScreen adds the app background.
 */
@Composable
fun LoadingIndicator() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(modifier = Modifier.size(64.dp))
    }
}
