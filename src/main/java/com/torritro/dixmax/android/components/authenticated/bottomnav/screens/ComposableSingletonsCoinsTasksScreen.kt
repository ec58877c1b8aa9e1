/*
 * Holds the two composable bodies the coins screen reuses: the earn button's icon row and the info
 * card's column.
 */
package com.torritro.dixmax.android.components.authenticated.bottomnav.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torritro.dixmax.android.R
import com.torritro.dixmax.android.ui.theme.TVPrimaryGold
import com.torritro.dixmax.android.ui.theme.TVTextOverline

object ComposableSingletonsCoinsTasksScreen {
    /**
     * This is the earn button's only content. size sets 24dp first, and the end padding then
     * insets it, so the image gets 16dp of width. A null contentDescription leaves the icon
     * unlabelled for accessibility.
     */
    val `lambda-2`: @Composable RowScope.() -> Unit = {
        val icon = R.drawable.gold_coin_icon
        Image(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.size(24.dp).padding(end = 8.dp))
    }

    /**
     * The info card shows only this one gold overline line.
     */
    val `lambda-3`: @Composable ColumnScope.() -> Unit = {
        Text(text = "Preview", style = TVTextOverline.copy(color = TVPrimaryGold), modifier = Modifier.padding(bottom = 4.dp))
    }
}
