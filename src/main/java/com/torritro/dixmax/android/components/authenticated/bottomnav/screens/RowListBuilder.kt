/*
 * Adds one row per list element to a LazyListScope when invoked, and the variant decides which row
 * composable each element gets.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.navigation.NavController

class RowListBuilder(
    private val list: List<Any?>,
    private val navController: NavController,
    private val variant: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Variant 0 selects MySpaceFastRowItem, and every other value selects MySpaceAlertRowItem.
        when (variant) {
            0 -> scope.items(list) { item -> MySpaceFastRowItem(item, navController) }
            else -> scope.items(list) { item -> MySpaceAlertRowItem(item, navController) }
        }
    }
}
