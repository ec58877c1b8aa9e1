/*
 * Builds the Compose screen for editing one profile. EditProfileScreen observes the profile,
 * selected profile, image and loading LiveData of ProfileViewModel and lays out a scrolling list
 * of option rows, each drawn by its own composable. Switch rows read their checked state from the
 * observed profile and pass each new value to an update…Edit method of the view model. Navigation
 * rows write keys into the current back stack entry's savedStateHandle and then navigate to the
 * language selector or the avatar chooser. Two remembered booleans are shared with the lock and
 * limit rows so a tap opens the matching bottom sheet, and edits are sent through
 * profileViewModel.update() from the app bar action or the back handler.
 */
package com.torritro.dixmax.android.components.authenticated.explore

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.filled.AccessTimeFilled
import androidx.compose.material.icons.filled.AddModerator
import androidx.compose.material.icons.filled.AdminPanelSettings
import androidx.compose.material.icons.filled.ChildCare
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.QueuePlayNext
import androidx.compose.material.icons.filled.SmartDisplay
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.ManageLockProfileModal
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.LoadingIndicator
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.core.helpers.profileImageUrl
import com.torritro.dixmax.android.interfaces.components.AppBarWithActions
import com.torritro.dixmax.android.interfaces.components.LimitTimeModal
import com.torritro.dixmax.android.ui.theme.Accent
import com.torritro.dixmax.android.ui.theme.CardBackground
import com.torritro.dixmax.android.ui.theme.DeleteBackground
import com.torritro.dixmax.android.ui.theme.FieldIndicator
import com.torritro.dixmax.android.ui.theme.SecondaryText
import com.torritro.dixmax.android.ui.theme.SwitchTrack
import com.torritro.dixmax.android.ui.theme.SwitchUncheckedThumb

/**
 * Row with a switch for the adult flag. Its checked and enabled state depend on the child flag, so
 * it works as the counterpart of ChildOption.
 */
@Composable
fun AdultOption(profile: UserProfile, profileViewModel: ProfileViewModel) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(CardBackground)
            .padding(5.dp, 12.dp, 5.dp, 12.dp)
        , verticalAlignment = Alignment.CenterVertically
    ) {
        // The weights 0.12, 0.71 and 0.17 add up to 1.0, so the icon, text and switch split the
        // row's full width in those shares after padding.
        Icon(
            imageVector = Icons.Filled.AdminPanelSettings,
            contentDescription = stringResource(id = R.string.adult_profile),
            modifier = Modifier.weight(0.12f)
        )

        Column(
            modifier = Modifier.weight(0.71f),
        ) {
            Text(
                text = stringResource(id = R.string.adult_profile),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 18.sp
            )

            Text(
                text = stringResource(id = R.string.adult_profile_description),
                    fontSize = 11.sp,
                color = SecondaryText,
                lineHeight = 12.sp
            )
        }

        // The switch shows on only when the profile is adult and not a child, and it is disabled
        // for any child profile. For example, a child profile that also has the adult flag set
        // shows the switch off and cannot change it until the child flag is cleared.
        Switch(
            checked = !profile.isChildProfile() && profile.isAdultProfile(),
            onCheckedChange = {
                profileViewModel.updateIsAdultProfileEdit(it)
            },
            modifier = Modifier.weight(0.17f),
            enabled = !profile.isChildProfile(),
            colors = SwitchDefaults.colors(
                checkedThumbColor = Accent,
                checkedTrackColor = SwitchTrack,
                uncheckedThumbColor = SwitchUncheckedThumb,
                uncheckedTrackColor = SwitchTrack
            )
        )
    }
}

/**
 * Clickable row that opens the language selector for audio. Clickable comes after padding in the
 * modifier chain, so only the inset content area, not the 5dp and 12dp edges, reacts to taps.
 */
@Composable
fun AudioLanguageOption(profile: UserProfile, navController: NavController) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(CardBackground)
            .padding(5.dp, 12.dp, 5.dp, 12.dp)
            .clickable {
                // The arguments go into this screen's savedStateHandle, which is the previous
                // entry the language selector reads once navigate has run.
                navController.currentBackStackEntry?.savedStateHandle?.set("profileId", profile.id)
                // False marks the audio choice, while LanguageOption writes true under the same
                // key, so the selector can tell the two rows apart.
                navController.currentBackStackEntry?.savedStateHandle?.set("isDisplayLanguage", false)
                // Navigation happens only after both keys are written, so they are already in the
                // handle when the selector screen starts.
                navController.navigate("language_selector")
            }, verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.Chat,
            contentDescription = stringResource(id = R.string.preferred_audio),
            modifier = Modifier.weight(0.12f)
        )

        Column(
            modifier = Modifier.weight(0.76f),
        ) {
            Text(
                text = stringResource(id = R.string.preferred_audio),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 18.sp
            )

            Text(
                text = stringResource(id = R.string.preferred_audio_langs_description),
                fontSize = 11.sp,
                color = SecondaryText,
                lineHeight = 12.sp
            )
        }

        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowForwardIos,
            contentDescription = stringResource(id = R.string.preferred_audio),
            modifier = Modifier.weight(0.12f)
        )
    }
}

/**
 * Switch row for automatic next episode. Unlike the adult and child rows, it has no enabled
 * condition, so it can be toggled for every kind of profile.
 */
@Composable
fun AutoNextEpisodeOption(profile: UserProfile, profileViewModel: ProfileViewModel) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(CardBackground)
            .padding(5.dp, 12.dp, 5.dp, 12.dp)
        , verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.QueuePlayNext,
            contentDescription = stringResource(id = R.string.auto_next_episode),
            modifier = Modifier.weight(0.12f)
        )

        Column(
            modifier = Modifier.weight(0.71f),
        ) {
            Text(
                text = stringResource(id = R.string.auto_next_episode),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 18.sp
            )

            Text(
                text = stringResource(id = R.string.auto_next_episode_description),
                fontSize = 11.sp,
                color = SecondaryText,
                lineHeight = 18.sp
            )
        }

        // The checked state comes from the observed profile. A toggle shows up only after the view
        // model's profile reflects the new value and this row recomposes.
        Switch(
            checked = profile.isAutoNextEpisode(),
            onCheckedChange = {
                profileViewModel.updateIsAutoNextEpisodeEdit(it)
            },
            modifier = Modifier.weight(0.17f),
            colors = SwitchDefaults.colors(
                checkedThumbColor = Accent,
                checkedTrackColor = SwitchTrack,
                uncheckedThumbColor = SwitchUncheckedThumb,
                uncheckedTrackColor = SwitchTrack
            )
        )
    }
}

/**
 * Switch row for automatic trailer playback, built like AutoNextEpisodeOption but reading
 * isAutoTrailer and calling updateIsAutoTrailerEdit.
 */
@Composable
fun AutoTrailerOption(profile: UserProfile, profileViewModel: ProfileViewModel) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(CardBackground)
            .padding(5.dp, 12.dp, 5.dp, 12.dp)
        , verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.SmartDisplay,
            contentDescription = stringResource(id = R.string.auto_trailer),
            modifier = Modifier.weight(0.12f)
        )

        Column(
            modifier = Modifier.weight(0.71f),
        ) {
            Text(
                text = stringResource(id = R.string.auto_trailer),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 18.sp
            )

            Text(
                text = stringResource(id = R.string.auto_next_episode_description),
                fontSize = 11.sp,
                color = SecondaryText,
                lineHeight = 18.sp
            )
        }

        // No enabled argument is passed, so the switch uses the default enabled state for every
        // profile.
        Switch(
            checked = profile.isAutoTrailer(),
            onCheckedChange = {
                profileViewModel.updateIsAutoTrailerEdit(it)
            },
            modifier = Modifier.weight(0.17f),
            colors = SwitchDefaults.colors(
                checkedThumbColor = Accent,
                checkedTrackColor = SwitchTrack,
                uncheckedThumbColor = SwitchUncheckedThumb,
                uncheckedTrackColor = SwitchTrack
            )
        )
    }
}

/**
 * Switch row for the child flag. selectedProfile defaults to null, and in that case the profile is
 * never treated as the one in use.
 */
@Composable
fun ChildOption(profile: UserProfile, profileViewModel: ProfileViewModel, selectedProfile: UserProfile? = null) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(CardBackground)
            .padding(5.dp, 12.dp, 5.dp, 12.dp)
        , verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.ChildCare,
            contentDescription = stringResource(id = R.string.child_profile),
            modifier = Modifier.weight(0.12f)
        )

        Column(
            modifier = Modifier.weight(0.71f)
        ) {
            Text(
                text = stringResource(id = R.string.child_profile),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 18.sp
            )

            Text(
                text = stringResource(id = R.string.child_profile_description),
                fontSize = 11.sp,
                color = SecondaryText,
                lineHeight = 12.sp
            )
        }

        // True only when the selected profile has the same id as the edited one and is itself a
        // child profile. A selected adult profile with the same id leaves this false.
        val isCurrentProfile: Boolean = selectedProfile != null && selectedProfile.id == profile.id && selectedProfile.isChildProfile()
        // A child profile that is currently in use cannot change its own child setting.
        val canChange: Boolean = !profile.isAdultProfile() && !isCurrentProfile
        // An adult profile always shows the switch off, whatever its child flag, and canChange
        // disables it. With AdultOption, this means a profile with one flag set can change only
        // that flag, while a profile with neither flag set has both switches enabled.
        Switch(
            checked = if(!profile.isAdultProfile()) profile.isChildProfile() else false,
            onCheckedChange = {
                profileViewModel.updateIsChildProfileEdit(it)
            },
            modifier = Modifier.weight(0.17f),
            enabled = canChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Accent,
                checkedTrackColor = SwitchTrack,
                uncheckedThumbColor = SwitchUncheckedThumb,
                uncheckedTrackColor = SwitchTrack
            )
        )
    }
}

/**
 * Entry screen for editing a profile. It loads by profileId, takes a chosen avatar passed back as
 * a route argument, and decides which option rows and the delete row to show from the edited and
 * selected profiles.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditProfileScreen(
    navController: NavController,
    avatar: String? = "",
    profileId: Int? = null,
    profileViewModel: ProfileViewModel = hiltViewModel()
) {
    // The initial values give the first composition an empty image, no profile, no selection and
    // not loading until each LiveData emits.
    val profileImage: String by profileViewModel.profileImage.observeAsState(initial = "")
    val profile: UserProfile? by profileViewModel.profile.observeAsState(initial = null)
    val selectedProfile: UserProfile? by profileViewModel.selectedProfile.observeAsState(initial = null)
    val isLoading: Boolean by profileViewModel.isLoading.observeAsState(initial = false)

    // Remembered so the flag survives recomposition. It is passed to LockProfileOption to open the
    // sheet and to ManageLockProfileModal as its shared state.
    val showLockProfileSheet = remember {
        mutableStateOf(false)
    }

    // Same pattern as the lock flag, shared between LimitTimeOption and LimitTimeModal.
    val showLimitTimeSheet = remember {
        mutableStateOf(false)
    }

    // The sheet is only composed while the flag is true. Because its sheet state is created inside
    // this branch, each opening starts with a fresh state.
    if (showLockProfileSheet.value) {
        val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The flag is set only from LockProfileOption, which is composed only after profile is
        // non-null. The trailing callback asks the view model to load this profile again by its
        // id.
        ManageLockProfileModal(sheetState, showLockProfileSheet, profile!!, profileViewModel) {
            profileViewModel.loadProfile(profile!!.id)
        }
    }

    if (showLimitTimeSheet.value) {
        val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The value the modal hands back is passed with the edited profile's id to setDailyLimit.
        LimitTimeModal(sheetState, showLimitTimeSheet) {
            profileViewModel.setDailyLimit(profile!!.id, it)
        }
    }

    // Intercepts system back so update() runs before the screen is popped, which sends the current
    // edits on the way out.
    BackHandler {
        profileViewModel.update()
        navController.popBackStack()
    }

    // The app bar receives the same update() call as the back handler. The Surface below takes
    // only the scaffold's top padding and adds a fixed 20dp at the bottom.
    Scaffold(
        topBar = {
            AppBarWithActions(
                controller = navController,
                screenTitle = stringResource(id = R.string.edit),
                update = {
                    profileViewModel.update()
                }
            )
        }
    ) { paddingValues ->
        Surface(
            modifier = Modifier
                .padding(0.dp, paddingValues.calculateTopPadding(), 0.dp, 20.dp)
                .fillMaxSize(),
            color = MaterialTheme.colorScheme.background
        ) {
            Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                // Until the first profile arrives, only a loading indicator is shown, so every
                // branch below can rely on profile being non-null.
                if (profile == null) {
                    LoadingIndicator()
                } else {
                    // While the view model reports loading, the whole list is replaced by the
                    // indicator, so the list is removed from composition and rebuilt when loading
                    // ends.
                    if (isLoading) {
                        LoadingIndicator()
                    } else {
                        // True when the selected profile and the edited profile share an id. It is
                        // used only to decide whether the delete row appears.
                        var isCurrentProfile = false
                        if (selectedProfile != null) {
                            if (selectedProfile!!.id == profile!!.id) {
                                isCurrentProfile = true
                            }
                        }

                        // The list takes 0.97 of the height for the main profile or the one in
                        // use, and 0.9 otherwise. The 0.9 case is exactly when the delete row
                        // below is shown (not main and not current), so the extra 7% leaves room
                        // for that row.
                        LazyColumn(
                            modifier = Modifier
                                .padding(15.dp)
                                .fillMaxSize(
                                    fraction = if (profile!!.isMainProfile()) 0.97f
                                    else {
                                        if (selectedProfile != null) {
                                            if (selectedProfile!!.id == profile!!.id) {
                                                0.97f
                                            } else {
                                                0.9f
                                            }
                                        } else {
                                            0.9f
                                        }
                                    }
                                ),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Each item starts with a spacer that sets the gap above its row: 10dp
                            // before the image, 18dp before the name and child rows, and 10dp
                            // before the rest.
                            item {
                                Spacer(modifier = Modifier.height(10.dp))
                                // The image shown comes from the separately observed profileImage,
                                // not from a field of profile, so a newly chosen avatar can appear
                                // before the profile is saved.
                                ProfileImage(navController, profileImage, profile!!)
                            }

                            item {
                                Spacer(modifier = Modifier.height(18.dp))
                                ProfileNameOption(profile!!, profileViewModel)
                            }

                            item {
                                Spacer(modifier = Modifier.height(18.dp))
                                // selectedProfile is passed so ChildOption can lock the child
                                // switch when the edited child profile is the one in use.
                                ChildOption(profile!!, profileViewModel, selectedProfile)
                            }

                            item {
                                Spacer(modifier = Modifier.height(10.dp))
                                AdultOption(profile!!, profileViewModel)
                            }

                            // The daily limit of a child profile can only be set from the main profile.
                            if (profile?.isChildProfile() == true && selectedProfile?.isMainProfile() == true) {
                                item {
                                    Spacer(modifier = Modifier.height(10.dp))
                                    LimitTimeOption(showLimitTimeSheet, profile!!)
                                }
                            }

                            item {
                                Spacer(modifier = Modifier.height(10.dp))
                                // The lock row is offered for every loaded profile. It only flips
                                // the shared flag that opens ManageLockProfileModal above.
                                LockProfileOption(showLockProfileSheet, profile!!)
                            }

                            // The PIN requirement row appears only for the main profile and only
                            // once that profile has a PIN set.
                            if (profile!!.isMainProfile() && profile!!.hasPin) {
                                item {
                                    Spacer(modifier = Modifier.height(10.dp))
                                    RequirePinForNewProfileOption(profile!!, profileViewModel)
                                }
                            }

                            item {
                                Spacer(modifier = Modifier.height(10.dp))
                                LanguageOption(profile!!, navController)
                            }

                            item {
                                Spacer(modifier = Modifier.height(10.dp))
                                AudioLanguageOption(profile!!, navController)
                            }

                            item {
                                Spacer(modifier = Modifier.height(10.dp))
                                AutoNextEpisodeOption(profile!!, profileViewModel)
                            }

                            item {
                                Spacer(modifier = Modifier.height(10.dp))
                                AutoTrailerOption(profile!!, profileViewModel)
                            }
                        }

                        // The delete row is hidden for the main profile and for the profile in
                        // use. For example, editing a non-main profile while another profile is
                        // selected shows it.
                        if (!profile!!.isMainProfile() && !isCurrentProfile) {
                            Row(modifier = Modifier
                                .fillMaxWidth()
                                .background(DeleteBackground)
                                .clickable {
                                    // The screen is popped right after delete() is called, and
                                    // nothing here checks its outcome.
                                    profileViewModel.delete()
                                    navController.popBackStack()
                                },
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically) {
                                Icon(
                                    imageVector = Icons.Filled.Delete,
                                    contentDescription = stringResource(id = R.string.delete),
                                    tint = SecondaryText
                                )

                                Text(
                                    text = stringResource(id = R.string.delete),
                                    color = SecondaryText,
                                    fontWeight = FontWeight.Bold
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // Re-runs whenever the avatar argument changes. A null avatar is treated as empty, and only a
    // non-empty value is stored as the edited image.
    LaunchedEffect(key1 = avatar) {
        if ((avatar?:"").isNotEmpty()) {
            profileViewModel.updateProfileImageEdit(avatar!!)
        }
    }

    // Loads only when an id is given and avatar equals its empty default. A null or non-empty
    // avatar skips the load, so returning with a chosen avatar does not trigger one here.
    LaunchedEffect(key1 = profileId) {
        if (profileId != null && avatar == "") {
            profileViewModel.loadProfile(profileId)
        }
    }

    // LaunchedEffect compares keys with equals, so selectedProfile() runs again each time a
    // non-null profile that differs from the last one is observed. This includes after each edit
    // that yields a new profile value.
    LaunchedEffect(key1 = profile) {
        if (profile != null) {
            profileViewModel.selectedProfile()
        }
    }
}

/**
 * Clickable row that opens the language selector for the display language, mirroring
 * AudioLanguageOption except for the flag value and texts.
 */
@Composable
fun LanguageOption(profile: UserProfile, navController: NavController) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(CardBackground)
            .padding(5.dp, 12.dp, 5.dp, 12.dp)
            .clickable {
                // Like the audio row, this writes to this screen's handle; true marks the display
                // language choice.
                navController.currentBackStackEntry?.savedStateHandle?.set("profileId", profile.id)
                navController.currentBackStackEntry?.savedStateHandle?.set("isDisplayLanguage", true)
                // As with the audio row, both keys are written before navigating.
                navController.navigate("language_selector")
            }, verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.Language,
            contentDescription = stringResource(id = R.string.app_language),
            modifier = Modifier.weight(0.12f)
        )

        Column(
            modifier = Modifier.weight(0.76f),
        ) {
            Text(
                text = stringResource(id = R.string.app_language),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 18.sp
            )

            Text(
                text = stringResource(id = R.string.language_description),
                fontSize = 11.sp,
                color = SecondaryText,
                lineHeight = 12.sp
            )
        }

        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowForwardIos,
            contentDescription = stringResource(id = R.string.app_language),
            modifier = Modifier.weight(0.12f)
        )
    }
}

/**
 * Clickable row that opens the daily limit sheet and shows the current limit as its description.
 */
@Composable
fun LimitTimeOption(showLimitTimeSheet: MutableState<Boolean>, profile: UserProfile) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(CardBackground)
            .padding(5.dp, 12.dp, 5.dp, 12.dp)
            .clickable {
                // Setting the shared flag makes EditProfileScreen compose LimitTimeModal on its
                // next recomposition.
                showLimitTimeSheet.value = true
            }, verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.AccessTimeFilled,
            contentDescription = null,
            modifier = Modifier.weight(0.12f)
        )

        Column(
            modifier = Modifier.weight(0.76f),
        ) {
            Text(
                text = stringResource(id = R.string.restrict_watching),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 18.sp
            )

            // The singular word is used only when the limit is exactly 1. Every other value,
            // including 0, uses the plural.
            val hour: String = if (profile.dailyLimitHour == 1) stringResource(id = R.string.hour)
            else stringResource(id = R.string.hours)

            // A positive limit shows the number and the unit, for example 3 gives "3" followed by
            // the hours string. Zero or a negative value shows the allow_100_hours text instead.
            val description = if (profile.dailyLimitHour > 0) "${profile.dailyLimitHour} $hour"
            else stringResource(id = R.string.allow_100_hours)

            Text(
                text = description,
                fontSize = 11.sp,
                color = SecondaryText,
                lineHeight = 12.sp
            )
        }

        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowForwardIos,
            contentDescription = null,
            modifier = Modifier.weight(0.12f)
        )
    }
}

/**
 * Clickable row that opens the profile lock sheet, with a description that depends on whether a
 * PIN exists.
 */
@Composable
fun LockProfileOption(
    showLockProfileSheet: MutableState<Boolean>,
    profile: UserProfile
) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(CardBackground)
            .padding(5.dp, 12.dp, 5.dp, 12.dp)
            .clickable {
                // Only flips the shared flag. The sheet itself, and the reload after it, live in
                // EditProfileScreen.
                showLockProfileSheet.value = true
            }, verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.Lock,
            contentDescription = stringResource(id = R.string.profile_locking),
            modifier = Modifier.weight(0.12f)
        )

        Column(
            modifier = Modifier.weight(0.76f),
        ) {
            Text(
                text = stringResource(id = R.string.profile_locking),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 18.sp
            )

            // A profile without a PIN gets the activate text, and one with a PIN gets the disable
            // text.
            Text(
                text = stringResource(id = if (!profile.hasPin) R.string.activate_lock else R.string.disable_lock),
                fontSize = 11.sp,
                color = SecondaryText,
                lineHeight = 12.sp
            )
        }

        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowForwardIos,
            contentDescription = stringResource(id = R.string.profile_locking),
            modifier = Modifier.weight(0.12f)
        )
    }
}

/**
 * Shows the avatar with an edit badge. Both the badge and the whole badged box call
 * openAvatarChooser, so tapping either one opens the chooser.
 */
@Composable
fun ProfileImage(navController: NavController, profileImage: String, profile: UserProfile) {
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {

        BadgedBox(
            badge = {
                Box(modifier = Modifier
                    .size(30.dp)
                    .clip(RoundedCornerShape(3.dp))
                    .background(Accent)
                    .clickable {
                        openAvatarChooser(navController, profile)
                    }) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_edit),
                        contentDescription = stringResource(id = R.string.edit_avatar),
                        modifier = Modifier
                            .size(20.dp)
                            .align(Alignment.Center),
                        tint = SecondaryText
                    )
                }
            },
            modifier = Modifier.clickable {
                openAvatarChooser(navController, profile)
            }
        ) {
            // The URL is built by profileImageUrl from the observed image string, and the request
            // uses the NavController's context. Crop fills the 120dp square without letter-boxing.
            AsyncImage(
                model = ImageRequest.Builder(navController.context)
                    .data(profileImageUrl(profileImage))
                    .build(),
                contentDescription = stringResource(id = R.string.avatar),
                modifier = Modifier
                    .size(120.dp)
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop
            )
        }
    }
}

/**
 * Single-line text field for the profile name. It is a controlled field: value is read from
 * profile.name, so typed text appears only once the view model's profile carries the new name
 * back.
 */
@Composable
fun ProfileNameOption(profile: UserProfile, profileViewModel: ProfileViewModel) {
    TextField(
        value = profile.name,
        onValueChange = {
            profileViewModel.updateProfileNameEdit(it)
        },
        modifier = Modifier
            .clip(RoundedCornerShape(5.dp))
            .fillMaxWidth(fraction = 0.7f)
            .background(CardBackground),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Done
        ),
        maxLines = 1,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = CardBackground,
            unfocusedContainerColor = CardBackground,
            cursorColor = Accent,
            focusedIndicatorColor = FieldIndicator,
            unfocusedIndicatorColor = FieldIndicator,
            disabledIndicatorColor = FieldIndicator,
            focusedLabelColor = SecondaryText,
        )
    )
}

/**
 * Switch row for requiring a PIN when a child profile is created, with a title that includes this
 * profile's name.
 */
@Composable
fun RequirePinForNewProfileOption(profile: UserProfile, profileViewModel: ProfileViewModel) {
    // The title joins three strings around a __profile__ placeholder. For example, parts "A", "B"
    // and "C" with a profile named Home give "A B Home C" after the replace below.
    val template = "${stringResource(id = R.string.require_pin_for_child_profile)} ${stringResource(id = R.string.when_is_created)} __profile__ ${stringResource(id = R.string.from_the_app)}"
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(CardBackground)
            .padding(5.dp, 12.dp, 5.dp, 12.dp)
        , verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.AddModerator,
            contentDescription = stringResource(id = R.string.require_pin_for_child_profile),
            modifier = Modifier.weight(0.12f)
        )

        Column(
            modifier = Modifier.weight(0.71f),
        ) {
            // replace substitutes every occurrence of the placeholder, though the template
            // contains only the single one inserted above.
            Text(
                text = template.replace("__profile__", profile.name),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 18.sp
            )

            Text(
                text = stringResource(id = R.string.auto_next_episode_description),
                fontSize = 11.sp,
                color = SecondaryText,
                lineHeight = 18.sp
            )
        }

        // Reads requirePinForNewProfile directly and forwards each toggle to
        // updateIsPinRequiredEdit. This row is only composed for a main profile with a PIN.
        Switch(
            checked = profile.requirePinForNewProfile,
            onCheckedChange = {
                profileViewModel.updateIsPinRequiredEdit(it)
            },
            modifier = Modifier.weight(0.17f),
            colors = SwitchDefaults.colors(
                checkedThumbColor = Accent,
                checkedTrackColor = SwitchTrack,
                uncheckedThumbColor = SwitchUncheckedThumb,
                uncheckedTrackColor = SwitchTrack
            )
        )
    }
}

/**
 * Plain function, not a composable, so it can be called from click lambdas. It hands the avatar
 * screen the profile's child and adult flags.
 */
fun openAvatarChooser(navController: NavController, profile: UserProfile) {
    // The flags go to this screen's entry, which the avatar screen reads as its previous entry.
    val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle
    // The flags are read from the profile passed in, which here is the observed profile including
    // any unsaved flag edits.
    savedStateHandle?.set("isChildProfile", profile.isChildProfile())
    savedStateHandle?.set("isAdultProfile", profile.isAdultProfile())
    // Navigation follows the writes so both flags are in the handle before the avatar screen is
    // composed.
    navController.navigate("choose_avatar")
}
