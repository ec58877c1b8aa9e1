/*
 * Builds the account screen and drives account-level actions: it shows a loading indicator until
 * the user, the main profile and the current profile are all non-null, then a lazy list with a
 * header, account details and connected devices. A LaunchedEffect keyed on the selected profile
 * loads the data in two rounds. When no profile is selected it asks for the selected profile, the
 * main profile and the user. Once a selected profile arrives, it loads that profile and the device
 * list. AccountScreen holds the sheet flags, the PIN-sheet flag and the pending device id, and
 * passes them down through buildAccountContent so taps in the sections can raise them. A device
 * disconnect runs either at once or, for a profile with a PIN, after UnLockProfileModal returns
 * the PIN to onPinSelected.
 */
package com.torritro.dixmax.android.components.authenticated.explore

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.bottomnav.PremiumDevicesViewModel
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.changePasswordSheet
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.deleteAccountSheet
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.LoadingIndicator
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.UnLockProfileModal
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.User
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.core.helpers.formatRelativeTimeSimple
import com.torritro.dixmax.android.core.helpers.getMonthFromDate
import com.torritro.dixmax.android.core.helpers.getYearFromDate
import com.torritro.dixmax.android.core.models.Device
import com.torritro.dixmax.android.core.models.PremiumDevicesUiState
import com.torritro.dixmax.android.interfaces.components.customBorder
import com.torritro.dixmax.android.ui.theme.BackgroundColor
import com.torritro.dixmax.android.ui.theme.BorderColor
import com.torritro.dixmax.android.ui.theme.PrimaryTextColor
import com.torritro.dixmax.android.ui.theme.SecondaryTextColor

/**
 * Shows the title, a "member since" line and the avatar. It dereferences mainProfile and profile
 * with !!, so it must only be composed after AccountScreen has checked that both are non-null.
 */
@Composable
private fun ProfileHeader(controller: NavController, mainProfile: State<UserProfile?>, profile: State<UserProfile?>, scope: LazyItemScope) {
    with(scope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column {
                Text(text = stringResource(id = R.string.my_account), fontSize = 22.sp)
                Row(
                    modifier = Modifier.padding(top = 5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.calendar),
                        contentDescription = null,
                        modifier = Modifier.size(30.dp)
                    )
                    // The text is joined from four parts: the member_since label, the month of the
                    // main profile's createdAt rendered in the current profile's displayLanguage,
                    // the date_of string and the year of the same createdAt.
                    Text(
                        text = "${stringResource(id = R.string.member_since)} ${
                            getMonthFromDate(mainProfile.value!!.createdAt, profile.value!!.displayLanguage)
                        } ${
                            stringResource(
                                id = R.string.date_of
                            )
                        } ${
                            getYearFromDate(mainProfile.value!!.createdAt)
                        }", color = SecondaryTextColor, fontSize = 12.sp, fontWeight = FontWeight.Normal
                    )
                }
            }

            Spacer(modifier = Modifier.weight(1f))
            // Coil loads the current profile's avatar using the NavController's context, with
            // crossfade and hardware bitmaps turned off. The image is cropped into a 50dp square
            // with 4dp rounded corners.
            AsyncImage(
                model = ImageRequest.Builder(controller.context)
                    .data(profile.value!!.avatar)
                    .crossfade(true)
                    .allowHardware(false)
                    .build(),
                contentDescription = stringResource(id = R.string.mainProfile),
                modifier = Modifier
                    .size(50.dp)
                    .clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop
            )
        }
        // This spacer sits outside the Row, so it adds an 8dp gap below the header within the same
        // list item.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Both clickable rows only call the callbacks they receive. In AccountScreen those callbacks raise
 * the flags that compose the change-password and delete-account sheets. The user state is
 * dereferenced with !!, which relies on the null check in AccountScreen.
 */
@Composable
private fun AccountInfoSection(user: State<User?>, showChangePassword: () -> Unit, showDeleteAccount: () -> Unit, scope: LazyItemScope) {
    with (scope) {
        // Modifier order matters here: the first padding insets the box by 10dp from the list
        // edges, the border is drawn at that inset, and the second padding spaces the text 10dp
        // inside the border.
        Column(modifier = Modifier
            .padding(start = 10.dp, end = 10.dp)
            .fillMaxWidth()
            .border(BorderStroke(1.dp, BorderColor))
            .padding(10.dp)
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            // Correo y nombre de usuario juntos
            Text(text = user.value!!.email, fontWeight = FontWeight.Normal)
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = "${stringResource(id = R.string.nickname)}: ${user.value!!.username}", color = SecondaryTextColor, fontSize = 13.sp)
        }

        // Cambiar contraseña
        Row(
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp)
                .fillMaxWidth()
                .clickable(onClick = showChangePassword)
                .customBorder(BorderColor, 1.dp)
                .padding(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the label take the free width, which pushes the arrow to the right
            // edge. Because clickable comes after the side padding on the Row, the tap area is the
            // bordered box including its 15dp inner padding, not the outer margin.
            Text(
                text = stringResource(id = R.string.change_password),
                modifier = Modifier.weight(1f),
                fontSize = 13.sp
            )
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.arrow_forward),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = SecondaryTextColor
            )
        }

        // Eliminar cuenta
        Row(
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp)
                .fillMaxWidth()
                .clickable(onClick = showDeleteAccount)
                .customBorder(BorderColor, 1.dp)
                .padding(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Tapping this row raises showDeleteAccount, and AccountScreen then composes
            // deleteAccountSheet with that same state object.
            Text(
                text = stringResource(id = R.string.delete_account),
                modifier = Modifier.weight(1f),
                fontSize = 13.sp
            )
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.arrow_forward),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = SecondaryTextColor
            )
        }
    }
}

/**
 * Lists the devices from uiState and sends each tap to onDeviceSelected. It writes to
 * pendingDeviceId and showPin so that AccountScreen can open the PIN sheet. The profile is only
 * read for hasPin and is not dereferenced here.
 */
@Composable
private fun DevicesSection(
    uiState: State<PremiumDevicesUiState>,
    devicesViewModel: PremiumDevicesViewModel,
    profile: State<UserProfile?>,
    controller: NavController,
    pendingDeviceId: MutableState<String?>,
    showPin: MutableState<Boolean>,
    scope: LazyItemScope
) {
    with (scope) {
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp)
                .fillMaxWidth()
                .border(BorderStroke(1.dp, BorderColor))
                .padding(10.dp)
        ) {
            Column(modifier = Modifier.padding(8.dp)) {
                Text(
                    text = stringResource(id = R.string.connected_devices),
                    color = PrimaryTextColor,
                    fontWeight = FontWeight.Normal
                )
                // The limit shown comes from uiState.maxDevices, appended after the max_devices
                // label.
                Text(
                    text = "${stringResource(id = R.string.max_devices)} ${uiState.value.maxDevices}",
                    color = SecondaryTextColor,
                    fontSize = 13.sp
                )
            }
            // When the list is empty, only a message is shown, so the remove-all action is never
            // offered without devices.
            if (uiState.value.devices.isNotEmpty()) {
                // Each row's onClick captures its own device. The subtitle turns device.lastSeen
                // into relative text with formatRelativeTimeSimple and the NavController's
                // context.
                uiState.value.devices.forEach { device ->
                    DeviceButton(
                        icon = ImageVector.vectorResource(id = R.drawable.remove_circle),
                        text = device.name,
                        subText = "${stringResource(id = R.string.lastSeen)}: ${
                            formatRelativeTimeSimple(
                                device.lastSeen,
                                controller.context
                            )
                        }",
                        onClick = {
                            onDeviceSelected(
                                pendingDeviceId = pendingDeviceId,
                                device = device,
                                showPinState = showPin,
                                model = devicesViewModel,
                                profileState = profile
                            )
                        },
                    )
                    // A divider follows every device row, the last one included, and a 2dp spacer
                    // then separates the list from the remove-all row.
                    Divider(thickness = 0.5.dp, color = BorderColor)
                }
                Spacer(modifier = Modifier.height(2.dp))
                DeviceButton(
                    icon = ImageVector.vectorResource(id = R.drawable.no_cell),
                    text = stringResource(id = R.string.remove_all_devices),
                    subText = stringResource(id = R.string.remove_all_devices_warning),
                    onClick = {
                        val userProfile = profile.value
                        if (userProfile != null && userProfile.hasPin) {
                            // Clearing the id is what marks the request as remove-all for
                            // onPinSelected. Without it, an id left over from a cancelled
                            // single-device attempt would send the entered PIN to disconnectDevice
                            // for that device instead of disconnecting all of them.
                            pendingDeviceId.value = null
                            showPin.value = true
                        } else {
                            // A profile that is null or has no PIN disconnects everything at once,
                            // passing null as the PIN.
                            devicesViewModel.disconnectAll(null)
                        }
                    }
                )
            } else {
                Text(
                    text = stringResource(id = R.string.no_connected_devices),
                    color = SecondaryTextColor,
                    fontSize = 13.sp,
                    modifier = Modifier.padding(8.dp)
                )
            }
        }
    }
}

/**
 * Builds a full-width clickable row with a bold title, a secondary subtitle and a trailing icon.
 * The text column has weight 1f, so the icon stays at the right edge even when the text is long.
 */
@Composable
fun DeviceButton(
    icon: ImageVector,
    text: String,
    subText: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = text,
                color = PrimaryTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 26.sp
            )
            Text(
                text = subText,
                color = SecondaryTextColor,
                fontSize = 12.sp,
                lineHeight = 16.sp
            )
        }
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(22.dp),
            tint = SecondaryTextColor
        )
    }
}

/**
 * This is not a composable. It adds three list items to the LazyListScope in a fixed order:
 * header, account info and devices. Inside each item block, this is the LazyItemScope that the
 * section receives as scope.
 */
private fun buildAccountContent(
    controller: NavController,
    mainProfile: State<UserProfile?>,
    profile: State<UserProfile?>,
    user: State<User?>,
    showChangePassword: () -> Unit,
    showDeleteAccount: () -> Unit,
    devicesViewModel: PremiumDevicesViewModel,
    uiState: State<PremiumDevicesUiState>,
    pendingDeviceId: MutableState<String?>,
    showPin: MutableState<Boolean>,
    scope: LazyListScope
) {
    with(scope) {
        item {
            ProfileHeader(
                controller, mainProfile, profile, this
            )
        }
        item {
            AccountInfoSection(
                user = user, showChangePassword = showChangePassword, showDeleteAccount = showDeleteAccount, this
            )
        }
        item {
            DevicesSection(
                uiState, devicesViewModel, profile, controller, pendingDeviceId, showPin, this
            )
        }
    }
}

/**
 * Both ViewModels default to Hilt-provided instances, and callers may pass their own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountScreen(
    navController: NavController,
    profileViewModel: ProfileViewModel = hiltViewModel(),
    premiumDevicesViewModel: PremiumDevicesViewModel = hiltViewModel()
) {
    // The LiveData sources are observed as State and hold null until their first value arrives.
    // uiState comes from collectAsState without an initial value, so it always holds a non-null
    // PremiumDevicesUiState.
    val selectedProfile = profileViewModel.selectedProfile.observeAsState()
    val profile = profileViewModel.profile.observeAsState()
    val mainProfile = profileViewModel.mainProfile.observeAsState()
    val user = profileViewModel.user.observeAsState()
    // These flags and the pending id are kept with remember, so they survive recomposition but
    // start over if the screen leaves composition.
    val showChangePassword = remember { mutableStateOf(false) }
    val showDeleteAccount = remember { mutableStateOf(false) }
    val uiState = premiumDevicesViewModel.uiState.collectAsState()
    val pendingDeviceId = remember { mutableStateOf<String?>(null) }
    val showPinSheet = remember { mutableStateOf(false) }

    // Fondo
    Column(
        modifier = Modifier
            .background(BackgroundColor)
            .padding(10.dp)
            .fillMaxSize()
    ) {
        // Every section dereferences these three states with !!. This single check is what
        // prevents those dereferences from throwing, so any new section that reads them must stay
        // inside this branch.
        if (profile.value != null && user.value != null && mainProfile.value != null) {
            // Each modal is composed only while its flag is true. The remembered sheet state
            // leaves composition with it, so every opening starts with a fresh state. The same
            // MutableState goes in as visibleState.
            if (showChangePassword.value) changePasswordSheet(
                state = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                visibleState = showChangePassword,
                navController
            )
            if (showDeleteAccount.value) deleteAccountSheet(
                state = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                visibleState = showDeleteAccount,
                navController
            )
            // A single sheet serves both single-device and remove-all disconnects; pendingDeviceId
            // tells onPinSelected which one to run.
            if (showPinSheet.value) {
                // The sheet is given profile.value!!, so it is composed only while the current
                // profile is present.
                if (profile.value != null) {
                    // onSuccess reads pendingDeviceId.value when the PIN is returned, not when the
                    // sheet opened. Whatever the last tap stored, a device id or null, decides
                    // between a single disconnect and disconnecting all.
                    UnLockProfileModal(
                        state = rememberModalBottomSheetState(skipPartiallyExpanded = true),
                        showBottomSheet = showPinSheet,
                        profile = profile.value!!,
                        profileViewModel = profileViewModel,
                        onSuccess = { pin ->
                            onPinSelected(
                                pendingDeviceId.value,
                                premiumDevicesViewModel,
                                pin
                            )
                        },
                        title = stringResource(id = R.string.provide_a_pin_to_remove_the_device)
                    )
                }
            }

            // Construir el contenido perezoso de la pantalla
            LazyColumn() {
                // The two lambdas only raise their flags, and showPinSheet goes down as the
                // showPin state that the devices section sets.
                buildAccountContent(
                    navController, mainProfile, profile, user, { setFlagTrue(showChangePassword) }, { setFlagTrue(showDeleteAccount) },
                    premiumDevicesViewModel, uiState, pendingDeviceId, showPinSheet, this
                )
            }
        } else {
            // Indicador de carga mientras los datos son nulos
            LoadingIndicator()
        }
    }
    // Carga de datos según el perfil seleccionado
    LaunchedEffect(selectedProfile.value) {
        if (selectedProfile.value == null) {
            profileViewModel.selectedProfile()
            profileViewModel.loadMainProfile()
            profileViewModel.loadUser()
        } else {
            profileViewModel.loadProfile(selectedProfile.value!!.id)
            premiumDevicesViewModel.loadDevices()
        }
    }
}

/**
 * The flags are only ever raised here. The modal holds the same state object as visibleState or showBottomSheet.
 */
private fun setFlagTrue(mutableState: MutableState<Boolean>) {
    mutableState.value = true
}

// Sin dispositivo pendiente se desconectan todos; si no, solo el dispositivo guardado
private fun onPinSelected(pendingDeviceId: String?, premiumDevicesViewModel: PremiumDevicesViewModel, pin: String) {
    // A null id is how the remove-all row marks its request, so this branch serves that row's PIN
    // path.
    if (pendingDeviceId == null) {
        premiumDevicesViewModel.disconnectAll(pin)
    } else {
        premiumDevicesViewModel.disconnectDevice(pin, pendingDeviceId)
    }
}

/**
 * Receives the states themselves rather than their values so it can write pendingDeviceId and
 * showPinState. A null profile is treated as having no PIN, so the device is disconnected at once
 * without asking.
 */
private fun onDeviceSelected(
    pendingDeviceId: MutableState<String?>,
    device: Device,
    showPinState: MutableState<Boolean>,
    model: PremiumDevicesViewModel,
    profileState: State<UserProfile?>
) {
    // The profile is read at tap time, so a PIN added or removed since the list was drawn takes
    // effect on the next tap.
    val profile = profileState.value
    if (profile != null && profile.hasPin) {
        // pendingDeviceId stores the device id. The id is kept until
        // UnLockProfileModal returns the PIN, and onPinSelected then pairs the two.
        pendingDeviceId.value = device.deviceId
        showPinState.value = true
    } else {
        // Llamamos al método del ViewModel para desconectar el dispositivo
        model.disconnectDevice(null, device.deviceId)
    }
}
