/*
 * Builds a Jetpack Compose settings screen with rows for mobile data saving, notifications, test
 * versions, video quality, account and app version. AppConfigurationScreen observes LiveData from
 * two Hilt view models. It shows LoadingIndicator until config, profile and user are all non-null,
 * then lays out headed sections in a LazyColumn. ConfigOption draws each row, choosing between a
 * custom content slot and a plain description and ending with either a switch or a trailing icon.
 * OptionCategory draws section headers, and ContentDescriptions stacks secondary lines. Data
 * loading is started by effects that run after the first composition.
 */
package com.torritro.dixmax.android.components.authenticated.explore

import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.NetworkCell
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.VideoSettings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.torritro.dixmax.android.BuildConfig
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.LoadingIndicator
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.MobileDataSaverSheet
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel
import com.torritro.dixmax.android.core.helpers.canSendNotifications
import com.torritro.dixmax.android.core.helpers.defaultMaxQuality
import com.torritro.dixmax.android.core.helpers.getDateFromTime
import com.torritro.dixmax.android.core.helpers.getMobileDataSaverTitle
import com.torritro.dixmax.android.core.helpers.openNotificationSettings
import com.torritro.dixmax.android.core.helpers.requireNotificationPermission
import com.torritro.dixmax.android.core.helpers.restartApp
import com.torritro.dixmax.android.core.persistence.AppConfigViewModel
import com.torritro.dixmax.android.ui.theme.Accent
import com.torritro.dixmax.android.ui.theme.IconTint
import com.torritro.dixmax.android.ui.theme.OptionBackground
import com.torritro.dixmax.android.ui.theme.SwitchTrack
import com.torritro.dixmax.android.ui.theme.TextPrimary
import com.torritro.dixmax.android.ui.theme.TextSecondary

/**
 * Both view models default to Hilt-provided instances, so callers normally pass only
 * navController, whose context serves as the Context for every helper call here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppConfigurationScreen(
    navController: NavController,
    appConfigViewModel: AppConfigViewModel = hiltViewModel(),
    profileViewModel: ProfileViewModel = hiltViewModel()
) {
    // profile and user stay null until ProfileViewModel loads them, and either null keeps the
    // loading branch on screen.
    val profile by profileViewModel.mainProfile.observeAsState()
    val user by profileViewModel.user.observeAsState()
    val appVersionLabel = stringResource(id = R.string.appVersionLabel)

    val appConfig by appConfigViewModel.config.observeAsState()
    // observeAsState shows the initial value until the LiveData emits; without one it would yield
    // null.
    val maxQuality by appConfigViewModel.maxQuality.observeAsState(initial = defaultMaxQuality())
    // Before the view model emits, the notification row reflects the current result of
    // canSendNotifications.
    val notificationsEnabled by appConfigViewModel.notificationEnabled.observeAsState(
        initial = canSendNotifications(navController.context)
    )

    // The MutableState object itself is passed to MobileDataSaverSheet, so the sheet and this
    // screen share one flag that decides whether the sheet is composed.
    val showSheet = remember { mutableStateOf(false) }

    // Reload the notification state every time the screen is resumed.
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on lifecycleOwner: if the owner changes, onDispose removes the old observer before a
    // new one is added, so observers never pile up on a lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                appConfigViewModel.loadNotification(navController.context)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // The !! reads below depend on this check, because they run in the same composition that
        // passed it.
        if (appConfig != null && profile != null && user != null) {
            if (showSheet.value) {
                // The sheet state exists only while the sheet is shown, and skipPartiallyExpanded
                // makes it open straight to its full height.
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                MobileDataSaverSheet(sheetState, showSheet, navController)
            }
            Column(modifier = Modifier.fillMaxSize()) {
                LazyColumn {
                    item { OptionCategory(title = stringResource(id = R.string.header_mobileData)) }
                    item {
                        ConfigOption(
                            title = stringResource(id = R.string.mobile_data_saver),
                            desc = getMobileDataSaverTitle(appConfig!!.mobileDataSaver, navController.context),
                            icon = Icons.Default.NetworkCell,
                            onClick = { showSheet.value = true }
                        )
                    }
                    item { OptionCategory(title = stringResource(id = R.string.header_appNotifications)) }
                    item {
                        ConfigOption(
                            title = stringResource(id = R.string.app_notifications),
                            desc = "$appVersionLabel " + stringResource(
                                id = if (notificationsEnabled) {
                                    R.string.notifications_enabled
                                } else {
                                    R.string.notifications_disabled
                                }
                            ),
                            icon = Icons.Default.Notifications,
                            onClick = {
                                val context = navController.context
                                if (requireNotificationPermission(context)) {
                                    if (notificationsEnabled) {
                                        restartApp(context)
                                    }
                                    appConfigViewModel.loadNotification(context)
                                    // VERSION_CODES.O is API 26; below it, a toast is shown
                                    // instead of opening the notification settings screen.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        openNotificationSettings(context)
                                    } else {
                                        Toast.makeText(
                                            context,
                                            context.getString(R.string.notification_settings_unavailable),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                } else {
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.notification_settings_unavailable),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            },
                            isCheckOption = notificationsEnabled,
                            isEnabled = requireNotificationPermission(navController.context)
                        )
                    }
                    item { OptionCategory(title = stringResource(id = R.string.header_testVersions)) }
                    item {
                        ConfigOption(
                            title = stringResource(id = R.string.receive_tests_versions),
                            desc = stringResource(
                                id = if (appConfig!!.receiveTestsVersions) {
                                    R.string.receive_tests_versions_enabled
                                } else {
                                    R.string.receive_tests_versions_disabled
                                }
                            ),
                            icon = Icons.Default.Build,
                            onClick = {
                                appConfigViewModel.onReceiveTestsVersionsChanged(!appConfig!!.receiveTestsVersions)
                            },
                            isCheckOption = appConfig!!.receiveTestsVersions,
                            isEnabled = true
                        )
                    }
                    item { OptionCategory(title = stringResource(id = R.string.header_advanced)) }
                    item {
                        // These rows are informational: onClick does nothing, and the content slot
                        // replaces desc to show several lines.
                        ConfigOption(
                            title = stringResource(id = R.string.video_quality),
                            content = {
                                ContentDescriptions(
                                    listOf(
                                        stringResource(id = R.string.max_quality) + ": " + maxQuality,
                                        stringResource(id = R.string.codec) + ": H264 (AVC)"
                                    )
                                )
                            },
                            icon = Icons.Default.VideoSettings,
                            onClick = {}
                        )
                        // This row gets a trailing icon because isCheckOption is left null.
                        // Clicking it navigates to the "account" route.
                        ConfigOption(
                            title = stringResource(id = R.string.account),
                            content = {
                                ContentDescriptions(
                                    listOf(
                                        stringResource(id = R.string.email) + ": " + user!!.email,
                                        stringResource(id = R.string.username) + ": " + user!!.username,
                                        stringResource(id = R.string.created_at) + ": " +
                                            getDateFromTime(profile!!.createdAt)
                                    )
                                )
                            },
                            icon = ImageVector.vectorResource(id = R.drawable.ic_account),
                            onClick = { navController.navigate("account") },
                            tailIcon = Icons.AutoMirrored.Filled.OpenInNew
                        )
                        // VERSION_NAME is fixed at build time by BuildConfig.
                        ConfigOption(
                            title = appVersionLabel,
                            content = { ContentDescriptions(listOf(BuildConfig.VERSION_NAME)) },
                            icon = Icons.Default.Info,
                            onClick = {}
                        )
                        // The video, account and version rows share one lazy item, so they compose
                        // together, and this spacer pads the end of the list.
                        Spacer(modifier = Modifier.height(20.dp))
                    }
                }
            }
        } else {
            LoadingIndicator()
        }
    }

    // Keyed on Unit, this runs once when the screen enters composition and not again on
    // recomposition. Its position after the Column does not delay it.
    LaunchedEffect(Unit) {
        appConfigViewModel.onLoad(navController.context)
    }

    // Keyed on profile, this restarts whenever profile changes, but it only loads while profile is
    // null. If profile goes from null to a loaded value, the effect restarts and skips the load. A
    // null-to-null result leaves the key unchanged, so no retry happens.
    LaunchedEffect(profile) {
        if (profile == null) {
            profileViewModel.loadMainProfile()
            profileViewModel.loadUser()
        }
    }
}


/**
 * Precedence rules: content wins over desc, and a non-null isCheckOption wins over tailIcon.
 * isEnabled defaults to false, so any caller that wants a visible switch must pass isEnabled =
 * true explicitly.
 */
@Composable
fun ConfigOption(
    title: String,
    content: (@Composable () -> Unit)? = null,
    desc: String? = null,
    icon: ImageVector,
    onClick: () -> Unit,
    isCheckOption: Boolean? = null,
    tailIcon: ImageVector? = null,
    isEnabled: Boolean = false
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(OptionBackground)
            .clickable { onClick() }
            .padding(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The contentDescription is null, so accessibility services treat the icon as decorative.
        Icon(icon, null, modifier = Modifier.size(24.dp), tint = IconTint)
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) lets the text column take all remaining width, which pushes the switch or
        // trailing icon to the right edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(title, color = TextPrimary, fontSize = 14.sp)
            if (content != null) {
                content()
            } else if (desc != null) {
                Text(desc, color = TextSecondary, fontSize = 12.sp, lineHeight = 14.sp)
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        // When isCheckOption is non-null but isEnabled is false, nothing is drawn at the end of
        // the row, and tailIcon is ignored.
        if (isCheckOption != null) {
            if (isEnabled)
                Switch(
                    checked = isCheckOption,
                    onCheckedChange = { onClick() },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = Accent,
                        checkedTrackColor = SwitchTrack,
                        uncheckedThumbColor = TextSecondary,
                        uncheckedTrackColor = SwitchTrack
                    )
                )
        } else if (tailIcon != null) {
            Icon(tailIcon, null, modifier = Modifier.size(24.dp), tint = IconTint)
        }
    }
    // This spacer sits outside the Row and is emitted into the caller's layout, which leaves a 3dp
    // gap after every row.
    Spacer(modifier = Modifier.height(3.dp))
}


/**
 * Emits one Text per string in list order; an empty list gives an empty Column.
 */
@Composable
fun ContentDescriptions(descriptions: List<String>) {
    Column {
        descriptions.forEach { content ->
            Text(content, color = TextSecondary, fontSize = 12.sp, lineHeight = 10.sp)
        }
    }
}

/**
 * Emits a 20dp spacer before the header box into the caller's layout, so every section starts with
 * that gap, including the first one at the top of the list.
 */
@Composable
fun OptionCategory(title: String) {
    Spacer(modifier = Modifier.height(20.dp))
    Box(
        modifier = Modifier.padding(start = 15.dp, end = 15.dp, bottom = 7.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}
