/*
 * Builds the screen that adds a new user profile, driven entirely by a ProfileViewModel whose
 * LiveData fields are observed as Compose state. AddProfileScreen loads the main profile once,
 * then addProfileSheetContent picks one of three views: a spinner while loading or while no main
 * profile exists, an unlock modal when that profile demands a PIN, or the edit form. The form
 * sends every name edit and switch toggle straight to the view model, and the app bar's save
 * action is enabled only while the view model's canSave is true. Choosing an avatar navigates away
 * after writing flags to the saved state handle, and a non-empty avatar argument is pushed into
 * the view model when the screen is composed with it.
 */
package com.torritro.dixmax.android.components.authenticated.explore

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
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
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.compose.runtime.livedata.observeAsState
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.UnLockProfileModal
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.core.helpers.profileImageUrl
import com.torritro.dixmax.android.interfaces.components.ColoredAppBar
import com.torritro.dixmax.android.ui.theme.AccentColor
import com.torritro.dixmax.android.ui.theme.FieldBackground
import com.torritro.dixmax.android.ui.theme.IndicatorColor
import com.torritro.dixmax.android.ui.theme.SecondaryText
import com.torritro.dixmax.android.ui.theme.TrackColor

@Composable
fun AddProfileScreen(
    navController: NavHostController,
    avatar:String = "",
    profileViewModel: ProfileViewModel = hiltViewModel()
) {

    // Each observeAsState supplies the initial value shown until the LiveData first emits, so the
    // form starts blank, non-child, unsaveable and not loading.
    val profileName = profileViewModel.profileName.observeAsState("")
    val profileImage = profileViewModel.profileImage.observeAsState("")
    val mainProfile = profileViewModel.mainProfile.observeAsState(null)
    val childProfile = profileViewModel.isChildProfile.observeAsState(false)
    val canSave = profileViewModel.canSave.observeAsState(false)
    val isLoading = profileViewModel.isLoading.observeAsState(false)
    // The flag is remembered only across recompositions, not saved state, so it resets to false if
    // the composition is recreated, and the effect below then decides again.
    var showUnLockProfileSheet = remember { mutableStateOf(false) }
    Scaffold(
        topBar = {
            addProfileAppBar(navController, profileViewModel, canSave)
        }
    ) { innerPadding ->
        addProfileContent(
            showUnLockProfileSheet = showUnLockProfileSheet,
            model = profileViewModel,
            navController = navController,
            isLoading = isLoading,
            mainProfile = mainProfile,
            childProfile = childProfile,
            profileImage = profileImage,
            profileName = profileName,
            paddingValues = innerPadding
        )
    }

    // Keyed on the profile value, so this re-runs only when the observed profile changes; after
    // the sheet is dismissed it is not reopened unless a new differing profile arrives.
    LaunchedEffect(key1 = mainProfile.value) {
        // Example: a main profile with requirePinForNewProfile true sets the flag, and the next
        // recomposition shows the unlock modal instead of the form.
        if (mainProfile.value != null && mainProfile.value!!.requirePinForNewProfile) {
            showUnLockProfileSheet.value = true
        }
    }

    // The Unit key makes this run once per entry into composition, not on every recomposition.
    LaunchedEffect(key1 = Unit) {
        profileViewModel.loadMainProfile()
    }

    // The default empty avatar skips the update, so only a caller-supplied value replaces the
    // image.
    LaunchedEffect(key1 = avatar) {
        if(avatar.isNotEmpty())
            profileViewModel.updateProfileImage(avatar)
    }
}


@Composable
private fun addProfileAppBar(
    navController: NavHostController,
    model: ProfileViewModel,
    canSaveState: State<Boolean>
) {
    // Saving goes through saveProfile, which both asks the view model to add the profile and
    // leaves the screen.
    ColoredAppBar(
        navController = navController,
        enabled = canSaveState.value,
        onSave =  {
            saveProfile(model, navController)
        }
    )
}


@Composable
private fun addProfileContent(
    showUnLockProfileSheet: MutableState<Boolean>,
    model: ProfileViewModel,
    navController: NavHostController,
    isLoading: State<Boolean>,
    mainProfile: State<UserProfile?>,
    childProfile: State<Boolean>,
    profileImage: State<String>,
    profileName: State<String>,
    paddingValues: PaddingValues
) {
    // Only the scaffold's top padding is applied; bottom, start and end are fixed at zero.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 0.dp,
                top = paddingValues.calculateTopPadding(),
                end = 0.dp,
                bottom = 0.dp
            ),
        color = MaterialTheme.colorScheme.background
    ) {
        addProfileSheetContent(
            showUnLockProfileSheet = showUnLockProfileSheet,
            model = model,
            navController = navController,
            isLoading = isLoading,
            mainProfile = mainProfile,
            childProfile = childProfile,
            profileImage = profileImage,
            profileName = profileName
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun addProfileSheetContent(
    showUnLockProfileSheet: MutableState<Boolean>,
    model: ProfileViewModel,
    navController: NavHostController,
    isLoading: State<Boolean>,
    mainProfile: State<UserProfile?>,
    childProfile: State<Boolean>,
    profileImage: State<String>,
    profileName: State<String>
) {
    // The loading check comes first, so a null main profile never reaches the modal branch below.
    if(isLoading.value || mainProfile.value == null) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(modifier = Modifier.size(42.dp))
        }
    }else if(showUnLockProfileSheet.value) {
        // The string is resolved here because stringResource must be called inside a composable,
        // not inside the modal's callbacks.
        val pinText = stringResource(R.string.pin)
        // skipPartiallyExpanded makes the sheet open straight to its full height.
        val unlockSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The first lambda receives a string from the modal and hides the sheet; the second pops
        // this screen off the back stack.
        UnLockProfileModal(
            unlockSheetState,
            showUnLockProfileSheet,
            mainProfile.value!!,
            model,
            {
                dismissUnlockSheet(showUnLockProfileSheet, it)
            },
            { navigateBack(navController) },
            pinText
        )
    } else {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(20.dp))
            // An empty Badge draws a small marker on the avatar, and tapping anywhere in the
            // badged box opens the avatar chooser.
            BadgedBox(
                badge = { Badge() },
                modifier =  Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable { openAvatarChooser(
                        navController = navController,
                        isChild = childProfile
                    ) }
            ) {
                profileAvatarImage(
                    navController = navController,
                    profileImage = profileImage,
                    scope = this
                )
            }
            Spacer(modifier = Modifier.height(30.dp))
            // Each keystroke is forwarded to the view model, and the field shows the observed name
            // back, so the displayed text follows the view model's state.
            TextField(
                value = profileName.value,
                onValueChange = { onProfileNameChanged(model, it) },
                modifier = Modifier.clip(RoundedCornerShape(5.dp)).fillMaxWidth().background(FieldBackground),
                label = { Text(text = stringResource(R.string.profile_name)) },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                maxLines = 1,
                colors = TextFieldDefaults.colors(
                    cursorColor = AccentColor,
                    focusedIndicatorColor = IndicatorColor,
                    unfocusedIndicatorColor = IndicatorColor,
                    disabledIndicatorColor = IndicatorColor,
                    focusedLabelColor = SecondaryText
                )
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The 0.8 and 0.2 weights split the row so the labels take four fifths of the width
            // and the switch the rest.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    modifier = Modifier.weight(0.8f)
                )  {
                    Text(
                        text = stringResource(R.string.kids_mode),
                        color = Color.White,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = stringResource(R.string.without_porn),
                        color = SecondaryText,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // The switch shows the observed child flag, so a toggle appears only after the
                // view model updates that state.
                Switch(
                    checked = childProfile.value,
                    onCheckedChange = { onChildProfileChanged(model, it) },
                    modifier = Modifier.weight(0.2f),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = AccentColor,
                        checkedTrackColor = TrackColor,
                        uncheckedThumbColor = FieldBackground,
                        uncheckedTrackColor = TrackColor
                    )
                )
            }
        }
    }
}

@Composable
private fun profileAvatarImage(
    navController: NavHostController,
    profileImage: State<String>,
    scope: BoxScope
) {
    // Runs the body with the BadgedBox's BoxScope as receiver.
    with(scope) {
        // The stored image value goes through profileImageUrl before Coil loads it, using the nav
        // controller's context for the request.
        val builder = ImageRequest.Builder(navController.context)
            .data(profileImageUrl(profileImage.value))
        // crossfade fades the loaded image in, and allowHardware(false) keeps Coil from decoding
        // into hardware bitmaps.
        builder.crossfade(true)
        builder.allowHardware(false)

        // The image is cropped to a 100 dp square with slightly rounded corners.
        AsyncImage(
            model = builder.build(),
            contentDescription = stringResource(id = R.string.profile_image),
            modifier = Modifier
                .size(100.dp)
                .clip(RoundedCornerShape(3.dp)),
            contentScale = ContentScale.Crop
        )
    }
}

private fun navigateBack(navController: NavHostController) {
    navController.popBackStack()
}

private fun saveProfile(model: ProfileViewModel, navController: NavHostController) {
    // The screen is popped right after the call, without waiting on any outcome from addProfile.
    model.addProfile(navController.context)
    navController.popBackStack()
}

private fun dismissUnlockSheet(showSheet: MutableState<Boolean>, pin: String) {
    // Clearing the flag makes the next recomposition fall through to the form; the pin argument is
    // not read here.
    showSheet.value = false
}


private fun onProfileNameChanged(model: ProfileViewModel, name: String) {
    // Kept as a named helper so the text field's callback stays a single call into the view model.
    model.updateProfileName(name)
}

private fun onChildProfileChanged(model: ProfileViewModel, isChild: Boolean) {
    // Forwards the switch's new value; the switch redraws from the observed state.
    model.updateIsChildProfile(isChild)
}


// Hands the profile type to the avatar chooser through the saved state handle.
private fun openAvatarChooser(navController: NavHostController, isChild: State<Boolean>) {
    // This writes to this screen's entry, which the chooser reads as its previous entry.
    navController.currentBackStackEntry?.let {
        // Stores the switch's current value at the moment of the tap, so a later toggle is not
        // reflected in the value the chooser receives.
        it.savedStateHandle["isChildProfile"] = isChild.value
    }

    navController.currentBackStackEntry?.let {
        // This key is written as false on every call, whatever the child setting is.
        it.savedStateHandle["isAdultProfile"] = false
    }

    // Navigation comes after both writes so the values are already in the handle when the chooser
    // destination is composed.
    navController.navigate("choose_avatar")
}
