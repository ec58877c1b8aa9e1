package com.torritro.dixmax.android.components.authenticated.bottomnav

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.torritro.dixmax.android.components.unauthenticated.login.ui.models.UserProfile
import com.torritro.dixmax.android.ui.theme.BottomNavBackground
import com.torritro.dixmax.android.ui.theme.IndicatorColor
import com.torritro.dixmax.android.ui.theme.PrimaryText
import com.torritro.dixmax.android.ui.theme.TabUnselectedColor

@Composable
fun bottomNavigationBar(
    navController: NavController,
    route: String?,
    user: UserProfile?,
) {
    // "my_fast_pending" counts as a child of "my_dixmax".
    val myDixMaxChildRoutes = listOf("my_fast_pending")
    // This function adds the container and its background colour, and one item per entry of
    // BottomNavItems.items. A null route selects nothing.
    NavigationBar(containerColor = BottomNavBackground) {
        for (item in BottomNavItems.items) {
            // "my_dixmax" also stays selected on its child routes. Every other item matches its
            // own route only.
            val selected = if (item.route == "my_dixmax") {
                route == item.route || myDixMaxChildRoutes.contains(route)
            } else {
                route == item.route
            }
            NavigationBarItem(
                selected = selected,
                // The click handler is rebuilt only when the controller or the item changes.
                onClick = remember(navController, item) { { navigateToBottomNavItem(navController, item) } },
                icon = { Icon(imageVector = ImageVector.vectorResource(item.iconRes), contentDescription = null) },
                label = {
                    // A selected label is 14 sp, otherwise 12 sp. Items with hasBadge show the
                    // profile name instead of the string resource, so user must then be non-null.
                    val fontSize = if (selected) 14 else 12
                    Text(
                        text = if (item.hasBadge) user!!.name else stringResource(item.labelRes),
                        fontSize = fontSize.sp,
                        maxLines = 1,
                        softWrap = false
                    )
                },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = PrimaryText,
                    selectedTextColor = PrimaryText,
                    indicatorColor = IndicatorColor,
                    unselectedIconColor = TabUnselectedColor,
                    unselectedTextColor = TabUnselectedColor
                )
            )
        }
    }
}

/**
 * Opens the item's route as the only bottom-nav entry on the back stack, keeping the state of the
 * route left behind.
 */
private fun navigateToBottomNavItem(navController: NavController, item: BottomNavItems) {
    navController.navigate(item.route) {
        navController.graph.startDestinationRoute?.let {
            popUpTo(it) { saveState = true }
        }
        launchSingleTop = true
        restoreState = true
    }
}
