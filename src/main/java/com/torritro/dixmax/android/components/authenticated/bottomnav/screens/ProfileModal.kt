/*
 * Builds the profile switcher shown in a modal bottom sheet: a row of profile avatars from
 * ProfileViewModel, plus a manage-profiles entry. profileBottomSheet hosts ChangeProfileContent,
 * which observes the view model's profile list and current selection and draws one profileItem per
 * profile. Tapping an unselected profile goes through onProfileSelected. It either raises that
 * item's PIN flag so UnLockProfileModal appears, or closes the sheet through the shared showSheet
 * state and navigates to "loading_profile" with the avatar and id in the saved state. A correct
 * PIN sets the item's unlocked flag and runs the same routing again.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.ui.theme.AccentColor
import com.torritro.dixmax.android.ui.theme.MutedColor
import com.torritro.dixmax.android.ui.theme.OnAccentColor
import com.torritro.dixmax.android.ui.theme.OverlayColor
import com.torritro.dixmax.android.ui.theme.SheetBackgroundColor
import com.torritro.dixmax.android.ui.theme.SurfaceColor

/**
 * Lays out the sheet body. The showSheet state is handed down to every profileItem so that a
 * profile switch can close the sheet it sits in. The view model defaults to the Hilt-provided
 * instance, and that same instance is passed to each item.
 */
@Composable
fun ChangeProfileContent(
    navController: NavController,
    showSheet: MutableState<Boolean>,
    profileViewModel: ProfileViewModel = hiltViewModel()
) {
    // Until the LiveData emits, the list is empty and the row draws nothing, and the selection
    // starts as null.
    val profiles by profileViewModel.profiles.observeAsState(emptyList())
    val selectedProfile by profileViewModel.selectedProfile.observeAsState(null)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 15.dp, end = 15.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        Text(
            text = stringResource(R.string.who_is_watching),
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Spacer(modifier = Modifier.height(20.dp))
        LazyRow(
            modifier = Modifier.padding(start = 15.dp, end = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally)
        ) {
            // An item counts as selected when its id equals the current selection's id. For
            // example, ids 3 and 3 give isSelected true, which drops the item's click handler and
            // adds the accent border.
            items(profiles) { profile ->
                profileItem(profile, selectedProfile, navController, selectedProfile!!.id == profile.id, showSheet , profileViewModel)
            }
        }
        Spacer(modifier = Modifier.height(30.dp))
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // Called with the horizontal default, so the icon is 24 dp and is followed by the
            // manage-profiles label.
            menuItem(navController = navController)
        }
    }
    // Keyed on Unit, this runs onLoad once when the content enters composition, after the first
    // frame has been composed with the initial empty list. Later recompositions do not run it
    // again.
    LaunchedEffect(Unit) {
        profileViewModel.onLoad()
    }
}

/**
 * Draws the manage-profiles entry as a tappable row. With isHorizontal true it shows a 24 dp icon
 * with the label beside it; with false it shows a 28 dp icon alone, centred.
 */
@Composable
fun menuItem(
    navController: NavController,
    modifier: Modifier = Modifier,
    isHorizontal: Boolean = true,
    showSheet: MutableState<Boolean>? = null
){
    // The showSheet parameter defaults to null and is passed on as is;
    // ChangeProfileContent never supplies it.
    Row(
        // Kind 2 hides the sheet, when a state is given, and opens "manage_profile".
        modifier = modifier.clickable(onClick = NavigateAndHideAction(2, showSheet, navController)),
        horizontalArrangement = if (isHorizontal) Arrangement.Start else Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_manage_profiles),
            contentDescription = null,
            modifier = Modifier.size(
                size = if (isHorizontal) 24.dp else 28.dp
            ),
            tint = AccentColor
        )
        if (isHorizontal) {
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(id = R.string.manage_profiles),
                color = AccentColor
            )
        }
    }
}

/**
 * Draws an avatar tile with a caption. With a null profile the tile is an empty bordered square
 * and a tap does nothing. For a child profile, a dimmed overlay and a child icon fill the tile;
 * for any other profile an add icon is shown.
 */
@Composable
fun profileAvatar(
    navController: NavController,
    showSheet: MutableState<Boolean>,
    profile: UserProfile?
) {
    Column(
        modifier = Modifier
            .width(54.dp)
            .clip(shape = RoundedCornerShape(3.dp))
            .clickable { if (profile != null) onProfileSelected(isProfileUnlocked = showSheet, profile = profile, selectedProfile = profile, showSheet = showSheet, navController = navController, showPinModal = showSheet) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    )
    {
        Box(
            modifier = Modifier
                .size(54.dp)
                .background(color = SurfaceColor, shape = RectangleShape)
                .border(
                    width = 1.dp,
                    color = MutedColor,
                    shape = RoundedCornerShape(2.dp),
                )
                .clip(shape = RoundedCornerShape(3.dp))
        ) {
            if (profile != null) {
                if (profile.isChildProfile()) {
                    // Translucent overlay behind the child icon
                    Box(modifier = Modifier.matchParentSize().background(color = OverlayColor.copy(alpha = 0.7f), shape = RectangleShape))
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_child),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp).align(Alignment.Center),
                        tint = MutedColor
                    )
                } else {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_add),
                        contentDescription = null,
                        modifier = Modifier.size(36.dp).align(Alignment.Center),
                        tint = AccentColor
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        // The caption is the add label whatever profile is shown.
        Text(
            text = stringResource(id = R.string.add),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = MutedColor,
            fontSize = 11.sp,
            lineHeight = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * Draws one profile tile and owns its PIN flow. isProfileUnlocked and showPinModal are held per
 * item, so only the tapped tile's flag is raised and only that tile composes the PIN modal.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun profileItem(profile: UserProfile, selectedProfile: UserProfile?, navController: NavController, isSelected: Boolean, showSheet: MutableState<Boolean>, viewModel: ProfileViewModel) {
    // remember is keyed on the profile's id and hasPin, so this resets when the composition slot
    // shows another profile or its PIN setting changes.
    val isProfileUnlocked = remember(profile.id, profile.hasPin) { mutableStateOf(!profile.hasPin) }
    // Unlike the unlocked flag above, this is not keyed, so it stays with the composition slot
    // even if the slot shows another profile.
    val showPinModal = remember { mutableStateOf(false) }

    if (showPinModal.value) {
        // skipPartiallyExpanded makes the PIN sheet open fully expanded, with no half-height stop.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        UnLockProfileModal(
            modalBottomSheetState,
            showPinModal,
            profile,
            viewModel,
            {
                // The right PIN unlocks the profile, so the same routing now opens it.
                isProfileUnlocked.value = true
                // selectedProfile here is the value captured when this item last composed, and it
                // decides the child-from-main exception inside onProfileSelected.
                onProfileSelected(
                    isProfileUnlocked = isProfileUnlocked,
                    profile = profile,
                    selectedProfile = selectedProfile,
                    showSheet = showSheet,
                    navController = navController,
                    showPinModal = showPinModal
                )
            }
        )
    }

    // The click handler is attached only to unselected items, so tapping the current profile does
    // nothing.
    Column (
        modifier = Modifier
            .clip(shape = RoundedCornerShape(3.dp))
            .width(54.dp)
            .then(
                if (!isSelected)
                    Modifier.clickable {
                        onProfileSelected(
                            isProfileUnlocked = isProfileUnlocked,
                            profile = profile,
                            selectedProfile = selectedProfile,
                            showSheet = showSheet,
                            navController = navController,
                            showPinModal = showPinModal
                        )
                    }
                else
                    Modifier
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(54.dp)
                .clip(shape = RoundedCornerShape(3.dp))
        ) {
            // The request is built from the NavController's context with profile.avatar as its
            // data. AsyncImage loads it, and Crop fills the 54 dp square.
            val avatarRequest = ImageRequest.Builder(navController.context)
                .data(profile.avatar)
                .build()
            AsyncImage(
                model = avatarRequest,
                contentDescription = profile.name,
                modifier = Modifier
                    .size(54.dp)
                    .clip(shape = RoundedCornerShape(3.dp))
                    .then(
                        if (isSelected)
                            Modifier.border(width = 2.dp, color = AccentColor, shape = RoundedCornerShape(2.dp))
                        else
                            Modifier
                    ),
                contentScale = ContentScale.Crop
            )
            // Child profiles get a badge in the bottom-right corner. It is rounded only on top, so
            // it sits flush with the tile's bottom edge.
            if (profile.isChildProfile()) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .wrapContentSize()
                        .clip(shape = RoundedCornerShape(topStart = 2.dp, topEnd = 2.dp))
                        .background(color = AccentColor, shape = RectangleShape)
                ) {
                    Text(
                        text = stringResource(id = R.string.child),
                        modifier = Modifier.padding(horizontal = 1.dp, vertical = 0.dp),
                        color = OnAccentColor,
                        style = TextStyle(fontSize = 9.sp, fontWeight = FontWeight.Bold)
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Names longer than two lines end in an ellipsis, and the selected profile's name takes
        // the accent colour.
        Text(
            text = profile.name,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = if (isSelected) AccentColor else MutedColor,
            fontSize = 11.sp,
            lineHeight = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // The lock marks profiles that ask for a PIN when tapped. The exception is a child profile
        // picked while the main profile is selected, which onProfileSelected lets through.
        if (profile.hasPin) {
            Spacer(modifier = Modifier.height(4.dp))
            Icon(
                imageVector = Icons.Outlined.Lock,
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = MutedColor
            )
        }
    }
}

// Switches straight to the profile unless a PIN is required, in which case the PIN modal is shown
fun onProfileSelected(
    isProfileUnlocked: MutableState<Boolean>,
    profile: UserProfile,
    selectedProfile: UserProfile?,
    showSheet: MutableState<Boolean>,
    navController: NavController,
    showPinModal: MutableState<Boolean>
) {
    // The first argument's value alone decides the branch. Callers in profileItem pass
    // isProfileUnlocked, which starts as !profile.hasPin. So for a profile with a PIN the value is
    // false and the last argument (the PIN modal flag) is set true. The one exception is a child
    // profile picked while the current selection is the main profile, which goes straight through.
    if (!(isProfileUnlocked.value) && !(profile.isChildProfile() && selectedProfile != null && selectedProfile.isMainProfile())) {
        // This only raises the flag and does not navigate. In profileItem, the raised flag makes
        // the next recomposition compose UnLockProfileModal.
        showPinModal.value = true
    } else {
        // Clearing showSheet before navigating lets the hosting sheet close as the switch starts.
        showSheet.value = false
        // The loading screen reads both values from its own entry, the current one once navigate
        // has run.
        navController.navigate("loading_profile")
        navController.currentBackStackEntry?.savedStateHandle?.set("avatar", profile.avatar)
        navController.currentBackStackEntry?.savedStateHandle?.set("profileId", profile.id)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun profileBottomSheet(
    state: SheetState,
    showSheet: MutableState<Boolean>,
    navController: NavController
) {
    // Hosts the switcher in a Material 3 modal sheet driven by the caller's SheetState. Swiping it
    // away or tapping outside calls onDismissRequest, which clears showSheet. The same state is
    // passed into the content so that a profile switch can also close the sheet. No view model is
    // passed, so ChangeProfileContent gets its Hilt default.
    ModalBottomSheet(
        onDismissRequest = { showSheet.value = false },
        sheetState = state,
        containerColor = SheetBackgroundColor,
        content = { ChangeProfileContent(navController = navController, showSheet = showSheet) }
    )
}
