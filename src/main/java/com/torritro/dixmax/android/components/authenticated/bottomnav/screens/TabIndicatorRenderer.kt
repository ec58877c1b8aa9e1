/*
 * Returns a TabRow indicator lambda that draws a 1.2 dp accent line under the tab at selectedIdx.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.torritro.dixmax.android.ui.theme.accent

/**
 * selectedIdx is fixed when this is called, and an index outside tabPositions makes the list
 * lookup throw IndexOutOfBoundsException.
 */
fun tabIndicatorRenderer(selectedIdx: Int): @Composable (List<TabPosition>) -> Unit = { tabPositions ->
    TabRowDefaults.SecondaryIndicator(
        modifier = Modifier.tabIndicatorOffset(tabPositions[selectedIdx]),
        height = 1.2.dp,
        color = accent
    )
}
