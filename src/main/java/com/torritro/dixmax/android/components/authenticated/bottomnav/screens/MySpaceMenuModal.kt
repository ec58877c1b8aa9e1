/*
 * Builds the "my space" bottom-sheet menu: a menu row, subscription, settings, support and logout
 * entries, and a product-version caption. MySpaceMenuModal wraps MySpaceMenuContent in a
 * ModalBottomSheet whose visibility flag, modalState, is owned by the caller. Every entry's click
 * handler and the sheet's dismiss handler share that flag and set it to false before or instead of
 * acting. The content reads the selected profile from a ProfileViewModel, fetches it when absent,
 * and shows the settings entry only for the main profile.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.explore.ui.ProfileViewModel
import com.torritro.dixmax.android.ui.theme.inputHintColor
import com.torritro.dixmax.android.ui.theme.modalBackgroundColor

@Composable
fun MySpaceMenuContent(
    navController: NavController,
    modalState: MutableState<Boolean>,
    profileViewModel: ProfileViewModel = hiltViewModel()
) {
    val context = navController.context
    // Flags 0 ask for no extra package details; only the version name and code are read from the
    // result.
    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    val appVersion = packageInfo.versionName
    // From API 28 the long version code is used; on older devices the deprecated int code is
    // widened to Long so both branches give the same type.
    val appCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        packageInfo.longVersionCode
    } else {
        @Suppress("DEPRECATION") packageInfo.versionCode.toLong()
    }
    // Starts as null on first composition, so the settings entry stays hidden and the effect below
    // fetches the profile.
    val selectedProfile = profileViewModel.selectedProfile.observeAsState(null)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        menuItem(navController, Modifier.fillMaxWidth().padding(vertical = 8.dp), false, modalState)
        Spacer(modifier = Modifier.height(5.dp))
        IconTextButton(
            icon = ImageVector.vectorResource(R.drawable.ic_subscription),
            onClick = remember(modalState, navController) { NavigateAndHideAction(PlansNavigationRouter.PLANS_ROUTER, modalState, navController) },
            text = stringResource(id = R.string.subscription),
            trailingIcon = null,
        )
        // A null profile counts as not main, because the comparison is with true.
        if (selectedProfile.value?.isMainProfile() == true) {
            Spacer(modifier = Modifier.height(5.dp))
            IconTextButton(
                icon = ImageVector.vectorResource(R.drawable.ic_dixmax),
                onClick = remember(modalState, navController) { NavigateAndHideAction(SettingsNavigationRouter.SETTINGS_ROUTER, modalState, navController) },
                text = stringResource(id = R.string.settings),
                trailingIcon = null,
            )
        }
        Spacer(modifier = Modifier.height(5.dp))
        IconTextButton(
            icon = ImageVector.vectorResource(R.drawable.ic_support),
            onClick = remember(modalState, profileViewModel, navController) { SupportAction(modalState, profileViewModel, navController) },
            text = stringResource(id = R.string.support),
            trailingIcon = null,
        )
        Spacer(modifier = Modifier.height(5.dp))
        IconTextButton(
            icon = ImageVector.vectorResource(R.drawable.ic_closesession),
            onClick = remember(modalState, profileViewModel) { LogoutAction(modalState, profileViewModel) },
            text = stringResource(id = R.string.close_session),
            trailingIcon = null,
        )
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = buildString {
                append(stringResource(id = R.string.product_version))
                append(
                    ": $appVersion.$appCode 03/04/2026"
                )
            },
            color = inputHintColor,
            fontSize = 12.sp,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        )
    }
    // Runs again whenever the observed profile changes: with no profile it asks the view model for
    // the selected one, otherwise it loads that profile by id.
    LaunchedEffect(selectedProfile.value) {
        if (selectedProfile.value == null) {
            profileViewModel.selectedProfile()
        } else {
            // The non-null assertion rests on the null check just above reading the same state
            // value.
            profileViewModel.loadProfile(selectedProfile.value!!.id)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MySpaceMenuModal(state: SheetState, modalState: MutableState<Boolean>, navController: NavController) {
    // A dismiss request only clears modalState; hiding the sheet still depends on the caller
    // reacting to that flag.
    ModalBottomSheet(
        onDismissRequest = remember(modalState) { onCloseAction(modalState) },
        sheetState = state,
        containerColor = modalBackgroundColor
    ) {
        // No view model is passed, so MySpaceMenuContent obtains its ProfileViewModel through
        // hiltViewModel.
        MySpaceMenuContent(navController, modalState)
    }
}

/**
 * NavigateAndHideAction kind of the subscription entry, which opens the "account" route.
 */
object PlansNavigationRouter {
    const val PLANS_ROUTER = 1
}

/**
 * NavigateAndHideAction kind of the settings entry, which opens the "app_configuration" route.
 */
object SettingsNavigationRouter {
    const val SETTINGS_ROUTER = 0
}

/**
 * Hides the menu, then opens the configured help URL in the browser.
 */
class SupportAction(
    val modalState: MutableState<Boolean>,
    val profileViewModel: ProfileViewModel,
    val navController: NavController
) : () -> Unit {
    override fun invoke() {
        // Clearing the flag first hides the menu before help is opened, so the sheet does not stay
        // open behind the browser.
        modalState.value = false
        profileViewModel.openHelp(navController.context)
    }
}

/**
 * Hides the menu, then logs out; clearing the session sends the app back to login.
 */
class LogoutAction(
    val modalState: MutableState<Boolean>,
    val profileViewModel: ProfileViewModel
) : () -> Unit {
    override fun invoke() {
        // The menu is closed before logout so the sheet is not left open while the session ends.
        modalState.value = false
        profileViewModel.logout()
    }
}

/**
 * Returns a new lambda on each call, which is why the caller wraps it in remember.
 */
fun onCloseAction(modalState: MutableState<Boolean>): () -> Unit = { modalState.value = false }
