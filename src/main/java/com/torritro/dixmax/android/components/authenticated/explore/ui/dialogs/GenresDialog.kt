/*
 * Shows a full-screen genre picker. Genres are loaded from getGenreMap once per isTvShow value and
 * laid out in a scrolling column between two 100dp spacers, with a round close button pinned over
 * the bottom. The dialog never closes itself: taps only call onSelect or onDismiss, so the caller
 * decides when to stop showing it.
 */
package com.torritro.dixmax.android.components.authenticated.explore.ui.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.torritro.dixmax.android.core.helpers.getGenreMap

/**
 * Full-screen list of the genres of R.array.provider_movie_genre or provider_tv_genre ("id:name"
 * items). The genre named selectedGenre is shown in bold. A tap reports the genre's id and name;
 * closing reports nothing.
 */
@Composable
fun GenresDialog(
    selectedGenre: String?,
    isTvShow: Boolean,
    onDismiss: () -> Unit,
    onSelect: (Int, String) -> Unit,
) {
    val context = LocalContext.current
    // Keyed on isTvShow, so the map is rebuilt only when switching between movie and TV genres.
    // Each entry is destructured below as (name, id), so keys are names and values are the Int ids
    // passed to onSelect.
    val genres = remember(isTvShow) { getGenreMap(isTvShow, context).entries.toList() }
    // usePlatformDefaultWidth = false lets the dark overlay span the whole screen instead of the
    // platform's narrower dialog width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.7f)),
            contentAlignment = Alignment.Center,
        ) {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                item { SpacerItem(this) }
                // Bold is chosen by comparing names, so a null selectedGenre bolds no row. Padding
                // comes after clickable, so the 16dp margin around the text also takes taps across
                // the full row width.
                items(genres) { (name, id) ->
                    Text(
                        text = name,
                        fontWeight = if (name == selectedGenre) FontWeight.Bold else FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth().clickable { onSelect(id, name) }.padding(16.dp)
                    )
                }
                // The trailing 100dp spacer lets the last genre scroll up past the close button
                // drawn over the list's bottom edge.
                item { SpacerItemAlt(this) }
            }
            // Padding comes before background, so the white circle covers only the button and not
            // the 24dp gap beneath it.
            IconButton(
                onClick = onDismiss,
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 24.dp)
                    .background(Color.White, CircleShape)
            ) {
                CloseIconContent()
            }
        }
    }
}

@Composable
fun SpacerItem(scope: LazyItemScope) {
    Spacer(Modifier.height(100.dp))
}

@Composable
fun SpacerItemAlt(scope: LazyItemScope) {
    Spacer(Modifier.height(100.dp))
}

@Composable
fun CloseIconContent() {
    Icon(Icons.Outlined.Close, null, Modifier.size(28.dp), Color.Black)
}
