package com.torritro.dixmax.android.interfaces.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.components.authenticated.bottomnav.screens.MySpaceMenuModal
import com.torritro.dixmax.android.components.authenticated.explore.ui.ExploreViewModel
import com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs.SearchByUrlSheet
import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.ui.theme.AppBarTopColor
import com.torritro.dixmax.android.ui.theme.ForegroundColor

/**
 * Every bar shares these colours: the container (AppBarTopColor unless a caller supplies one) and
 * one foreground colour for title, navigation icon and actions.
 */
@Composable
private fun appBarColors(containerColor: Color = AppBarTopColor): TopAppBarColors {
    return TopAppBarDefaults.topAppBarColors(
        containerColor = containerColor,
        navigationIconContentColor = ForegroundColor,
        titleContentColor = ForegroundColor,
        actionIconContentColor = ForegroundColor
    )
}

/**
 * The bars that take no insets sit inside content that is already padded for the system bars.
 * The bars that pass no insets keep the app bar's default.
 */
private val noInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp)

@Composable
private fun LogoTitle() {
    Row(modifier = Modifier.fillMaxWidth()) {
        Image(
            painter = painterResource(R.drawable.logo_wide),
            contentDescription = stringResource(R.string.logo_content_description),
            modifier = Modifier.width(160.dp).height(72.dp)
        )
    }
}

/**
 * Bar with a back arrow, the screen title and one save action that runs update.
 */
@Composable
fun AppBarWithActions(controller: NavController, screenTitle: String, update: () -> Unit) {
    TopAppBar(
        title = { Text(screenTitle) },
        navigationIcon = { BackNavigationIcon { controller.popBackStack() } },
        actions = {
            IconButton(onClick = update) {
                Icon(imageVector = Icons.Default.Check, contentDescription = null)
            }
        },
        windowInsets = noInsets,
        colors = appBarColors()
    )
}

/**
 * Settings bar: back arrow and the settings title, no actions.
 */
@Composable
fun SimpleNavAppBar(navController: NavController) {
    TopAppBar(
        title = { Text(stringResource(R.string.appbar_title_settings)) },
        navigationIcon = { BackNavigationIcon { navController.popBackStack() } },
        windowInsets = noInsets,
        colors = appBarColors()
    )
}

@Composable
fun BackNavigationIcon(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_appbar_back),
            contentDescription = stringResource(R.string.nav_back_icon_description)
        )
    }
}

/**
 * Avatar chooser bar: back arrow and the choose-avatar title.
 */
@Composable
fun DefaultAppBar(navController: NavController) {
    TopAppBar(
        title = { Text(stringResource(R.string.appbar_title_choose_avatar)) },
        navigationIcon = { BackNavigationIcon { navController.popBackStack() } },
        windowInsets = noInsets,
        colors = appBarColors()
    )
}

/**
 * Profile chooser bar: the logo, and a manage-profiles action once a profile is known.
 */
@Composable
fun UserProfileAppBar(userProfile: UserProfile?, navController: NavController) {
    TopAppBar(
        title = { LogoTitle() },
        actions = {
            if (userProfile != null) {
                IconButton(onClick = { navController.navigate("manage_profile") }) {
                    Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_manage_profiles), contentDescription = null)
                }
            }
        },
        windowInsets = noInsets,
        colors = appBarColors()
    )
}

/**
 * Logo bar with a back arrow. Window insets are left to the app bar's default.
 */
@Composable
fun NoInsetsAppBar(navController: NavController) {
    TopAppBar(
        title = { LogoTitle() },
        navigationIcon = { BackNavigationIcon { navController.popBackStack() } },
        colors = appBarColors()
    )
}

/**
 * My-space bar. The back arrow shows only when showBackButton is true. The overflow button, shown
 * for a known, non-child profile, opens MySpaceMenuModal; the modal stays composed while
 * showOverflowMenu is true.
 */
@Composable
fun SheetAppBar(
    title: String = stringResource(R.string.my_space_title),
    navController: NavController,
    showBackButton: Boolean = false,
    userProfile: UserProfile?
) {
    val showOverflowMenu = remember { mutableStateOf(false) }
    if (showOverflowMenu.value) {
        MySpaceMenuModal(rememberModalBottomSheetState(skipPartiallyExpanded = true), showOverflowMenu, navController)
    }
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            if (showBackButton) {
                BackNavigationIcon { navController.popBackStack() }
            }
        },
        actions = {
            NavigateIconButton(navController)
            // A null profile or a child profile shows just the navigate icon.
            if (userProfile != null && !userProfile.isChildProfile()) {
                OverflowButton { showOverflowMenu.value = true }
            }
        },
        colors = appBarColors()
    )
}

/**
 * Bar with a title, an optional action (icon and onClick) and a back arrow that runs onBack, which
 * by default pops the back stack.
 */
@Composable
fun TitleAppBar(
    navController: NavController,
    title: String,
    icon: ImageVector? = null,
    onClick: () -> Unit = {},
    onBack: () -> Unit = { navController.popBackStack() }
) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { BackNavigationIcon(onBack) },
        actions = {
            if (icon != null) {
                IconButton(onClick = onClick) {
                    Icon(imageVector = icon, contentDescription = null)
                }
            }
        },
        colors = appBarColors()
    )
}

/**
 * Home bar: the logo and a search action, over a container colour chosen by the caller.
 */
@Composable
fun ColoredAppBar(navController: NavController, containerColor: Color) {
    TopAppBar(
        title = { LogoTitle() },
        actions = { NavigateIconButton(navController) },
        colors = appBarColors(containerColor)
    )
}

/**
 * New-profile bar: back arrow, title and a save action enabled only while enabled is true.
 */
@Composable
fun ColoredAppBar(navController: NavController, enabled: Boolean, onSave: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(R.string.appbar_title_new_profile)) },
        navigationIcon = { BackNavigationIcon { navController.popBackStack() } },
        actions = {
            IconButton(onClick = onSave, enabled = enabled) {
                Icon(imageVector = Icons.Default.Check, contentDescription = null)
            }
        },
        colors = appBarColors()
    )
}

/**
 * Back runs onBackClick first and then pops the back stack. The title defaults to the
 * manage-profiles title.
 */
@Composable
fun TitleAppBarWithBack(
    navController: NavController,
    title: String = stringResource(R.string.appbar_title_manage_profiles),
    onBackClick: () -> Unit = {}
) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            BackNavigationIcon {
                onBackClick()
                navController.popBackStack()
            }
        },
        windowInsets = noInsets,
        colors = appBarColors()
    )
}

/**
 * Detail bar: back arrow and a search action that runs onSearchClick.
 */
@Composable
fun NavigationAppBar(navController: NavController, onSearchClick: () -> Unit) {
    TopAppBar(
        title = {},
        navigationIcon = { BackNavigationIcon { navController.popBackStack() } },
        actions = {
            IconButton(onClick = onSearchClick) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_search_outline),
                    contentDescription = stringResource(R.string.search_icon_description)
                )
            }
        },
        windowInsets = noInsets,
        colors = appBarColors()
    )
}

/**
 * Search bar. The link action opens the search-by-URL sheet, which is composed only while
 * isShowSheet is true; a URL entered there is looked up by the view model.
 */
@Composable
fun SearchAppBar(navController: NavController, exploreViewModel: ExploreViewModel, onBackClick: () -> Unit) {
    val isShowSheet = remember { mutableStateOf(false) }
    val context = LocalContext.current
    if (isShowSheet.value) {
        SearchByUrlSheet(rememberModalBottomSheetState(skipPartiallyExpanded = true), isShowSheet) { url ->
            exploreViewModel.searchByUrl(url, context, navController = navController)
        }
    }
    TopAppBar(
        title = { Text(stringResource(R.string.search)) },
        navigationIcon = { BackNavigationIcon(onBackClick) },
        actions = {
            IconButton(onClick = { isShowSheet.value = true }) {
                Icon(imageVector = ImageVector.vectorResource(R.drawable.ic_link), contentDescription = null)
            }
        },
        windowInsets = noInsets,
        colors = appBarColors()
    )
}

/**
 * Search action that opens the search screen.
 */
@Composable
fun NavigateIconButton(navController: NavController) {
    IconButton(onClick = { navController.navigate("movies_search") }) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_search_outline),
            contentDescription = stringResource(R.string.search_icon_description)
        )
    }
}

@Composable
fun OverflowButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
    }
}
