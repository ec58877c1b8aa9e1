/*
 * Draws one season entry as a full-width, centred, tappable line of text, emphasised when it is
 * the selected season.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.tvshows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun SeasonsItemContent(scope: LazyItemScope, index: Int, items: List<String>, selectedSeason: String, onSeasonSelected: (String) -> Unit, onDismiss: () -> Unit) {
    // index must lie within items, or this lookup throws IndexOutOfBoundsException.
    val item = items[index]
    // Matching is by string equality, so duplicate entries equal to selectedSeason are all drawn
    // at 20sp bold, and the rest at 16sp normal. A tap calls onSeasonSelected before onDismiss.
    Text(item, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable { onSeasonSelected(item); onDismiss() }, fontSize = if (item == selectedSeason) 20.sp else 16.sp, fontWeight = if (item == selectedSeason) FontWeight.Bold else FontWeight.Normal, textAlign = TextAlign.Center)
}
