/*
 * Shows a profile picker: three LiveData streams from ProfileViewModel are observed and drive a
 * two-column grid of profile tiles, plus an add tile while there is room. On first composition the
 * screen asks the view model to load profiles, and once a non-empty list arrives it loads the real
 * profile. The real profile feeds the app bar and is passed to every tile. Tapping a tile goes
 * through openProfile, which navigates to editing, selects the profile through the view model, or
 * raises the PIN unlock sheet. When the sheet succeeds, its callback marks the tile as
 * authenticated and runs openProfile again, so the second pass takes the authenticated branch.
 * Child profiles are limited both in what they can add and in what they can edit.
 */
package com.torritro.dixmax.android.components.authenticated.explore

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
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
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.LoadingIndicator
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.UnLockProfileModal
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.interfaces.components.UserProfileAppBar
import com.torritro.dixmax.android.ui.theme.Accent
import com.torritro.dixmax.android.ui.theme.AppTheme
import com.torritro.dixmax.android.ui.theme.CardBackground
import com.torritro.dixmax.android.ui.theme.Muted
import com.torritro.dixmax.android.ui.theme.OnAccent
import com.torritro.dixmax.android.ui.theme.Overlay

///<summary>
/// Choose profile element
///</summary>
///<param name="navController">Navigation component controller, used for navigation</param>
///<param name="profileViewModel">Profile view model instance</param>
@Composable
fun ChooseProfileScreen(
    navController: NavController,
    profileViewModel: ProfileViewModel = hiltViewModel(),
) {
    // Until each LiveData emits, the initial values apply: not loading, an empty list and no real
    // profile.
    val isLoading by profileViewModel.isLoading.observeAsState(false)
    val profiles by profileViewModel.profiles.observeAsState(emptyList())
    // The real profile is the one the add tile and openProfile check for child or main status; it
    // stays null until loadRealProfile delivers it.
    val realProfile by profileViewModel.selectedProfileReal.observeAsState(null)

    Scaffold(
        topBar = { UserProfileAppBar(realProfile, navController) },
    ) { paddingValues ->
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 0.dp,
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateTopPadding(),
                    end = 0.dp
                ),
            color = MaterialTheme.colorScheme.background
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The grid appears only once loading has finished and at least one profile exists.
                // An empty list therefore keeps the loading indicator on screen even after loading
                // completes.
                if (!isLoading && profiles.isNotEmpty()) {
                    Text(
                        stringResource(R.string.choiseProfile),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.height(20.dp))
                    // There are two fixed columns inside 64dp side padding, so each row holds two
                    // tiles and the add tile fills the next free cell.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        contentPadding = PaddingValues(horizontal = 64.dp, vertical = 10.dp),
                        verticalArrangement = Arrangement.spacedBy(30.dp)
                    ) {
                        // Keys come from the profile id, for example id 7 gives "profile_big_7".
                        // Ids must be unique, because a lazy grid rejects duplicate keys. The keys
                        // also keep each tile's remembered PIN state tied to its own profile when
                        // the list changes.
                        items(profiles, key = { "profile_big_${it.id}" }) { profile ->
                            ProfileItemBig(
                                profile = profile,
                                mainProfile = realProfile,
                                navController = navController,
                                profileViewModel = profileViewModel
                            )
                        }
                        // The add tile is offered while fewer than five profiles exist
                        if (profiles.size < 5) {
                            // The add tile is placed after all profile tiles. With four profiles
                            // the grid shows five cells; at five profiles the tile is left out.
                            item {
                                ProfileAddItemBig(navController, realProfile)
                            }
                        }
                    }
                } else {
                    LoadingIndicator()
                }
            }
        }
    }

    // The Unit key makes this run once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        profileViewModel.loadProfiles()
    }
    // This reruns whenever the observed list changes. The guard skips the empty initial value, so
    // the real profile is requested only after profiles exist.
    LaunchedEffect(profiles) {
        if (profiles.isNotEmpty()) {
            profileViewModel.loadRealProfile()
        }
    }
}

/**
 * The add tile opens the "add_profile" route unless the given profile is a child profile. A null
 * profile, as before the real profile loads, is treated like an adult one.
 */
@Composable
fun ProfileAddItemBig(navController: NavController, profile: UserProfile? = null) {
    Column(
        modifier = Modifier
            .width(AppTheme.dimens.profileSize)
            .clip(RoundedCornerShape(3.dp))
            .clickable {
                // This click rule matches the icon choice below: null or non-child allows adding,
                // while a child profile gets a toast instead of navigation.
                if (profile == null || !profile.isChildProfile()) {
                    navController.navigate("add_profile")
                } else {
                    Toast.makeText(
                        navController.context,
                        navController.context.getString(R.string.childProfileNotAllowedToManage),
                        Toast.LENGTH_LONG
                    ).show()
                }
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(AppTheme.dimens.profileSize)
                .background(CardBackground, RectangleShape)
                .border(1.dp, Muted, RoundedCornerShape(2.dp))
                .clip(RoundedCornerShape(3.dp))
        ) {
            // For null or non-child profiles the accent add icon is shown. For a child profile a
            // dimmed overlay and a baby face icon show that adding is blocked.
            if (profile == null) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.add_profile),
                    contentDescription = null,
                    modifier = Modifier
                        .size(54.dp)
                        .align(Alignment.Center),
                    tint = Accent
                )
            } else {
                if (!profile.isChildProfile()) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.add_profile),
                        contentDescription = null,
                        modifier = Modifier
                            .size(54.dp)
                            .align(Alignment.Center),
                        tint = Accent
                    )
                } else {
                    // Box children stack in the order they are written, so the overlay goes down
                    // first and the icon after it stays on top and visible.
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .background(Overlay.copy(alpha = 0.7f), RectangleShape)
                    )
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.baby_face),
                        contentDescription = null,
                        modifier = Modifier
                            .size(54.dp)
                            .align(Alignment.Center),
                        tint = Muted
                    )
                }
            }
        }
        Spacer(Modifier.height(10.dp))
        Text(
            stringResource(R.string.add_profile), modifier = Modifier
                .align(Alignment.CenterHorizontally), fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Draws one profile tile with its avatar, a child badge, an optional edit overlay and a lock
 * marker, and hands every tap to openProfile. The PIN state and the unlock sheet flag live here,
 * so each tile tracks its own unlock.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileItemBig(
    profile: UserProfile,
    mainProfile: UserProfile? = null,
    navController: NavController,
    editMode: Boolean = false,
    profileViewModel: ProfileViewModel,
    editTarget: UserProfile? = null
) {
    // Profiles without a PIN start authenticated. Because remember has no key, the value is not
    // recalculated if profile.hasPin changes later while this tile stays in composition.
    var pinAuthenticated = remember { mutableStateOf(!profile.hasPin) }
    // openProfile sets this to true to ask for a PIN. It is also handed to the modal as its
    // visibility state.
    var requireUnlock = remember { mutableStateOf(false) }

    if (requireUnlock.value) {
        // The sheet state exists only while the modal is composed. Skipping the partial state
        // makes the sheet open fully expanded.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        UnLockProfileModal(
            state = sheetState,
            showBottomSheet = requireUnlock,
            profile = profile,
            profileViewModel = profileViewModel,
            {
                // Authentication is marked before openProfile is called again, so that call goes
                // straight to the edit or select path instead of asking for the sheet again.
                pinAuthenticated.value = true
                openProfile(
                    pinAuthenticated,
                    editMode,
                    editTarget,
                    navController,
                    profile,
                    profileViewModel,
                    requireUnlock,
                    mainProfile
                )
            }
        )
    }
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(3.dp))
            .width(AppTheme.dimens.profileSize)
            .clickable {
                openProfile(
                    pinAuthenticated,
                    editMode,
                    editTarget,
                    navController,
                    profile,
                    profileViewModel,
                    requireUnlock,
                    mainProfile
                )

            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(AppTheme.dimens.profileSize)
                .clip(RoundedCornerShape(3.dp))
        ) {
            // Coil loads the avatar with a crossfade, using the navigation context. The request is
            // rebuilt on each recomposition of this box.
            val request = ImageRequest.Builder(navController.context)
                .data(profile.avatar)
                .crossfade(true)
                .build()
            AsyncImage(
                model = request,
                contentDescription = profile.name,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
            // Child profiles get an accent badge pinned to the bottom centre of the avatar.
            if (profile.isChildProfile()) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .wrapContentSize()
                        .clip(RoundedCornerShape(topStart = 3.dp, topEnd = 3.dp))
                        .background(Accent, RectangleShape)

                ) {
                    Text(
                        stringResource(R.string.child_descriptor),
                        color = OnAccent,
                        modifier = Modifier.padding(horizontal = 2.dp),
                        style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    )
                }
            }
            // In edit mode a dimmed overlay covers the avatar. With no edit target or an adult
            // target, every tile shows the pencil. A child target sees the pencil only on its own
            // tile and a baby face on the others, matching the edit rule in openProfile.
            if (editMode) {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(Overlay.copy(alpha = 0.7f), RectangleShape)
                )
                if (editTarget == null) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.pencil_24px),
                        contentDescription = stringResource(R.string.edit_profile),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(42.dp),
                        tint = Accent
                    )
                } else if (editTarget.isChildProfile()) {
                    if (profile.id != editTarget.id)
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.baby_face),
                            contentDescription = stringResource(R.string.edit_profile),
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(42.dp),
                            tint = Muted
                        )
                    else {
                        Icon(
                            imageVector = ImageVector.vectorResource(id = R.drawable.pencil_24px),
                            contentDescription = stringResource(R.string.edit_profile),
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(42.dp),
                            tint = Accent
                        )
                    }
                } else {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.pencil_24px),
                        contentDescription = stringResource(R.string.edit_profile),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(42.dp),
                        tint = Accent
                    )
                }
            }
        }
        Spacer(Modifier.height(10.dp))
        Text(
            profile.name, modifier = Modifier
                .align(Alignment.CenterHorizontally), fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // A small lock under the name marks profiles that need a PIN before they open.
        if (profile.hasPin) {
            Spacer(Modifier.height(4.dp))
            Icon(
                Icons.Outlined.Lock,
                contentDescription = null,
                modifier = Modifier.size(14.dp),

                tint = Muted
            )
        }
    }
}

// Opens or edits the profile once its PIN is verified; otherwise asks for the unlock sheet
private fun openProfile(
    pinAuthenticated: MutableState<Boolean>,
    editMode: Boolean,
    editTarget: UserProfile?,
    navController: NavController,
    profile: UserProfile,
    profileViewModel: ProfileViewModel,
    requireUnlock: MutableState<Boolean>,
    mainProfile: UserProfile?
) {
    // This branch runs for profiles without a PIN, or after the unlock sheet succeeds.
    if (pinAuthenticated.value) {
        if (editMode) {
            // A child editor may edit only itself. For example, with a child edit target of id 3,
            // tapping id 5 shows a toast while tapping id 3 opens the editor.
            if (editTarget != null && editTarget.isChildProfile() && profile.id != editTarget.id) {
                Toast.makeText(
                    navController.context,
                    navController.context.getString(R.string.childProfileNotAllowedToEdit),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // The id is stored in the current back stack entry's saved state before
                // navigating, so it is written while that entry is still current.
                navController.currentBackStackEntry?.savedStateHandle?.set("profileId", profile.id)
                navController.navigate("edit_profile")
            }
            return
        }
        // The lambda is the error path: if selection fails, the user sees the validation toast.
        profileViewModel.setSelectedProfile(profile, navController.context) {
            Toast.makeText(
                navController.context,
                navController.context.getString(R.string.error_workflowValidationTitle),
                Toast.LENGTH_LONG
            ).show()
        }
        return
    }
    // Editing a PIN profile always needs the unlock sheet, even when a main profile is active.
    if (editMode) {
        requireUnlock.value = true
        return
    }
    // A child profile with a PIN is selected without asking for it when the real profile is a main
    // profile. For example, a main real profile tapping a locked child selects it directly, but
    // with a null real profile the sheet opens.
    if (profile.isChildProfile() && mainProfile != null && mainProfile.isMainProfile())
        profileViewModel.setSelectedProfile(profile, navController.context) {
            Toast.makeText(
                navController.context,
                navController.context.getString(R.string.error_workflowValidationTitle),
                Toast.LENGTH_LONG
            ).show()
        }
    else {
        requireUnlock.value = true
    }
}
