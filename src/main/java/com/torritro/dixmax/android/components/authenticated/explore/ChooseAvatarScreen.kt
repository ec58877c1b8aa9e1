/*
 * Shows avatar images grouped by folder and returns the tapped avatar's path to the screen that
 * opened this one. ChooseAvatarScreen observes the view model's loading flag and its
 * folder-to-avatars map as LiveData, and asks it to load avatars once for the given profile flags.
 * Each folder becomes a heading over a horizontal row of AvatarItem cells. A tap writes the chosen
 * path under the "avatar" key into the previous back stack entry's saved state, then pops this
 * screen.
 */
package com.torritro.dixmax.android.components.authenticated.explore

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.LoadingIndicator
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.ProfileAvatar
import com.torritro.dixmax.android.interfaces.components.DefaultAppBar

/**
 * Renders one avatar as a clickable 110 dp square with rounded corners; the image loads from
 * avatar.avatar, while the value returned on tap is avatar.avatarPath.
 */
@Composable
fun AvatarItem(avatar: ProfileAvatar, navController: NavController) {
    val request = ImageRequest.Builder(navController.context)
        .data(avatar.avatar)
        .apply {
            // Crossfade fades the image in once it loads instead of swapping it abruptly.
            crossfade(true)
            // Makes Coil decode into software bitmaps rather than hardware ones.
            allowHardware(false)
        }
        .build()
    AsyncImage(
        model = request,
        contentDescription = avatar.folderName,
        modifier = Modifier
            .size(110.dp)
            .clip(shape = RoundedCornerShape(4.dp))
            .clickable {
                // Set the avatar result in the previous screen's SavedStateHandle
                navController.previousBackStackEntry?.savedStateHandle?.set("avatar", avatar.avatarPath)
                // The pop runs even when there is no previous entry, so the screen still closes
                // but no result is delivered.
                navController.popBackStack()
            }
    )
}

@Composable
fun ChooseAvatarScreen(
    navController: NavController,
    isChildProfile: Boolean = false,
    isAdultProfile: Boolean = false,
    viewModel: ProfileViewModel = hiltViewModel()
) {
    // Starts with the indicator hidden, so the first frame does not show loading before the
    // LiveData emits.
    val isLoading by viewModel.isLoading.observeAsState(initial = false)
    // Before the first emission the map is empty, so the list renders with no folders.
    val folders by viewModel.folders.observeAsState(initial = emptyMap())

    Scaffold(
        topBar = { DefaultAppBar(navController) },
        content = { paddingValues ->
            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = 0.dp,
                        top = paddingValues.calculateTopPadding(),
                        end = 0.dp,
                        bottom = 0.dp
                    )
                ,
                color = MaterialTheme.colorScheme.background,
            ) {
                Column(
                    modifier = Modifier
                        .padding(10.dp)
                        .fillMaxSize()
                ) {
                    // While loading, only the indicator is shown and the list is not composed.
                    if (isLoading) {
                        LoadingIndicator()
                    } else {
                        LazyColumn {
                            // Each map entry becomes a single LazyColumn item holding its heading,
                            // row and spacer, so three folders give three items that scroll
                            // vertically as whole groups.
                            folders.forEach { (folder, avatars) ->
                                item {
                                    // The heading comes from the first avatar in that folder's
                                    // list, which is the same list as avatars, so each list needs
                                    // at least one element.
                                    Text(
                                        text = folders[folder]!!.first().folderName,
                                        modifier = Modifier.padding(4.dp),
                                        fontWeight = FontWeight.Bold,
                                        fontSize = 18.sp,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1
                                    )
                                    LazyRow(
                                        modifier = Modifier.padding(vertical = 4.dp),
                                        horizontalArrangement = Arrangement.spacedBy(10.dp)
                                    ) {
                                        // Cells are spaced 10 dp apart and scroll horizontally
                                        // inside their folder group.
                                        items(avatars) { item ->
                                            AvatarItem(item, navController)
                                        }
                                    }
                                    Spacer(modifier = Modifier.height(12.dp))
                                }
                            }
                        }
                    }
                }
            }
        }
    )

    // A Unit key runs the load only once, when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadAvatars(isChildProfile, isAdultProfile)
    }
}
