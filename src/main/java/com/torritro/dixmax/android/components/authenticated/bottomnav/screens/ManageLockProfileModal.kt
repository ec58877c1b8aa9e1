/*
 * Bottom sheets for setting, changing and removing a profile's PIN lock. ManageLockProfileModal
 * picks the flow from profile.hasPin: CreatePinModal shows a prompt and then the UpdatePin form,
 * while LockedProfileModal offers change and remove, sending both through UnLockProfileModal to
 * check the current PIN first. Every PIN row is an OtpTextField over a list of four
 * single-character strings. Results come back asynchronously through the view model's pinUpdated
 * and pinCorrect LiveData, which PinUpdatedObserver watches. A flow closes by writing false into
 * the caller's showBottomSheet and handing the entered PIN to onSuccess.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Observer
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.ui.common.customComposableViews.PasswordTextField
import com.torritro.dixmax.android.ui.theme.AccentColor
import com.torritro.dixmax.android.ui.theme.AppTheme
import com.torritro.dixmax.android.ui.theme.ButtonContentColor
import com.torritro.dixmax.android.ui.theme.IconCircleColor
import com.torritro.dixmax.android.ui.theme.SecondaryTextColor
import com.torritro.dixmax.android.ui.theme.SheetBackgroundColor

/**
 * Re-evaluates profile.hasPin on each recomposition and passes the same sheet state, visibility
 * flag, view model and callback to whichever branch it picks, so both flows close through the
 * caller's showBottomSheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ManageLockProfileModal(
    state: SheetState,
    showBottomSheet: MutableState<Boolean>,
    profile: UserProfile,
    profileViewModel: ProfileViewModel,
    onSuccess: (String) -> Unit
) {
    if (profile.hasPin) {
        LockedProfileModal(state, showBottomSheet, profile, profileViewModel, onSuccess)
    } else {
        CreatePinModal(state, showBottomSheet, profile, profileViewModel, onSuccess)
    }
}


/**
 * Two-step sheet for a profile without a PIN: the prompt comes first, and the UpdatePin form
 * follows once the prompt's button sets createPinRequested. The flag is remembered, so it resets
 * to false only when this composable leaves composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreatePinModal(
    state: SheetState,
    showBottomSheet: MutableState<Boolean>,
    profile: UserProfile,
    profileViewModel: ProfileViewModel,
    onSuccess: (String) -> Unit
) {

    // Set by the prompt's button; the sheet then shows the form for the new PIN.
    val createPinRequested = remember { mutableStateOf(false) }

    // Dismissal only writes false into the caller's flag and leaves createPinRequested as it is.
    ModalBottomSheet(
        onDismissRequest = { showBottomSheet.value = false },
        sheetState = state,
        containerColor = SheetBackgroundColor,
    ) {
        // Content for creating a new PIN
        if (createPinRequested.value) {
            // UpdatePin has no sheet of its own, so it renders inside this one, and clearing
            // showBottomSheet from it closes this modal.
            UpdatePin(profileViewModel, profile.id, showBottomSheet, onSuccess)
        } else {
            PinPromptContent(createPinRequested)
        }
    }
}

/**
 * Emits a lock badge, title, description and button with no layout of its own, so they stack in
 * the calling sheet's column. The button's only effect is setting createRequested to true, which
 * CreatePinModal reads to switch to the form.
 */
@Composable
fun PinPromptContent(createRequested: MutableState<Boolean>) {
    // The clip comes before size and background, so the 72 dp background is drawn as a circle
    // behind the centred icon.
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .size(72.dp)
            .background(IconCircleColor)
    ) {
        Icon(
            imageVector = Icons.Outlined.Lock,
            contentDescription = stringResource(R.string.profile_lock_icon_description),
            tint = AccentColor,
            modifier = Modifier
                .size(36.dp)
                .align(Alignment.Center)
        )
    }

    Spacer(Modifier.height(20.dp))

    Text(
        text = stringResource(R.string.create_pin_title),
        color = AccentColor,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )

    Spacer(Modifier.height(10.dp))

    Text(
        text = stringResource(R.string.create_pin_description),
        color = SecondaryTextColor,
    )

    Spacer(Modifier.height(30.dp))

    Button(
        onClick = { createRequested.value = true },
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = AccentColor,
            contentColor = ButtonContentColor,
        ),
        content = {
            Text(
                text = "Create PIN",
                fontWeight = FontWeight.Bold,
            )
        }
    )
}

/**
 * Draws one field per entry of otpValues and moves focus as digits are typed or erased. The field
 * count comes from the list's size, while length only decides when focus stops moving forward;
 * both callers pass four for each. onOtpComplete fires on every edit that leaves all entries
 * non-empty, and also on the keyboard's Done action whatever the entries hold, so it can run more
 * than once for one PIN.
 */
@Composable
fun OtpTextField(
    length: Int,
    otpValues: SnapshotStateList<String>,
    onOtpComplete: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // Attached only to the first field, so the launch effect at the end can focus it.
    val focusRequester = remember { FocusRequester() }

    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The row is built by iterating the list, so changing the size of otpValues changes how
        // many fields appear.
        otpValues.forEachIndexed { index, _ ->
            OutlinedTextField(
                value = otpValues[index],
                onValueChange = { input ->
                    // Update OTP value for the current index
                    otpValues[index] = input.takeLast(1)

                    // Move focus to the next field or submit when complete
                    if (input.isNotEmpty() && index < length - 1) {
                        // takeLast(1) keeps only the newest character: typing 7 into a field
                        // holding 3 gives input "37" and stores "7", and pasting "1234" stores
                        // "4". A non-empty input therefore means the field now holds one
                        // character, and the last field (index length - 1) never moves focus
                        // forward.
                        focusManager.moveFocus(FocusDirection.Next)
                    }

                    // If all fields are filled, call onOtpComplete
                    if (otpValues.all { it.isNotEmpty() }) {
                        // Joins the entries in index order, so entries 1, 2, 3, 4 give "1234".
                        // Retyping a digit in a full row passes this check again and calls
                        // onOtpComplete with the new value.
                        onOtpComplete(otpValues.joinToString(""))
                    }
                },
                modifier = (if (index == 0) Modifier.focusRequester(focusRequester) else Modifier)
                    .width(50.dp)
                    .height(60.dp)
                    .onKeyEvent { event ->
                        if (event.type == KeyEventType.KeyUp && event.key == Key.Backspace) {
                            // Backspace is handled on key up, apart from onValueChange. A field
                            // that holds a digit is cleared in place. An empty field steps back
                            // and clears the previous field, so one press in an empty field 2
                            // erases field 1's digit.
                            when {
                                otpValues[index].isNotEmpty() -> {
                                    // Clear the current field
                                    otpValues[index] = ""
                                }

                                // Index 0 has no previous field, so an empty first field matches
                                // neither branch and nothing changes.
                                index > 0 -> {
                                    // Move to the previous field and clear it
                                    otpValues[index - 1] = ""
                                    focusManager.moveFocus(FocusDirection.Previous)
                                }
                            }
                            // Every Backspace key up is reported as consumed, including the no-op
                            // case at index 0.
                            true // Event handled
                        } else {
                            false
                        }
                    },
                textStyle = MaterialTheme.typography.titleMedium.copy(textAlign = TextAlign.Center),
                singleLine = true,
                maxLines = 1,
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                        onOtpComplete(otpValues.joinToString(""))
                    }
                )
            )
        }
    }

    // Keyed on Unit, so focus is requested once when the row enters composition, not on later
    // recompositions.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus() // Focus on the first OTP field
    }
}

/**
 * Manages a profile that already has a PIN. The four remembered flags decide which sheet is
 * composed and what a passed verification leads to. Only one sheet exists at a time, because the
 * verification sheet replaces the options sheet while shouldUnlockProfile is true. Change ends in
 * UpdatePin inside the options sheet, and remove ends in profileViewModel.removePin after the
 * modal has closed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LockedProfileModal(
    state: SheetState,
    showBottomSheet: MutableState<Boolean>,
    profile: UserProfile,
    profileViewModel: ProfileViewModel,
    onSuccess: (String) -> Unit
) {
    // Captured here so the remove branch can hand a Context to removePin.
    val context = LocalContext.current
    // changePinRequested and removePinRequested record which action was requested.
    // shouldUnlockProfile shows the verification sheet, and pinVerified records a
    // passed check for the change flow.
    val changePinRequested = remember { mutableStateOf(false) }
    val removePinRequested = remember { mutableStateOf(false) }
    val shouldUnlockProfile = remember { mutableStateOf(false) }
    val pinVerified = remember { mutableStateOf(false) }

    // A change request first goes through PIN verification. Clearing removePinRequested makes the
    // success callback mark the PIN verified instead of removing it.
    LaunchedEffect(changePinRequested.value) {
        // Changing the PIN requires the current PIN first
        if (changePinRequested.value && !pinVerified.value) {
            removePinRequested.value = false
            // The effect re-runs only when changePinRequested changes value, not when the other
            // flags change.
            shouldUnlockProfile.value = true
        }
    }

    // First show PIN verification modal
    if (shouldUnlockProfile.value) {
        // Uses a separate sheet state with skipPartiallyExpanded, so it opens fully expanded.
        // Passing shouldUnlockProfile as its visibility flag means its own close writes false
        // there, which brings back the options sheet.
        UnLockProfileModal(
            state = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            showBottomSheet = shouldUnlockProfile,
            profile = profile,
            profileViewModel = profileViewModel,
            onSuccess = { pin ->
                shouldUnlockProfile.value = false
                if (removePinRequested.value) {
                    // Cleared before the call, so the next verification defaults to the change
                    // path.
                    removePinRequested.value = false
                    // The whole modal closes before the removal call; removePin gets the verified
                    // PIN and the profile id.
                    showBottomSheet.value = false
                    // Once removed, onSuccess reports it as the change branch does.
                    profileViewModel.removePin(pin, context, profile.id) { onSuccess(pin) }
                } else {
                    // Change flow: changePinRequested is still true, so the outer sheet now renders
                    // UpdatePin.
                    pinVerified.value = true
                }
            },
            onDismiss = {
                shouldUnlockProfile.value = false
                showBottomSheet.value = false
                removePinRequested.value = false
            },
            title = stringResource(R.string.current_pin_title)
        )
    } else {
        // Dismissal clears visibility and any pending remove request, but changePinRequested and
        // pinVerified keep their values while this composable stays in composition.
        ModalBottomSheet(
            onDismissRequest = {
                showBottomSheet.value = false
                shouldUnlockProfile.value = false
                removePinRequested.value = false
            },
            sheetState = state,
            containerColor = SheetBackgroundColor,
        ) {
            // Content for managing the existing locked profile
            if (changePinRequested.value && pinVerified.value) {
                // Reached only after verification has set pinVerified. UpdatePin then closes the
                // modal through showBottomSheet and reports the new PIN.
                UpdatePin(profileViewModel, profile.id, showBottomSheet, onSuccess)
            } else {
                PinOptionsContent(changePinRequested) {
                    // removePinRequested is set before the verification sheet opens, so its success
                    // callback takes the remove branch.
                    removePinRequested.value = true
                    shouldUnlockProfile.value = true
                }
            }
        }
    }

}

/**
 * Options for a locked profile. The two buttons start their flows differently: Change PIN only
 * sets the shared changeRequested flag, which LockedProfileModal's effect turns into verification,
 * while Remove PIN calls onRemovePIN directly.
 */
@Composable
fun PinOptionsContent(
    changeRequested: MutableState<Boolean>,
    onRemovePIN: () -> Unit
) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .size(72.dp)
            .background(IconCircleColor)
    ) {
        Icon(
            imageVector = Icons.Outlined.Lock,
            contentDescription = stringResource(R.string.profile_lock_icon_description),
            tint = AccentColor,
            modifier = Modifier
                .size(36.dp)
                .align(Alignment.Center)
        )
    }

    Spacer(Modifier.height(20.dp))

    Text(
        text = stringResource(R.string.profile_locked_title),
        color = AccentColor,
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )

    Spacer(Modifier.height(10.dp))

    Text(
        text = stringResource(R.string.profile_locked_description),
        color = SecondaryTextColor,
    )

    Spacer(Modifier.height(30.dp))

    Button(
        onClick = {
            changeRequested.value = true
        },
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = AccentColor,
            contentColor = ButtonContentColor,
        ),
        content = {
            Text(
                text = "Change PIN",
                fontWeight = FontWeight.Bold,
            )
        }
    )

    Spacer(Modifier.height(10.dp))

    Button(
        onClick = { onRemovePIN() },
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = AccentColor,
            contentColor = ButtonContentColor,
        ),
        content = {
            Text(
                text = "Remove PIN",
                fontWeight = FontWeight.Bold,
            )
        }
    )
}

/**
 * Takes a four-digit PIN and hands each completed entry, with the profile id, to
 * profileViewModel.loginProfile. The result arrives later through pinUpdated and pinCorrect. A
 * correct PIN closes the sheet through showBottomSheet and passes the entered PIN to onSuccess. A
 * wrong one empties the fields and shows a toast so the user can retype. The title defaults to the
 * unlock string, and LockedProfileModal passes the current-PIN title and its own dismiss handler.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UnLockProfileModal(
    state: SheetState,
    showBottomSheet: MutableState<Boolean>,
    profile: UserProfile,
    profileViewModel: ProfileViewModel,
    onSuccess: (String) -> Unit,
    onDismiss: () -> Unit = {},
    title: String = stringResource(R.string.unlock_profile_title)
) {

    // Needed to build the incorrect-PIN toast.
    val context = LocalContext.current
    // The PIN length is fixed at 4. The length check below compares against otpLength.
    val otpLength by remember { mutableIntStateOf(4) }
    // The spread of a four-element array of empty strings starts the list as four empty entries,
    // so OtpTextField draws four fields.
    val otpValues = remember { mutableStateListOf(*Array(otpLength) { "" }) } // Manage OTP values

    val isLoading by profileViewModel.isLoading.observeAsState(initial = false)

    val showError = remember { mutableStateOf(false) }
    // Holds the last complete entry. The observer needs its length to be four, so a pinUpdated
    // value delivered before any entry is ignored.
    val pin = remember { mutableStateOf("") } // Pin field state
    // The observer outlives single recompositions, so it reads onSuccess through this holder to
    // call the latest lambda the caller passed.
    val currentOnSuccess by rememberUpdatedState(onSuccess)


    // Clears the caller's flag first, then runs onDismiss so LockedProfileModal can reset its own
    // flags.
    ModalBottomSheet(
        onDismissRequest = {
            showBottomSheet.value = false
            onDismiss()
        },
        sheetState = state,
        containerColor = SheetBackgroundColor
    ) {
            Text(text = title)

            OtpTextField(
                length = otpLength,
                otpValues = otpValues,
                onOtpComplete = { enteredOtp ->
                    pin.value = enteredOtp
                    // The server checks the PIN; its answer flips pinUpdated/pinCorrect below.
                    profileViewModel.loginProfile(enteredOtp, profile.id)
                }
            )
    }

    // Sees every value set on pinUpdated, also a retry whose reset to false and answer fall in one
    // frame (a LaunchedEffect keyed on the observed state misses that). It acts only once a full
    // four-character PIN has been entered. The pinCorrect value, set just before, decides between
    // success and retry.
    PinUpdatedObserver(profileViewModel) { pinUpdated ->
        if(pin.value.length == otpLength && pinUpdated) {
            // Only a Boolean true counts as success; false and a null value both take the retry
            // branch.
            if (profileViewModel.pinCorrect.value == true) {
                // Visibility is cleared before the callback, so for LockedProfileModal
                // shouldUnlockProfile is already false when its onSuccess runs.
                showBottomSheet.value = false
                currentOnSuccess(pin.value)
            } else {
                // Emptying the list redraws all four fields blank. pin.value keeps the rejected
                // entry until the next complete one replaces it.
                otpValues.fill("") // Clear the fields
                Toast.makeText(context, context.getString(R.string.incorrect_pin), Toast.LENGTH_SHORT).show()
            }
        }
    }
}

/**
 * Form for setting a new PIN: four digit fields, an account-password field that appears once the
 * PIN is complete, and a button that sends PIN, password, context and profile id to
 * profileViewModel.updatePin. While the view model's isLoading is true, LoadingIndicator replaces
 * the whole form. It has no sheet of its own; both callers here compose it inside theirs, and it
 * closes them through showBottomSheet.
 */
@Composable
fun UpdatePin(
    profileViewModel: ProfileViewModel,
    profileId: Int,
    showBottomSheet: MutableState<Boolean>,
    onSuccess: (String) -> Unit,
    postAction: Boolean = true,
) {

    val context = LocalContext.current
    val otpLength by remember { mutableIntStateOf(4) }
    // These states are remembered here, outside the loading branch, so the entered digits and PIN
    // survive while the form is swapped out for the indicator. OtpTextField's focus effect runs
    // again when the form returns.
    val otpValues = remember { mutableStateListOf(*Array(otpLength) { "" }) }

    val pin = remember { mutableStateOf("") } // Pin field state
    val password = remember { mutableStateOf("") } // Account password field state
    val showConfirmPin = remember { mutableStateOf(false) }
    // Passed on to PasswordTextField together with the pin_credentials_error text.
    val incorrectCredentialsError by profileViewModel.incorrectCredentialsError.observeAsState(initial = false)
    val currentOnSuccess by rememberUpdatedState(onSuccess)
    val isLoading by profileViewModel.isLoading.observeAsState(initial = false)

    // The observer at the end sits outside this if, so it stays registered while loading.
    if (isLoading) {
        LoadingIndicator()
    } else {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .size(72.dp)
                .background(IconCircleColor)
        ) {
            Icon(
                imageVector = Icons.Outlined.Lock,
                contentDescription = stringResource(R.string.profile_lock_icon_description),
                tint = AccentColor,
                modifier = Modifier
                    .size(36.dp)
                    .align(Alignment.Center)
            )
        }

        Spacer(Modifier.height(20.dp))

        Text(
            text = stringResource(R.string.update_pin_title),
            color = AccentColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        Spacer(Modifier.height(16.dp))

        // Completing the row stores the PIN and reveals the password field. Editing a digit in a
        // full row calls this again with the new value, and showConfirmPin stays true.
        OtpTextField(
            length = otpLength,
            otpValues = otpValues,
            onOtpComplete = { enteredOtp ->
                pin.value = enteredOtp
                showConfirmPin.value = true
            }
        )

        // Once a PIN is entered, ask for the account password, which the server requires to set it
        // (code 96 when wrong).
        if (showConfirmPin.value) {
            // Shown once a full PIN exists and not hidden again. The button sends whatever
            // password holds, including an empty string.
            PasswordTextField(
                Modifier
                    .fillMaxWidth()
                    .padding(top = AppTheme.spacing.medium),
                password.value,
                { password.value = it },
                stringResource(R.string.account_password_label),
                incorrectCredentialsError,
                showConfirmPin.value,
                stringResource(R.string.pin_credentials_error),
                ImeAction.Done
            )
        }

        Spacer(Modifier.height(30.dp))

        // pin.value is only set from a completed row, so the four-character rule that enables the
        // button and guards the call holds once a row has been completed.
        Button(
            onClick = {
                if (pin.value.length == otpLength) {
                    profileViewModel.updatePin(
                        pin.value,
                        password.value,
                        context,
                        profileId
                    )
                }
            },
            enabled = pin.value.length == otpLength,
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = AccentColor,
                contentColor = ButtonContentColor,
            ),
            content = {
                Text(
                    text = "Update PIN",
                    fontWeight = FontWeight.Bold,
                )
            }
        )
    }

    // With postAction true, which is the default, pinUpdated set to true closes the sheet. The
    // entered PIN is then reported to onSuccess. pinUpdated may still be true from the PIN check
    // that opened this form, so it counts only once a new PIN has been entered here.
    PinUpdatedObserver(profileViewModel) { pinUpdated ->
        // Check if PIN was updated after showing the PIN modal
        if (postAction && pinUpdated && pin.value.isNotEmpty()) {
            // Clearing the caller's flag here is what closes the surrounding modal after an
            // update.
            showBottomSheet.value = false
            currentOnSuccess(pin.value)
        }
    }
}

/**
 * Calls onChange with every value set on the view model's pinUpdated while in composition
 * (first with the current one).
 */
@Composable
private fun PinUpdatedObserver(profileViewModel: ProfileViewModel, onChange: (Boolean) -> Unit) {
    // Lets the registered observer call the latest onChange without registering again on every
    // recomposition.
    val currentOnChange by rememberUpdatedState(onChange)
    // Keyed on the view model: passing a different instance removes the old observer and registers
    // on the new one, and leaving composition removes it as well.
    DisposableEffect(profileViewModel) {
        val observer = Observer<Boolean> { currentOnChange(it) }
        // observeForever has no lifecycle owner and is active at once, so the removeObserver in
        // onDispose is what ends delivery.
        profileViewModel.pinUpdated.observeForever(observer)
        onDispose { profileViewModel.pinUpdated.removeObserver(observer) }
    }
}
